/*
 * Creates orders through the app's own presenters, using a proxy view, then drives the order list,
 * details, logistics, after-sale and evaluation screens. server.markPaid and server.ship move
 * orders between statuses. In these tests, list type 1 holds to-pay orders, 2 paid ones, 3 shipped
 * ones, 5 received ones and 6 evaluated ones. Each step is checked by waiting for a toast, or for
 * a list type to gain or lose a row. The order details countdown is driven by the "time" extra,
 * which lets a test pretend an order was placed minutes earlier.
 */
package com.soltenix.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.soltenix.com.IView.IAdressView;
import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.activity.EvaluateActivity;
import com.soltenix.com.activity.LogisticsActivity;
import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.activity.MyOrderActivity;
import com.soltenix.com.activity.OrderDetailsActivity;
import com.soltenix.com.activity.PinjiaActivity;
import com.soltenix.com.activity.SelectPayActivity;
import com.soltenix.com.activity.ServiceActivity;
import com.soltenix.com.bean.AdressList;
import com.soltenix.com.bean.AdressRequest;
import com.soltenix.com.bean.BuyBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.presenter.AdressPresenter;
import com.soltenix.com.presenter.OrderPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, order details (countdown, cancel, pay, refund, receipt), logistics, after-sale, evaluation. */
public class OrderTest extends ShopTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Maps each callback name to its first argument, or "" if it had none. It is shared by every
     * proxy view in a test.
     */
    private final Map<String, Object> got = new HashMap<>();
    /**
     * One presenter, reused for each submit.
     */
    private final OrderPresenter orders = new OrderPresenter();

    /** A view for a presenter call that records each callback by name. */
    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> c) {
        // The proxy answers Object's own methods itself: equals by identity, hashCode 0 and
        // toString "view". Every other call is recorded in got and returns null.
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "view";
            got.put(m.getName(), a == null || a.length == 0 ? "" : a[0]);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T result(String callback) {
        // Waits for either the callback or one named "error". An error fails the test, and the
        // failure shows the error's recorded argument.
        await(() -> got.containsKey(callback) || got.containsKey("error"));
        assertNull(got.get("error"));
        // The entry is removed, so waiting for the same name later needs a fresh call.
        return (T) got.remove(callback);
    }

    /** Logged in with an address, an order made through the app's presenters; returns its number. */
    private String order(boolean group) {
        login("code-a");
        AdressRequest a = new AdressRequest();
        a.setReceive_username("小明");
        a.setReceive_userphone("13800000000");
        a.setProvince("上海");
        a.setCity("上海");
        a.setArea("浦东");
        a.setDetails_address("世纪大道1号");
        a.setHas_default("1");
        AdressPresenter adress = new AdressPresenter();
        adress.addAddress(ctx, view(IAdressView.class), a);
        result("addAddress");
        adress.listAddress(ctx, view(IAdressView.class), 1);
        OrderRequest request = new OrderRequest();
        // The first address on page 1 is the one just added. Appending "" turns the id into a
        // String whatever its type.
        request.setAddress_id(((AdressList) result("listAddress")).getRows().get(0).getId() + "");
        if (group) {
            // A group order is for group product 1, with a quantity of 1.
            request.setGroup_product_id("1");
            request.setBuy_num(1);
            orders.submitGroupOrder(ctx, view(IOrderView.class), request);
            return ((SubmitOrderBean) result("submitGroupOrder")).getOrder_nos();
        }
        BuyBean buy = new BuyBean();
        buy.setProduct_spec_id("11");
        buy.setBuy_num(2);
        // A normal order is one line, spec 11 times 2, sent as a JSON list.
        request.setOrder_infos_json(new Gson().toJson(Collections.singletonList(buy)));
        orders.submitOrder(ctx, view(IOrderView.class), request);
        return ((SubmitOrderBean) result("submitOrder")).getOrder_nos();
    }

    private MyOrderActivity list(int type, int rows) {
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView rc = list.findViewById(R.id.rc);
        // For an expected count of 0, the empty-state image must also be visible, so the wait
        // cannot pass before the list has loaded.
        await(() -> rc.getChildCount() == rows && (rows > 0 || list.findViewById(R.id.iv_data).getVisibility() == View.VISIBLE));
        return list;
    }

    /** What a tap on the order's row in the list of that type starts. */
    private Intent open(int type) {
        MyOrderActivity list = list(type, 1);
        ((RecyclerView) list.findViewById(R.id.rc)).getChildAt(0).performClick();
        return next(list, OrderDetailsActivity.class);
    }

    private OrderDetailsActivity details(Intent intent) {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // Waits until the details screen shows its single product row.
        await(() -> ((RecyclerView) details.findViewById(R.id.rc)).getChildCount() == 1);
        return details;
    }

    private View line(Activity details, int id) {
        // A view inside the first product row of the details screen.
        return ((RecyclerView) details.findViewById(R.id.rc)).getChildAt(0).findViewById(id);
    }

    private void confirm(String toast) {
        // Confirms the latest dialog, then waits for the expected toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_submit).performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The gallery (a device here) answers the screen's pick with a small PNG. */
    private void pickPhoto(Activity screen) throws IOException {
        File png = new File(ctx.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the Intent the screen started last with RESULT_OK and the PNG's file Uri, so the
        // screen must have just started a pick.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    private OrderDetailsActivity details(int type) {
        return details(open(type));
    }

    /** The to-pay order's details as if it was placed that many minutes ago. */
    private OrderDetailsActivity placedAgo(Intent intent, int minutes) {
        // The long literal keeps the multiplication from overflowing int. For example, 10 minutes
        // becomes 600000 ms.
        Date at = new Date(System.currentTimeMillis() - minutes * 60000L);
        // Copies the Intent and overrides "time", so the caller's Intent stays as it was and can
        // be reused.
        return details(new Intent(intent).putExtra("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at)));
    }

    @Test
    public void toPayOrderCountsDownAndCancelRemovesIt() {
        order(false);
        OrderDetailsActivity details = details(1);
        assertEquals("取消订单", text(details, R.id.tv_one));
        assertEquals("共2件商品  合计：￥59.8", text(details, R.id.tv_num_price));
        // A new order starts with 29 minutes 5x seconds left, which fits a 30-minute window.
        await(() -> text(details, R.id.tv_djs).startsWith("订单自动取消倒计时：00时29分5"));
        click(details.findViewById(R.id.tv_one));
        confirm("取消成功");
        assertTrue(details.isFinishing());
        list(1, 0);
    }

    @Test
    public void countdownRunsFromTheOrderTimeOncePerSecond() {
        order(false);
        OrderDetailsActivity details = placedAgo(open(1), 10);
        // Placed 10 minutes ago gives 30 - 10 = 20 minutes, so the first ticks read 19 minutes 5x
        // seconds. This shows the countdown starts from the order time.
        await(() -> text(details, R.id.tv_djs).startsWith("订单自动取消倒计时：00时19分5"));
        String first = text(details, R.id.tv_djs);
        await(() -> !text(details, R.id.tv_djs).equals(first));
    }

    @Test
    public void countdownStopsWhenTheScreenCloses() {
        order(false);
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, open(1)).setup();
        await(() -> text(screen.get(), R.id.tv_djs).startsWith("订单自动取消倒计时："));
        // After destroy, a 1.5 s idle would cover a tick, so unchanged text shows the timer was
        // stopped.
        screen.pause().stop().destroy();
        String last = text(screen.get(), R.id.tv_djs);
        idleFor(1500);
        assertEquals(last, text(screen.get(), R.id.tv_djs));
    }

    @Test
    public void payOpensOnlyWhileMoreThanFiveMinutesRemain() {
        String no = order(false);
        Intent intent = open(1);
        // 26 minutes ago leaves 4 minutes, so the pay tap is refused and nothing starts. 24
        // minutes ago leaves 6, so the pay screen opens.
        OrderDetailsActivity late = placedAgo(intent, 26);
        click(late.findViewById(R.id.tv_two));
        assertEquals("订单取消前2分钟不可支付了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(late).getNextStartedActivity());
        OrderDetailsActivity inTime = placedAgo(intent, 24);
        click(inTime.findViewById(R.id.tv_two));
        assertEquals(no, next(inTime, SelectPayActivity.class).getStringExtra("orderno"));
    }

    @Test
    public void shippedOrderShowsTracesAndReceiptMovesItToEvaluate() {
        String no = order(false);
        server.markPaid(no);
        server.ship(no);
        OrderDetailsActivity details = details(3);
        // The second button on a shipped order opens logistics.
        click(details.findViewById(R.id.tv_two));
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, next(details, LogisticsActivity.class)).setup().get();
        await(() -> ((RecyclerView) logistics.findViewById(R.id.rc)).getChildCount() > 0);
        assertEquals("物流公司：顺丰速运", text(logistics, R.id.tv_company));
        // The receipt is confirmed from the details screen's product row.
        line(details, R.id.tv_sure).performClick();
        confirm("收货成功");
        // The order leaves type 3 and appears under type 5.
        list(3, 0);
        list(5, 1);
    }

    @Test
    public void receiptFromTheList() {
        String no = order(false);
        server.markPaid(no);
        server.ship(no);
        MyOrderActivity list = list(3, 1);
        ((RecyclerView) list.findViewById(R.id.rc)).getChildAt(0).findViewById(R.id.tv_two).performClick();
        confirm("收货成功");
        list(5, 1);
    }

    @Test
    public void afterSaleAndEvaluationMoveTheOrderToDone() throws Exception {
        String no = order(false);
        server.markPaid(no);
        server.ship(no);
        OrderDetailsActivity shipped = details(3);
        line(shipped, R.id.tv_sure).performClick();
        confirm("收货成功");
        OrderDetailsActivity details = details(5);

        line(details, R.id.tv_service).performClick();
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, next(details, ServiceActivity.class)).setup().get();
        ((EditText) service.findViewById(R.id.et_content)).setText("包装破损");
        ((EditText) service.findViewById(R.id.et_phone)).setText("13800000000");
        // Tapping the image starts the pick that pickPhoto then answers.
        click(service.findViewById(R.id.iv_img));
        pickPhoto(service);
        assertTrue(((ImageView) service.findViewById(R.id.iv_img)).getDrawable() instanceof BitmapDrawable);
        // Reads the screen's request field and waits for the uploaded file id, so the send
        // includes the photo.
        await(() -> ((OrderRequest) field(service, "request")).getSysfile_id() != null);
        click(service.findViewById(R.id.tv_send));
        await(() -> "提交成功，请等待审核！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(service.isFinishing());

        line(details, R.id.tv_evaluate).performClick();
        PinjiaActivity pinjia = Robolectric.buildActivity(PinjiaActivity.class, next(details, PinjiaActivity.class)).setup().get();
        ((SimpleRatingBar) pinjia.findViewById(R.id.ratingbar)).setRating(4);
        EditText content = pinjia.findViewById(R.id.et_content);
        content.setText("很新鲜");
        click(pinjia.findViewById(R.id.tv_send));
        // The rating and text are filled in but no photo has been uploaded, and the send is
        // refused.
        assertEquals("请填写完整评价", ShadowToast.getTextOfLatestToast());

        GridView gv = pinjia.findViewById(R.id.gv);
        // The grid shows one cell before any photo is added.
        await(() -> gv.getChildCount() == 1);
        // a photo whose upload has not returned is deleted
        unanswered(() -> {
            try {
                gv.getChildAt(0).findViewById(R.id.iv_img).performClick();
                // The dialog's second item starts the gallery pick.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
                pickPhoto(pinjia);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            await(() -> gv.getChildCount() == 2);
            gv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
            await(() -> gv.getChildCount() == 1);
        });
        await(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast())); // its upload failed meanwhile
        gv.getChildAt(0).findViewById(R.id.iv_img).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickPhoto(pinjia);
        // The pick is done once the grid has two cells and the first entry of the screen's ids
        // list is set.
        await(() -> gv.getChildCount() == 2 && ((List<?>) field(pinjia, "ids")).get(0) != null);
        // With a photo uploaded, empty text is still refused.
        content.setText("");
        click(pinjia.findViewById(R.id.tv_send));
        assertEquals("请填写完整评价", ShadowToast.getTextOfLatestToast());
        content.setText("很新鲜");
        click(pinjia.findViewById(R.id.tv_send));
        await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful evaluation starts MainActivity.
        next(pinjia, MainActivity.class);

        list(5, 0);
        list(6, 1);
        // The evaluations of product 1 are expected to load two rows.
        EvaluateActivity evaluations = Robolectric.buildActivity(EvaluateActivity.class, new Intent().putExtra("id", 1)).setup().get();
        await(() -> ((RecyclerView) evaluations.findViewById(R.id.rc)).getChildCount() == 2);
    }

    @Test
    public void refundOnToShipIsAcceptedButNotForGroupOrders() {
        // A paid normal order appears under type 2, and an accepted refund removes it from there.
        server.markPaid(order(false));
        OrderDetailsActivity details = details(2);
        click(details.findViewById(R.id.tv_two));
        confirm("申请成功，请等待审核！");
        list(2, 0);

        server.markPaid(order(true));
        OrderDetailsActivity group = details(2);
        // Keeps the latest dialog, so assertSame can show that the group order's refund tap opened
        // none.
        Dialog before = ShadowDialog.getLatestDialog();
        click(group.findViewById(R.id.tv_two));
        assertEquals("拼团订单不支持退款", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
