/*
 * Drives MainActivity's home tab under Robolectric after signing in, and checks what it renders
 * and where its taps lead. Each test starts from home(), which blocks until the page's network
 * answers have filled the lists and the badge, so later assertions do not race them. One test
 * hands HomeFragment a seckill answer whose end time is in the past, to see the countdown settle
 * at zero. The others follow clicks to the Intents they start, then build the target activities
 * from those Intents and inspect them.
 */
package com.soltenix.com;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.activity.HistorySearchActivity;
import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.activity.ManageAdressActivity;
import com.soltenix.com.activity.MyMessageActivity;
import com.soltenix.com.activity.MyTuanBuyActivity;
import com.soltenix.com.activity.PtYsActivity;
import com.soltenix.com.activity.WebViewActivity;
import com.soltenix.com.bean.SkillGoodsListBean;
import com.soltenix.com.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (notice, badge, banner, seckill countdown, area lists, refresh, shortcuts) and the messages screen. */
public class HomeTest extends ShopTest {

    /**
     * Returns the main screen only once the home page has loaded.
     */
    private MainActivity home() {
        login("code-a");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait needs all three conditions: two limited-time rows, one seckill row and a
        // visible badge. Without it, the row counts read in the tests could run before the data
        // arrives.
        await(() -> rows(main, R.id.rc_time) == 2 && rows(main, R.id.rc_daojishi) == 1 && main.findViewById(R.id.tv_num).isShown());
        return main;
    }

    @Test
    public void showsNoticeBadgeBannerCountdownAndAreas() {
        MainActivity main = home();
        assertEquals("新用户首单满99包邮，鲜果每日直送！", text(main, R.id.mv_main3));
        assertEquals("2", text(main, R.id.tv_num));
        // The recommended and hot lists each hold three products.
        assertEquals(3, rows(main, R.id.rc_tuijian));
        assertEquals(3, rows(main, R.id.rc_hot));
        // seckill ends in 26 hours: 01 day 01 (or 02) hours, and the seconds tick
        await(() -> text(main, R.id.tv1).equals("01"));
        // Takes a snapshot of the seconds field and waits until it differs. This shows the timer
        // ticks rather than drawing one fixed value.
        String seconds = text(main, R.id.tv4);
        await(() -> !text(main, R.id.tv4).equals(seconds));
        // banner pages: a web address (type 2) and html (type 1)
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The pager fills in asynchronously, so the test waits for both pages before clicking
        // them.
        await(() -> pager.getChildCount() == 2);
        // The Intents are keyed by their "type" extra, so the check does not depend on which page
        // the pager puts first.
        Map<Integer, Intent> opened = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            Intent intent = click(main, pager.getChildAt(i));
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            opened.put(intent.getIntExtra("type", 0), intent);
        }
        // The type 2 Intent has to load a URL, while the type 1 Intent has to load its html
        // through loadDataWithBaseURL.
        WebView web = Robolectric.buildActivity(WebViewActivity.class, opened.get(2)).setup().get().findViewById(R.id.web_view);
        assertEquals("https://www.shop.example/activity/summer", shadowOf(web).getLastLoadedUrl());
        web = Robolectric.buildActivity(WebViewActivity.class, opened.get(1)).setup().get().findViewById(R.id.web_view);
        assertEquals("<h3>会员日</h3><p>每周五全场九折</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void endedSaleShowsZeroAndStops() {
        MainActivity main = home();
        // Fetches the same seckill answer the screen got and moves its first row's end_time into
        // the past. It then passes the answer straight to listSecKillProduct, without going
        // through the network.
        JsonObject sale = api("listSecKillProduct").getAsJsonObject();
        sale.getAsJsonArray("rows").get(0).getAsJsonObject().addProperty("end_time", "2020-01-01 00:00:00");
        fragment(main, HomeFragment.class).listSecKillProduct(new Gson().fromJson(sale, SkillGoodsListBean.class));
        // Days, hours, minutes and seconds are joined, so the expected value is eight zeros.
        await(() -> (text(main, R.id.tv1) + text(main, R.id.tv2) + text(main, R.id.tv3) + text(main, R.id.tv4)).equals("00000000"));
        // Idling 1.5 s covers more than one tick, so seconds still at "00" afterwards show the
        // timer stopped instead of going below zero.
        idleFor(1500);
        assertEquals("00", text(main, R.id.tv4));
    }

    @Test
    public void messagesAreReadAndRefreshReloadsTheBadge() {
        MainActivity main = home();
        Intent intent = click(main, main.findViewById(R.id.rl_message));
        // The messages screen is built from the Intent the message row started. Two rows mean its
        // messages have loaded.
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, intent).setup().get();
        await(() -> rows(messages, R.id.rc) == 2);
        // After the messages have loaded, a pull on the home refresh layout reloads the badge,
        // which is then expected to hide.
        drag(main.findViewById(R.id.refreshLayout), 400);
        await(() -> !main.findViewById(R.id.tv_num).isShown());
    }

    @Test
    public void shortcutsAndProductsOpenTheirScreens() {
        MainActivity main = home();
        // Parallel arrays: ids[i] must open screens[i]. Only ll_pt carries type 2. The others
        // expect 0, which is also getIntExtra's default, so a missing extra passes too.
        int[] ids = {R.id.rl_message, R.id.ll_search, R.id.ll_add_adress, R.id.ll_pt, R.id.ll_tuan};
        Class<?>[] screens = {MyMessageActivity.class, HistorySearchActivity.class, ManageAdressActivity.class, PtYsActivity.class, MyTuanBuyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(main, main.findViewById(ids[i]));
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(ids[i] == R.id.ll_pt ? 2 : 0, intent.getIntExtra("type", 0));
        }
        // These two shortcuts start no screen and only show a toast.
        click(main, main.findViewById(R.id.ll_ys));
        assertEquals("工程师正在加班开发中", ShadowToast.getTextOfLatestToast());
        click(main, main.findViewById(R.id.ll_mrqd));
        assertEquals("技术正在加班开发中", ShadowToast.getTextOfLatestToast());
        // a product of each list: seckill (product 1), recommended (1, 2, 3), hot (2, 4, 5), limited (6, 1)
        int[] lists = {R.id.rc_daojishi, R.id.rc_tuijian, R.id.rc_hot, R.id.rc_time};
        // The expected product id of the first row in each list, matched by index with lists.
        String[] first = {"1", "1", "2", "6"};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView rc = main.findViewById(lists[i]);
            // Rows appear only after layout, so the test waits for at least one child before
            // clicking it.
            await(() -> rc.getChildCount() > 0);
            Intent intent = click(main, rc.getChildAt(0));
            assertEquals(GoodDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(first[i], intent.getStringExtra("id"));
        }
    }
}
