package com.soltenix.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltenix.com.activity.MyOrderActivity;
import com.soltenix.com.activity.SelectPayActivity;
import com.soltenix.com.activity.SendOrderActivity;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Stream;

import static com.soltenix.com.CartTest.api;
import static com.soltenix.com.CartTest.click;
import static com.soltenix.com.CartTest.rows;
import static com.soltenix.com.CartTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 10: confirm order (types 1, 2, 3), submit, payment and WeChat's pay answer. */
public class OrderFlowTest extends ShopTest {

    private Intent next(Activity from, Class<?> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The confirm screen as the callers open it: address, order calculated by method from fields, orderRequest, type/code. */
    private SendOrderActivity confirm(String method, int type, String code, String... fields) {
        api("addAddress", "receive_username", "小明", "receive_userphone", "13800000000", "province", "上海",
                "city", "上海", "area", "浦东", "details_address", "1号");
        JsonObject adress = rows("listAddress").get(0).getAsJsonObject(), request = new JsonObject();
        request.addProperty("address_id", adress.get("id").getAsString());
        for (int i = 0; i < fields.length; i += 2) request.addProperty(fields[i], fields[i + 1]);
        String[] kv = Stream.concat(Stream.of("address_id", adress.get("id").getAsString()), Stream.of(fields)).toArray(String[]::new);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendOrderActivity.class)
                .putExtra("adress", new Gson().fromJson(adress, AdressBean.class))
                .putExtra("order", new Gson().fromJson(api(method, kv), CalculateOrderListBean.class))
                .putExtra("orderRequest", new Gson().fromJson(request, OrderRequest.class));
        if (type != 0) intent.putExtra("type", type).putExtra("code", code);
        return Robolectric.buildActivity(SendOrderActivity.class, intent).setup().get();
    }

    private String submit(SendOrderActivity s) {
        click(s.findViewById(R.id.tv_submit));
        return next(s, SelectPayActivity.class).getStringExtra("orderno");
    }

    /** WeChat's pay answer to the app: the SDK's response bundle plus the extras handleIntent checks. */
    private Intent payAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + BaseApplication.APP_ID;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }

    @Test
    public void submitOpensPaymentAndPaidAnswerEndsOnOrders() {
        signIn("code-a");
        SendOrderActivity s = confirm("calculateOrder", 0, null, "order_infos_json", "[{\"product_spec_id\":\"11\",\"buy_num\":2}]");
        assertEquals("小明", ((TextView) s.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥59.8", ((TextView) s.findViewById(R.id.tv_actual_price)).getText().toString());
        assertEquals(1, ((RecyclerView) s.findViewById(R.id.rc)).getAdapter().getItemCount());
        String no = submit(s);
        assertTrue(s.isFinishing());
        JsonObject order = rows("listOrder", "order_status", "1").get(0).getAsJsonObject();
        assertEquals(no, order.get("order_no").getAsString());

        SelectPayActivity pay = Robolectric.buildActivity(SelectPayActivity.class, new Intent().putExtra("orderno", no)).setup().get();
        click(pay.findViewById(R.id.tv_pay)); // prePayOrder, then the PayReq to WeChat (not installed here)
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, payAnswer(0)).setup().get();
        assertTrue(wx.isFinishing());
        assertEquals(2, next(pay, MyOrderActivity.class).getIntExtra("type", 0));
        assertTrue(pay.isFinishing());
        // billing is a stand-in: the order stays unpaid
        assertEquals(1, rows("listOrder", "order_status", "1").size());
    }

    @Test
    public void groupOrderLaunchedThenJoinedWithCode() {
        signIn("code-a");
        String launched = submit(confirm("calculateGroupOrder", 2, null, "group_product_id", "1", "buy_num", "1"));
        String code = rows("listGroupPersonalOrder").get(0).getAsJsonObject().get("invite_code").getAsString();
        assertTrue(launched.startsWith("5"));

        signIn("code-b");
        submit(confirm("calculateGroupOrder", 3, code, "group_product_id", "1", "buy_num", "1"));
        assertEquals(2, api("getGroupDetails", "invite_code", code).get("actual_group_people_num").getAsInt());
    }
}
