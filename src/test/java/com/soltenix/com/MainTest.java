/*
 * Checks MainActivity's bottom tabs, and that its startup requests reuse one OkHttp connection
 * pool. The tab test clicks four tabs in turn, counts the BaseFragment pages in the fragment
 * manager, and requires that exactly the clicked tab's page is visible.
 */
package com.soltenix.com;

import android.support.v4.app.Fragment;

import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.base.BaseFragment;
import com.soltenix.com.fragment.CarFragment;
import com.soltenix.com.fragment.ClassicFragment;
import com.soltenix.com.fragment.HomeFragment;
import com.soltenix.com.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MainActivity, logged in, switches through its four tabs. */
public class MainTest extends ShopTest {

    @Test
    public void switchesThroughFourTabs() {
        login("code-a");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tv_classic, R.id.tv_car, R.id.tv_my, R.id.tv_home};
        Class<?>[] pages = {ClassicFragment.class, CarFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            int tabPages = 0;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseFragment) {
                    tabPages++;
                    assertEquals(pages[i].isInstance(f), f.isVisible());
                }
            }
            // Pages are added when first shown, and home exists from the start. So: classic gives
            // 2, car 3, my 4, and the return to home adds none, which gives min(5, 4) = 4.
            assertEquals(Math.min(i + 2, 4), tabPages);
        }
        assertFalse(main.isFinishing());
    }

    private static long poolThreads() {
        // Counts live threads with OkHttp's connection-pool cleanup name, as a measure of how many
        // pools exist.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("OkHttp ConnectionPool")).count();
    }

    /** The start's many requests share one connection pool (one cleanup thread), not a pool each. */
    @Test
    public void requestsShareOneConnectionPool() {
        login("code-a");
        // Only the increase is compared, so threads already running before the screen starts do
        // not count.
        long before = poolThreads();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> rows(main, R.id.rc_time) == 2 && rows(main, R.id.rc_daojishi) == 1);
        assertTrue(poolThreads() - before <= 1);
    }
}
