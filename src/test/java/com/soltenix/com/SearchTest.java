/*
 * Exercises the search, message and group-product screens against the server replacement that
 * ShopTest starts, points the app at and resets before each test. Each test signs in, builds an
 * activity with Robolectric and reads its RecyclerView through ShopTest helpers, with await
 * running the main looper until the HTTP results have arrived. A keyword passes from the history
 * screen into an intent, and that intent builds the results screen. The paging test adds messages
 * to the server's shared seed before the screen loads.
 */
package com.soltenix.com;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.activity.HistorySearchActivity;
import com.soltenix.com.activity.MyMessageActivity;
import com.soltenix.com.activity.PtYsActivity;
import com.soltenix.com.activity.SearchActivity;
import com.soltenix.server.ShopServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search through the history screen and its kept keywords; paged lists (messages, group products). */
public class SearchTest extends ShopTest {

    /** The name shown in the first row of the activity's list. */
    private String firstName(Activity a, int list) {
        // Rows appear only after the HTTP answer is bound, so child 0 is read only once await sees
        // at least one child.
        RecyclerView rc = a.findViewById(list);
        await(() -> rc.getChildCount() > 0);
        return text(rc.getChildAt(0), R.id.tv_name);
    }

    private SearchActivity search(HistorySearchActivity h, String keyword) {
        ((EditText) h.findViewById(R.id.et_search)).setText(keyword);
        // click answers the next started intent, which is null when the screen starts nothing, as
        // the empty-field check below relies on.
        Intent intent = click(h, h.findViewById(R.id.tv_search));
        assertEquals(keyword, intent.getStringExtra("keyword"));
        // setup() runs the lifecycle through resume, so the screen sends its request here, but
        // rows arrive later for firstName to wait on.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void twoKeywordsGiveTheirOwnResultsAndAreKept() {
        login("code-a");
        HistorySearchActivity h = Robolectric.buildActivity(HistorySearchActivity.class).setup().get();
        // With the field still empty, nothing is started, so the intent is null.
        assertNull(click(h, h.findViewById(R.id.tv_search)));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        SearchActivity apples = search(h, "苹果");
        assertEquals("红富士苹果", firstName(apples, R.id.rc));
        // firstName has already waited for rows, so the count can be read once.
        assertEquals(1, rows(apples, R.id.rc));
        SearchActivity rice = search(h, "大米");
        assertEquals("五常大米", firstName(rice, R.id.rc));
        assertEquals(1, rows(rice, R.id.rc));
        // a new search on the results screen replaces the rows: "果" finds the apples and the oranges (果肉)
        ((EditText) rice.findViewById(R.id.et_search)).setText("果");
        click(rice, rice.findViewById(R.id.tv_search));
        // This search refreshes the same screen, so the count is awaited until it changes from 1
        // to 2.
        await(() -> rows(rice, R.id.rc) == 2);
        // the history screen, opened again, lists both (latest first); a tap searches that keyword
        HistorySearchActivity again = Robolectric.buildActivity(HistorySearchActivity.class).setup().get();
        ListView list = again.findViewById(R.id.lv_history);
        // The count of 2 means the keyword typed on the results screen is not added to the history
        // list.
        assertEquals(2, list.getCount());
        assertEquals("大米", list.getItemAtPosition(0));
        assertEquals("苹果", list.getItemAtPosition(1));
        // Position 1 is the older keyword, so the tap must start a search for it.
        shadowOf(list).performItemClick(1);
        assertEquals("苹果", shadowOf(again).getNextStartedActivity().getStringExtra("keyword"));
    }

    @Test
    public void searchWithoutNetworkToasts() {
        login("code-a");
        // refused() names a port with no listener, so the request fails at once; the next test's
        // startServer points the app back at the server.
        System.setProperty("shop.server", refused());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("keyword", "苹果");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The failure is reported on a callback, so the toast is awaited.
        await(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(search, R.id.rc));
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        login("code-a");
        // the seed has 2 messages: 13 more (for this test only; reset() reloads the seed) make 15, two pages of 10
        Field seed = ShopServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonArray all = ((JsonObject) seed.get(server)).getAsJsonArray("messages");
        // Ids 3 to 15 follow the two seeded messages, which makes 13 new entries.
        for (int i = 3; i <= 15; i++) {
            all.add(JsonParser.parseString("{id:" + i + ",title:'消息" + i + "',content:'内容',create_time:'2024-01-01 00:00:00'}"));
        }
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        await(() -> rows(messages, R.id.rc) == 10);
        RecyclerView rc = messages.findViewById(R.id.rc);
        // Scrolling to the last row and idling the looper lets the drag start with the list at its
        // end.
        rc.scrollToPosition(rc.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drag(messages.findViewById(R.id.refreshLayout), -400);
        // The second page adds the remaining 5 rows: 10 + 5 = 15.
        await(() -> rows(messages, R.id.rc) == 15);
    }

    @Test
    public void groupProductsListAndOpenTheProduct() {
        login("code-a");
        // The type extra 2 picks the group-product list, which the title check confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PtYsActivity.class).putExtra("type", 2);
        PtYsActivity pt = Robolectric.buildActivity(PtYsActivity.class, intent).setup().get();
        assertEquals("拼团商品", text(pt, R.id.tv_title));
        assertEquals("赣南脐橙", firstName(pt, R.id.rc));
        assertEquals(2, rows(pt, R.id.rc));
        Intent open = click(pt, ((RecyclerView) pt.findViewById(R.id.rc)).getChildAt(0));
        assertEquals(GoodDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The id is passed as a string and is the first row's product id.
        assertEquals("2", open.getStringExtra("id"));
    }
}
