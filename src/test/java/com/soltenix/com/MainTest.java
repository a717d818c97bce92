package com.soltenix.com;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.fragment.CarFragment;
import com.soltenix.com.fragment.ClassicFragment;
import com.soltenix.com.fragment.HomeFragment;
import com.soltenix.com.fragment.MyFragment;
import com.soltenix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: MainActivity, logged in, switches through its four tabs. */
public class MainTest extends ShopTest {

    @Test
    public void switchesThroughFourTabs() throws Exception {
        okhttp3.Request login = new okhttp3.Request.Builder().url(System.getProperty("shop.server") + "/api/buyer/loginBuyer")
                .post(new okhttp3.FormBody.Builder().add("openid", "openid-main").build()).build();
        String body = new okhttp3.OkHttpClient().newCall(login).execute().body().string();
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token",
                com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tv_classic, R.id.tv_car, R.id.tv_my, R.id.tv_home};
        Class<?>[] pages = {ClassicFragment.class, CarFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = main.getSupportFragmentManager().getFragments();
            assertEquals(Math.min(i + 2, 4), shown.size());
            for (Fragment f : shown) {
                assertEquals(pages[i].isInstance(f), f.isVisible());
            }
        }
        assertFalse(main.isFinishing());
    }
}
