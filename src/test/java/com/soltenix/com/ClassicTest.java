/*
 * Robolectric tests of the categories tab in MainActivity. openTab logs in, shows the tab and
 * waits for three categories and the first category's four goods. The tests then switch categories
 * and check the marker line under the chosen one. They also load another page of goods with an
 * upward drag, open a product, and check that a late answer for a category already left is
 * dropped.
 */
package com.soltenix.com;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.fragment.ClassicFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The categories tab; the chosen category is marked and lists only its goods, paged. */
public class ClassicTest extends ShopTest {

    /**
     * Set by openTab; the click that opens product details goes through it.
     */
    private MainActivity main;

    /** Logged in, the categories tab shown with the first category (水果, 4 goods) chosen at start; answers the tab's view. */
    private View openTab() {
        login("code-a");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_classic));
        View page = page(main, ClassicFragment.class);
        await(() -> ((RecyclerView) page.findViewById(R.id.rc_classic)).getChildCount() == 3
                && ((RecyclerView) page.findViewById(R.id.rc_goods)).getChildCount() == 4);
        return page;
    }

    private String name(RecyclerView rc, int row) {
        // Rows count from the first laid-out child, not from the adapter's start.
        return text(rc.getChildAt(row), R.id.tv_name);
    }

    @Test
    public void secondCategoryShowsOnlyItsGoodsAndLoadMoreAppends() {
        View page = openTab();
        RecyclerView classic = page.findViewById(R.id.rc_classic);
        RecyclerView goods = page.findViewById(R.id.rc_goods);
        assertEquals("水果", name(classic, 0));
        assertEquals(View.VISIBLE, classic.getChildAt(0).findViewById(R.id.v_line).getVisibility());
        assertEquals("红富士苹果", name(goods, 0));

        classic.getChildAt(1).performClick();
        // The second category fills a first page of 10 of its 11 goods; waiting for a laid-out
        // child as well lets name() read row 0.
        await(() -> goods.getAdapter().getItemCount() == 10 && goods.getChildCount() > 0);
        assertEquals("有机青菜", name(goods, 0));
        assertEquals(View.INVISIBLE, classic.getChildAt(0).findViewById(R.id.v_line).getVisibility());
        assertEquals(View.VISIBLE, classic.getChildAt(1).findViewById(R.id.v_line).getVisibility());

        // 蔬菜 has 11 goods: a drag up at the end asks for page 2, which appends the 11th
        goods.scrollToPosition(9);
        // Idling lays out the scrolled end of the list before the drag.
        shadowOf(Looper.getMainLooper()).idle();
        // A negative distance drags up, which asks for the next page, whereas the positive drag in
        // the cart test reloads.
        drag(page.findViewById(R.id.refreshLayout), -400);
        pass(java.time.Duration.ofSeconds(2));
        await(() -> goods.getAdapter().getItemCount() == 11);

        goods.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = click(main, goods.getChildAt(0));
        assertEquals(GoodDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The first vegetable good has product id 4, passed as a string.
        assertEquals("4", open.getStringExtra("id"));
    }

    @Test
    public void answerForACategoryLeftIsDropped() {
        View page = openTab();
        RecyclerView classic = page.findViewById(R.id.rc_classic);
        RecyclerView goods = page.findViewById(R.id.rc_goods);
        classic.getChildAt(1).performClick(); // 蔬菜, left before its answer is shown
        classic.getChildAt(2).performClick(); // 粮油, one good
        await(() -> goods.getAdapter().getItemCount() > 0);
        // A second of idling gives the abandoned category's answer time to arrive; it must neither
        // replace nor add to the single good of the third category.
        idleFor(1000);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("五常大米", name(goods, 0));
    }
}
