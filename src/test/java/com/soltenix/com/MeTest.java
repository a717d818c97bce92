/*
 * Tests the me tab of MainActivity, signed in as code-a before each test, and the screens it
 * opens. Orders placed through the API set the order badges. The avatar is drawn with native
 * graphics and its pixels are probed. The update flow goes through two confirm dialogs, then
 * checks the install Intent and that the downloaded file equals the server's copy. A refused
 * server must end the update with a toast. The suggestion and About screens are opened through
 * open().
 */
package com.soltenix.com;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltenix.com.activity.AboutUsActivity;
import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.activity.SuggestActivity;
import com.soltenix.com.fragment.MyFragment;
import com.soltenix.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab (nickname, order badges, app update), suggestions, about. */
public class MeTest extends ShopTest {
    /**
     * Set by openMe(). Both me() and open() read it, so openMe must run first.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        login("code-a"); // 小明
    }

    /** The me tab of MainActivity. */
    private void openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_my).performClick();
        await(() -> me() != null);
    }

    /** The me tab's view. */
    private View me() {
        return page(main, MyFragment.class);
    }

    /**
     * A hidden view reads as "", so an expected "" covers a badge that is either hidden or empty.
     */
    private String text(int id) {
        TextView view = me().findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /**
     * Clicks the row, then builds the screen from the Intent main started. The raw casts are
     * needed because buildActivity wants an Activity subclass, so screen must be one.
     */
    private <T> T open(int id, Class<T> screen) {
        me().findViewById(id).performClick();
        return (T) Robolectric.buildActivity((Class) screen, next(main, screen)).setup().get();
    }

    @Test
    public void nicknameAndOrderBadges() {
        // The default address whose id all three orders use.
        String address = address("小明", "has_default", "1").get("id").getAsString();
        String items = "[{\"product_spec_id\":11,\"buy_num\":1}]";
        api("submitOrder", "address_id", address, "order_infos_json", items);
        api("submitOrder", "address_id", address, "order_infos_json", items);
        // Three one-item orders, with only the third marked paid. That gives to-pay 2 and to-ship
        // 1, while the other two badges stay hidden.
        server.markPaid(api("submitOrder", "address_id", address, "order_infos_json", items).getAsJsonObject().get("order_nos").getAsString());

        openMe();
        assertEquals("小明", text(R.id.tv_name));
        await(() -> text(R.id.tv_dfk).equals("2"));
        assertEquals("1", text(R.id.tv_dfh));
        assertEquals("", text(R.id.tv_dsh));
        assertEquals("", text(R.id.tv_dpj));
    }

    /** 小红's avatar is the wide picture: it fills the round header, cropped to it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wideAvatarFillsTheCircle() {
        // Signing in again replaces the code-a login done before each test.
        login("code-b");
        openMe();
        assertEquals("小红", text(R.id.tv_name));
        ImageView header = me().findViewById(R.id.iv_header);
        await(() -> header.getDrawable() != null);
        // ARGB_8888 keeps an alpha channel, so transparent pixels outside the circle can be told
        // apart.
        Bitmap drawn = Bitmap.createBitmap(header.getWidth(), header.getHeight(), Bitmap.Config.ARGB_8888);
        header.draw(new Canvas(drawn));
        // r is half the width. (r, 2) lies 2 px below the circle's top and (r, size - 3) 2 px
        // above its bottom. Width is used for both axes, which assumes a square view.
        int size = header.getWidth(), r = size / 2;
        // inside the circle, just below its top and just above its bottom, and outside it in a corner
        assertTrue(Color.alpha(drawn.getPixel(r, 2)) > 0);
        assertTrue(Color.alpha(drawn.getPixel(r, size - 3)) > 0);
        assertEquals(0, Color.alpha(drawn.getPixel(1, 1)));
    }

    @Test
    public void newVersionDownloadsAndInstalls() throws Exception {
        openMe();
        await(() -> text(R.id.tv_version).equals("有新版本"));
        me().findViewById(R.id.ll_update).performClick();
        // The first dialog's positive button accepts the update. The next dialog is the non-wifi
        // warning.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog notWifi = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前网络非wifi，是否继续下载", shadowOf(notWifi).getMessage().toString());
        notWifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The last Intent main started must be the install view of the APK.
        Intent install = next(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The Uri comes from the app's FileProvider authority, and the read grant lets the
        // installer open it.
        assertEquals("com.soltenix.com.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(Environment.getExternalStorageDirectory(), "soltenix.apk");
        // The file on external storage must equal, byte for byte, the file the server resource
        // holds.
        assertArrayEquals(ShopServer.class.getResourceAsStream("files/soltenix.apk").readAllBytes(), Files.readAllBytes(apk.toPath()));
        Dialog progress = ShadowDialog.getLatestDialog(); // shown while downloading, closed at the end
        assertTrue(progress instanceof ProgressDialog);
        assertEquals("更新中...", shadowOf(progress).getTitle().toString());
        assertFalse(progress.isShowing());
    }

    @Test
    public void failedDownloadToastsAndLeavesNoDialog() {
        openMe();
        await(() -> text(R.id.tv_version).equals("有新版本"));
        // Switched only after the version check has loaded, so only the download fails.
        System.setProperty("shop.server", refused()); // the update's file can't be fetched
        me().findViewById(R.id.ll_update).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "下载失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be closed on failure as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void suggestionIsStored() {
        openMe();
        SuggestActivity suggest = open(R.id.ll_suggest, SuggestActivity.class);
        // An empty suggestion shows a toast and sends nothing.
        click(suggest.findViewById(R.id.tv_send));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        ((EditText) suggest.findViewById(R.id.et_content)).setText("希望增加夜间配送");
        ((EditText) suggest.findViewById(R.id.et_contact)).setText("13800000000");
        suggest.findViewById(R.id.tv_send).performClick();
        await(suggest::isFinishing);
        // The server keeps each advice it receives, and this test expects exactly one.
        assertEquals(1, server.advices().size());
        assertEquals("希望增加夜间配送", server.advices().get(0).get("advice_content").getAsString());
        assertEquals("13800000000", server.advices().get(0).get("contact").getAsString());
    }

    @Test
    public void aboutOpens() {
        openMe();
        AboutUsActivity about = open(R.id.ll_about_us, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("当前版本1.0", text(about, R.id.tv_version));
    }
}
