package com.soltenix.com;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltenix.com.utils.CommonUtils;
import com.soltenix.server.ShopServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the server replacement in-process on a free port, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected static ShopServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.server", "http://127.0.0.1:" + server.port());
        }
        server.reset();
        // ButterKnife turns clicks off until a main-looper task turns them on; a test that ended first leaves them off.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper (and the HTTP threads meanwhile) until the condition holds, for up to 30 s. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 30 s");
    }

    /** Lets the given time pass on the main looper (countdowns, delayed posts). */
    protected void pass(Duration time) {
        ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Signs in as the WeChat user with this code, the way WXEntryActivity does, and stores what the app keeps. */
    protected String login(String wxCode) {
        JsonObject wx = post("/api/buyer/getWXCode", "code", wxCode).getAsJsonObject("data");
        JsonObject info = post("/sns/userinfo", "access_token", wx.get("access_token").getAsString(), "openid", wx.get("openid").getAsString());
        String token = post("/api/buyer/loginBuyer", "openid", info.get("openid").getAsString(),
                "nick_name", info.get("nickname").getAsString(), "head_img", info.get("headimgurl").getAsString())
                .getAsJsonObject("data").get("token").getAsString();
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", token);
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "nickname", info.get("nickname").getAsString());
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "headimgurl", info.get("headimgurl").getAsString());
        return token;
    }

    /** Posts a form (name, value, ...) to the server replacement with the stored token; answers the JSON. */
    protected JsonObject post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        String token = CommonUtils.getValue(RuntimeEnvironment.getApplication(), "token", "");
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path + "?token=" + token).post(body.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
