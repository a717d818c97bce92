/*
 * Tests WeChat sign-in by building WXEntryActivity from a prepared SendAuth.Resp, and checks the
 * results through CommonUtils' stored values. Starting MainActivity without a token the server
 * accepts must redirect to LoginActivity once, with no toast. A good answer stores the token and
 * avatar, finishes the login screen and opens main. Logout clears the token and nickname. Further
 * cases cover a cancelled answer, a user-info lookup that fails by an error answer or by a refused
 * connection, and a non-902 server error that must reach the screen as a toast.
 */
package com.soltenix.com;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.activity.LoginActivity;
import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.bean.WxInfoRsp;
import com.soltenix.com.fragment.MyFragment;
import com.soltenix.com.utils.CommonUtils;
import com.soltenix.com.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat sign-in through WXEntryActivity, logout, a cancelled answer, the 902 path, other codes. */
public class LoginTest extends ShopTest {
    /**
     * The application context, used to read the values CommonUtils keeps.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The sign-in answer WeChat sends back to the app. */
    private Intent wxAnswer(int errCode, String code) {
        // Only errCode and code are set. The cancelled case passes a null code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // Packs the response into an Intent addressed to WXEntryActivity.
        return weChatAnswer(WXEntryActivity.class, resp);
    }

    /** Starting MainActivity with no token lands on the login screen (server 902 -> outLogin), once, with no toast. */
    private LoginActivity loginScreenFromMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main finishing itself is the sign that it redirected.
        await(main::isFinishing);
        Intent intent = next(main, LoginActivity.class);
        idleFor(1000); // the home screen's other 902 answers arrive meanwhile
        // Nothing further was started after the idle period, so the several 902 answers opened the
        // login screen only once.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount()); // no false network error over the login screen
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void signInWithWeChatThenLogout() throws Exception {
        LoginActivity login = loginScreenFromMain();
        // The click only sends the request. The answer WeChat would return is built on the next
        // line.
        login.findViewById(R.id.tv_login).performClick(); // SendAuth.Req to WeChat (not installed here)

        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, wxAnswer(BaseResp.ErrCode.ERR_OK, "code-a")).setup().get();
        await(wx::isFinishing);
        assertTrue(CommonUtils.isExist(CommonUtils.getValue(ctx, "token", "")));
        assertTrue(CommonUtils.getValue(ctx, "headimgurl", "").endsWith("goods.png"));
        // A successful sign-in closes the login screen and starts MainActivity, whose Intent is
        // used next.
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login, MainActivity.class)).setup().get();
        main.findViewById(R.id.tv_my).performClick();
        // The page exists only after the tab click has been handled, so its view is read only once
        // it is there.
        await(() -> page(main, MyFragment.class) != null);
        View me = page(main, MyFragment.class);
        assertEquals("小明", text(me, R.id.tv_name));

        // Logout must start LoginActivity, finish main and reset the token and nickname to "".
        me.findViewById(R.id.rl_outlogin).performClick();
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", CommonUtils.getValue(ctx, "token", ""));
        assertEquals("", CommonUtils.getValue(ctx, "nickname", ""));
    }

    @Test
    public void cancelledAnswerStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A cancel finishes the entry activity at once, so no wait is needed. The login screen
        // stays open, nothing is started and no token is stored.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, wxAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        assertTrue(wx.isFinishing());
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", CommonUtils.getValue(ctx, "token", ""));
    }

    /** WeChat's user info that can't be read (an error answer, no network) ends the sign-in with a message. */
    @Test
    public void userInfoFailureEndsTheSignIn() {
        // Gson's fromJson reads leniently, so the unquoted keys and single-quoted values parse.
        WxInfoRsp code = new Gson().fromJson("{access_token:'no-such-token',openid:'openid-x'}", WxInfoRsp.class);
        // Built without an Intent. getWXCode is called directly, which skips the auth-answer step
        // and goes straight to the user-info lookup.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx.getWXCode(code);
        await(wx::isFinishing);
        assertEquals("获取微信用户信息失败", ShadowToast.getTextOfLatestToast());
        // The server address is switched only after the first attempt, so the first attempt
        // reaches the server and gets an error answer. The second attempt gets a connection
        // failure and a different toast.
        System.setProperty("shop.server", refused());
        WXEntryActivity offline = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        offline.getWXCode(code);
        await(offline::isFinishing);
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt stored a token.
        assertEquals("", CommonUtils.getValue(ctx, "token", ""));
    }

    @Test
    public void unknownTokenOpensLoginOnce() throws Exception {
        // A token the server does not know must lead to the same single redirect as having no
        // token.
        CommonUtils.setValue(ctx, "token", "no-such-token");
        loginScreenFromMain();
    }

    @Test
    public void otherErrorCodeReachesTheView() {
        login("code-a");
        // Product 999 is unknown to the server. Its error code is not 902, so it must show as a
        // toast while the details screen stays open.
        Intent unknown = new Intent(ctx, GoodDetailsActivity.class).putExtra("id", "999");
        GoodDetailsActivity details = Robolectric.buildActivity(GoodDetailsActivity.class, unknown).setup().get();
        await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(details.isFinishing());
    }
}
