/*
 * Robolectric tests of group buying: the details screen opened by invite code, and the
 * my-group-buys screen with its in-progress, succeeded and failed tabs. launch has user code-a
 * start a two-person group through the api. Later steps log in as code-b to join, use
 * server.markPaid to settle orders, and reopen screens to read the new state. The tests cover the
 * ticking countdown, countdowns that stop when their screens are destroyed, the pay, invite and
 * join buttons as the group fills, and failed-group states fed straight to getGroupDetails.
 */
package com.soltenix.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltenix.com.activity.MyTuanBuyActivity;
import com.soltenix.com.activity.PingTuanDetailsActivity;
import com.soltenix.com.activity.SendOrderActivity;
import com.soltenix.com.bean.FightGroupDetailsBean;
import com.soltenix.com.bean.MyFightGroupBean;
import com.soltenix.com.fragment.FighGroupFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My group buys (tabs by group status) and the group details (people, countdown, invite / pay / join). */
public class GroupTest extends ShopTest {

    /** code-a launches a group of group product 1 (spec 21, 2 people); answers {order no, invite code}. */
    String[] launch() {
        login("code-a");
        // A saved address is needed for the group order; its id comes from the address helper's
        // JSON.
        String addressId = address("小明").get("id").getAsString();
        JsonObject d = api("submitGroupOrder", "group_product_id", "1", "buy_num", "1", "address_id", addressId).getAsJsonObject();
        // The order number is what payment needs; the invite code opens the details screen.
        return new String[]{d.get("group_order_no").getAsString(), d.get("invite_code").getAsString()};
    }

    PingTuanDetailsActivity details(String code) {
        // The invite code is the details screen's only extra, and the screen counts as ready once
        // the status text is set.
        PingTuanDetailsActivity a = Robolectric.buildActivity(PingTuanDetailsActivity.class, new Intent().putExtra("code", code)).setup().get();
        await(() -> !text(a, R.id.tv_stuta).isEmpty());
        return a;
    }

    /** The list of the given tab (0 in progress, 1 succeeded, 2 failed) of my group buys, once loaded. */
    RecyclerView tab(MyTuanBuyActivity a, int tab, int rows) {
        // Index 0, 1 or 2 picks the tab button.
        a.findViewById(new int[]{R.id.tv_ing, R.id.tv_success, R.id.tv_fail}[tab]).performClick();
        // A one-element array lets the lambda keep the fragment view it found.
        View[] v = new View[1];
        // Ready when the list has the expected count and the empty image is visible exactly when
        // that count is 0.
        await(() -> (v[0] = page(a, FighGroupFragment.class)) != null && ((RecyclerView) v[0].findViewById(R.id.rc)).getAdapter().getItemCount() == rows
                && v[0].findViewById(R.id.iv_data).getVisibility() == (rows == 0 ? View.VISIBLE : View.GONE));
        return v[0].findViewById(R.id.rc);
    }

    /** A text of the first row, once laid out (frames need the clock to move). */
    String row(RecyclerView rc, int id) {
        pass(Duration.ofMillis(20));
        // Answers empty text while no row is laid out yet.
        return rc.getChildCount() == 0 ? "" : text(rc.getChildAt(0), id);
    }

    @Test
    public void launchedGroupIsInProgressWithTickingCountdown() {
        launch();
        MyTuanBuyActivity a = Robolectric.setupActivity(MyTuanBuyActivity.class);
        RecyclerView rc = tab(a, 0, 1);
        // A just-launched group shows just under 24 hours left.
        await(() -> row(rc, R.id.tv_time).startsWith("剩余 23:59:5"));
        String first = row(rc, R.id.tv_time);
        // A change in the text shows that the countdown ticks.
        await(() -> !row(rc, R.id.tv_time).equals(first));
        assertEquals("1/2人", row(rc, R.id.tv_people));
        rc.getChildAt(0).performClick();
        next(a, PingTuanDetailsActivity.class);
        // The new group is in neither the succeeded nor the failed tab.
        tab(a, 1, 0);
        tab(a, 2, 0);
    }

    /** The countdowns of the group details and of my group buys end with their screens. */
    @Test
    public void countdownsStopWhenTheirScreensClose() {
        String[] g = launch();
        ActivityController<PingTuanDetailsActivity> details = Robolectric.buildActivity(PingTuanDetailsActivity.class, new Intent().putExtra("code", g[1])).setup();
        await(() -> text(details.get(), R.id.tv_daojishi).startsWith("距离结束还有："));
        // Destroying the screen must stop its countdown; the text is read right after.
        details.pause().stop().destroy();
        String shown = text(details.get(), R.id.tv_daojishi);

        ActivityController<MyTuanBuyActivity> mine = Robolectric.buildActivity(MyTuanBuyActivity.class).setup();
        tab(mine.get(), 0, 1);
        // The fragment's private data list, whose first row keeps the countdown value that must
        // stay put once the screen is gone.
        List<MyFightGroupBean> rows = (List<MyFightGroupBean>) field(fragment(mine.get(), FighGroupFragment.class), "data");
        mine.pause().stop().destroy();
        int left = rows.get(0).getDaojishi();
        // After 1.5 s of idling, neither the shown text nor the row's value may have changed.
        idleFor(1500);
        assertEquals(shown, text(details.get(), R.id.tv_daojishi));
        assertEquals(left, rows.get(0).getDaojishi());
    }

    @Test
    public void payInviteJoinAndSucceed() {
        String[] g = launch();
        PingTuanDetailsActivity a = details(g[1]);
        // Only the launcher has joined: 1 of 2.
        assertEquals("1/2", text(a, R.id.tv_jd));
        assertEquals("订单详情（拼团中）", text(a, R.id.tv_stuta));
        assertEquals("立即支付", text(a, R.id.tv_buy));
        await(() -> text(a, R.id.tv_daojishi).startsWith("距离结束还有：23时59分"));
        a.findViewById(R.id.tv_buy).performClick();
        // The unpaid launcher gets the pay button, whose intent carries the group order number.
        assertEquals(g[0], shadowOf(a).getNextStartedActivity().getStringExtra("orderno"));

        // Once the launcher's order is paid, a reopened screen offers the invite button instead.
        server.markPaid(g[0]);
        PingTuanDetailsActivity paid = details(g[1]);
        assertEquals("立即邀请", text(paid, R.id.tv_buy));
        paid.findViewById(R.id.tv_buy).performClick();
        // Inviting dims the window to alpha 0.5.
        assertEquals(0.5f, paid.getWindow().getAttributes().alpha, 0);

        // A second user with an address sees the join button for the same invite code.
        login("code-b");
        address("小明");
        PingTuanDetailsActivity b = details(g[1]);
        assertEquals("立即参团", text(b, R.id.tv_buy));
        b.findViewById(R.id.tv_buy).performClick();
        Intent confirm = next(b);
        // Joining goes to order confirmation with type 3 and the invite code.
        assertEquals(3, confirm.getIntExtra("type", 0));
        assertEquals(g[1], confirm.getStringExtra("code"));
        SendOrderActivity s = Robolectric.buildActivity(SendOrderActivity.class, confirm).setup().get();
        s.findViewById(R.id.tv_submit).performClick();
        String no = next(s).getStringExtra("orderno");
        // The joiner already counts as soon as the order is submitted, before payment.
        assertEquals("2/2", text(details(g[1]), R.id.tv_jd));

        // Once the joiner pays, the group succeeds and the action button is hidden.
        server.markPaid(no);
        PingTuanDetailsActivity done = details(g[1]);
        assertEquals("订单详情（拼团成功）", text(done, R.id.tv_stuta));
        assertEquals(View.GONE, done.findViewById(R.id.tv_buy).getVisibility());
        MyTuanBuyActivity m = Robolectric.setupActivity(MyTuanBuyActivity.class);
        // For code-b, now logged in, the group has moved from in progress to succeeded.
        tab(m, 0, 0);
        tab(m, 1, 1);
    }

    @Test
    public void failedGroupOffersJoinOnlyToAMemberWhoLeft() {
        String[] g = launch();
        PingTuanDetailsActivity a = details(g[1]);
        // The server's details are edited locally and fed straight to the screen; the assertions
        // show that status 3 renders as failed.
        JsonObject d = api("getGroupDetails", "invite_code", g[1]).getAsJsonObject();
        d.addProperty("group_order_status", 3);
        a.getGroupDetails(new Gson().fromJson(d, FightGroupDetailsBean.class), g[1]);
        assertEquals("订单详情（拼团失败）", text(a, R.id.tv_stuta));
        // A failed group shows 0/0 people and no action button.
        assertEquals("0/0", text(a, R.id.tv_jd));
        assertEquals(View.GONE, a.findViewById(R.id.tv_buy).getVisibility());
        // A personal order status of -1 on the viewer's own order brings the join button back.
        d.getAsJsonObject("my_group_order").addProperty("group_personal_order_status", -1);
        a.getGroupDetails(new Gson().fromJson(d, FightGroupDetailsBean.class), g[1]);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_buy).getVisibility());
        assertEquals("立即参团", text(a, R.id.tv_buy));
        a.findViewById(R.id.tv_buy).performClick();
        next(a, SendOrderActivity.class);
    }
}
