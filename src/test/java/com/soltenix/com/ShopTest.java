package com.soltenix.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.utils.CommonUtils;
import com.soltenix.server.ShopServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the server replacement in-process on a free port, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    /**
     * Static: started once and kept for every later test in the same sandbox.
     */
    protected static ShopServer server;

    @Before
    public void startServer() {
        // each Robolectric sandbox (a graphics mode of its own) holds its own server; the setting names this one's
        if (server == null) {
            // Port 0 lets the system pick a free port; port() answers the one picked.
            server = ShopServer.start(0);
        }
        // Set before every test, since refused() or unanswered() may have left the setting on
        // another port.
        System.setProperty("shop.server", "http://127.0.0.1:" + server.port());
        // Each test starts from the seed data whatever the last one changed.
        server.reset();
        // ButterKnife turns clicks off until a main-looper task turns them on; a test that ended first leaves them off.
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // A static field, hence null as the owner.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper (and the HTTP threads meanwhile) until the condition holds, for up to 30 s. */
    protected void await(BooleanSupplier condition) {
        // A wall-clock deadline, not looper time: the HTTP answers come from real threads.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Runs callbacks the finished requests posted, so the condition sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short sleep gives the network threads time without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 30 s");
    }

    /** Lets real time pass (timer threads tick) while the main looper runs. */
    protected void idleFor(long millis) {
        // Unlike pass(), this waits real time, for threads that count real time rather than the
        // looper's clock.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** An address on this machine where nothing listens: requests to it fail at once. */
    protected static String refused() {
        // The socket is closed when this returns, so nothing listens there afterwards and
        // connections are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the action with the app pointed at a port that takes requests and never answers, then at the server again. */
    protected void unanswered(Runnable action) {
        // The socket stays bound only inside this block, so the action must do all its waiting
        // within it.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("shop.server", "http://127.0.0.1:" + silent.getLocalPort());
            action.run();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Restored in finally, so the rest of the test reaches the server even when the action
            // throws.
            System.setProperty("shop.server", "http://127.0.0.1:" + server.port());
        }
    }

    /** A field of a screen or fragment, read as the code keeps it. */
    protected static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only the runtime class's own fields; one declared in a
            // superclass throws NoSuchFieldException.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the given time pass on the main looper (countdowns, delayed posts). */
    protected void pass(Duration time) {
        // Advances the looper's clock without real waiting; threads counting real time do not move
        // (idleFor is for those).
        ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Signs in as the WeChat user with this code, the way WXEntryActivity does, and stores what the app keeps. */
    protected String login(String wxCode) {
        // Same order as the app: WeChat code, then access token and openid, then user info, then
        // the buyer token.
        JsonObject wx = api("getWXCode", "code", wxCode).getAsJsonObject();
        // /sns/userinfo lies outside /api/buyer, so it goes through post() directly.
        JsonObject info = post("/sns/userinfo", "access_token", wx.get("access_token").getAsString(), "openid", wx.get("openid").getAsString());
        String token = api("loginBuyer", "openid", info.get("openid").getAsString(),
                "nick_name", info.get("nickname").getAsString(), "head_img", info.get("headimgurl").getAsString())
                .getAsJsonObject().get("token").getAsString();
        // Stored under the keys the app reads, so screens built afterwards act as this user.
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", token);
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "nickname", info.get("nickname").getAsString());
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "headimgurl", info.get("headimgurl").getAsString());
        return token;
    }

    /** Posts a form (name, value, ...) to the server replacement with the stored token; answers the JSON. */
    protected JsonObject post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name and value pairs; an odd length throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // With no one signed in the token is empty and the query reads "?token=".
        String token = CommonUtils.getValue(RuntimeEnvironment.getApplication(), "token", "");
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path + "?token=" + token).post(body.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // A body that is not a JSON object throws from getAsJsonObject.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A call to /api/buyer/<method> as the app makes it (form fields, ?token= of the stored token); answers its data. */
    protected JsonElement api(String method, String... form) {
        return post("/api/buyer/" + method, form).get("data");
    }

    /** The rows a list call to the server answers. */
    protected JsonArray rows(String method, String... form) {
        return api(method, form).getAsJsonObject().getAsJsonArray("rows");
    }

    /** Stores an address (name, 13800000000, 上海 上海 浦东 1号, more fields) on the server; answers the first address listed. */
    protected JsonObject address(String name, String... more) {
        String[] form = {"receive_username", name, "receive_userphone", "13800000000", "province", "上海",
                "city", "上海", "area", "浦东", "details_address", "1号"};
        // The extra fields follow the defaults; a repeated name is sent twice, not replaced.
        api("addAddress", Stream.concat(Stream.of(form), Stream.of(more)).toArray(String[]::new));
        return rows("listAddress").get(0).getAsJsonObject();
    }

    /** The number of rows of the activity's list (0 while it has no adapter). */
    protected int rows(Activity a, int id) {
        RecyclerView.Adapter adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The text of the TextView (or of the one with that id in a view or an activity). */
    protected String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    protected String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** A click with the main looper run before and after (ButterKnife's debouncing drops a click until it has run). */
    protected void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and answers the screen the activity started (null if none). */
    protected Intent click(Activity a, View v) {
        click(v);
        // getNextStartedActivity also takes the intent off the queue, so a second call answers the
        // following one or null.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits for the next screen the activity starts. */
    protected Intent next(Activity from) {
        Intent[] next = new Intent[1];
        // An array lets the lambda keep the intent it took; asking again afterwards would answer
        // the next one.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next screen the activity starts and checks it is the expected one. */
    protected Intent next(Activity from, Class<?> expected) {
        Intent next = next(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The shown fragment of that class (tabs of one activity have views with the same ids), or null. */
    protected <T extends Fragment> T fragment(FragmentActivity a, Class<T> fragment) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && !f.isHidden()) return fragment.cast(f);
        }
        return null;
    }

    /** The view of the shown fragment of that class, or null. */
    protected View page(FragmentActivity a, Class<? extends Fragment> fragment) {
        Fragment f = fragment(a, fragment);
        return f == null ? null : f.getView();
    }

    /** A finger drag over the view by dy pixels (down > 0: refresh, up < 0: load more). */
    protected void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts at the centre of the view.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dy/10, 10 ms apart: dy = -400 moves 40 px up per step, reaching 400 px
        // above the start at t+100, then lifting at t+120.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** WeChat's answer to that screen of the app: the SDK's response bundle plus the extras handleIntent checks. */
    protected Intent weChatAnswer(Class<?> screen, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // content, sdk and the package name go both into the extras and into a.a.a below; changing
        // one place alone makes them disagree.
        String content = "weixin://sendresp?appid=" + BaseApplication.APP_ID;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }
}
