/*
 * Tests the order confirm screen built with the extras its callers pass, then submitting to
 * SelectPayActivity. It also covers paying through a simulated WeChat PayResp, and a group order
 * launched by one user and joined by another with its invite code.
 */
package com.soltenix.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltenix.com.activity.MyOrderActivity;
import com.soltenix.com.activity.SelectPayActivity;
import com.soltenix.com.activity.SendOrderActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Confirm order (types 1, 2, 3), submit, payment and WeChat's pay answer. */
public class OrderFlowTest extends ShopTest {

    /** The confirm screen as the callers open it: address, order calculated by method from fields, orderRequest, type/code. */
    private SendOrderActivity confirm(String method, int type, String code, String... fields) {
        // The address comes from the test helper. Request collects the fields the screen sends
        // back with the order.
        JsonObject adress = address("小明"), request = new JsonObject();
        request.addProperty("address_id", adress.get("id").getAsString());
        // fields holds flat key/value pairs; an odd count throws ArrayIndexOutOfBoundsException at
        // the last key.
        for (int i = 0; i < fields.length; i += 2) request.addProperty(fields[i], fields[i + 1]);
        // kv is address_id followed by the same pairs, so the order the server calculates matches
        // the request extra.
        String[] kv = Stream.concat(Stream.of("address_id", adress.get("id").getAsString()), Stream.of(fields)).toArray(String[]::new);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendOrderActivity.class)
                .putExtra("adress", new Gson().fromJson(adress, AdressBean.class))
                .putExtra("order", new Gson().fromJson(api(method, kv), CalculateOrderListBean.class))
                .putExtra("orderRequest", new Gson().fromJson(request, OrderRequest.class));
        // Type and code are added only for group orders. In these tests type 2 launches a group
        // and type 3 joins one with a code.
        if (type != 0) intent.putExtra("type", type).putExtra("code", code);
        return Robolectric.buildActivity(SendOrderActivity.class, intent).setup().get();
    }

    private String submit(SendOrderActivity s) {
        click(s.findViewById(R.id.tv_submit));
        // Submitting must start SelectPayActivity with the new order number in "orderno".
        return next(s, SelectPayActivity.class).getStringExtra("orderno");
    }

    @Test
    public void submitOpensPaymentAndPaidAnswerEndsOnOrders() {
        login("code-a");
        // Two of spec 11 in a normal order, with type 0 and no code.
        SendOrderActivity s = confirm("calculateOrder", 0, null, "order_infos_json", "[{\"product_spec_id\":\"11\",\"buy_num\":2}]");
        assertEquals("小明", text(s, R.id.tv_name));
        assertEquals("￥59.8", text(s, R.id.tv_actual_price));
        assertEquals(1, ((RecyclerView) s.findViewById(R.id.rc)).getAdapter().getItemCount());
        String no = submit(s);
        assertTrue(s.isFinishing());
        // The first to-pay order on the server is the one just submitted.
        JsonObject order = rows("listOrder", "order_status", "1").get(0).getAsJsonObject();
        assertEquals(no, order.get("order_no").getAsString());

        SelectPayActivity pay = Robolectric.buildActivity(SelectPayActivity.class, new Intent().putExtra("orderno", no)).setup().get();
        click(pay.findViewById(R.id.tv_pay)); // prePayOrder, then the PayReq to WeChat (not installed here)
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(WXPayEntryActivity.class, paid)).setup().get();
        assertTrue(wx.isFinishing());
        // A successful pay answer opens MyOrderActivity with type 2 and closes the pay screen.
        assertEquals(2, next(pay, MyOrderActivity.class).getIntExtra("type", 0));
        assertTrue(pay.isFinishing());
        // billing is a stand-in: the order stays unpaid
        assertEquals(1, rows("listOrder", "order_status", "1").size());
    }

    @Test
    public void groupOrderLaunchedThenJoinedWithCode() {
        login("code-a");
        // Launching a group takes no code. The order number this server gives starts with 5.
        String launched = submit(confirm("calculateGroupOrder", 2, null, "group_product_id", "1", "buy_num", "1"));
        // The invite code is read from the launcher's group order list.
        String code = rows("listGroupPersonalOrder").get(0).getAsJsonObject().get("invite_code").getAsString();
        assertTrue(launched.startsWith("5"));

        // A second user joins with that code, which raises the group's head count to 2.
        login("code-b");
        submit(confirm("calculateGroupOrder", 3, code, "group_product_id", "1", "buy_num", "1"));
        assertEquals(2, api("getGroupDetails", "invite_code", code).getAsJsonObject().get("actual_group_people_num").getAsInt());
    }
}
