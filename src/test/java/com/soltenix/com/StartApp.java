/*
 * Shows the app's main screen under Robolectric's native graphics against the server replacement.
 * It signs in, waits until the home data is on screen, prints every visible text and tries to save
 * a PNG of the window. texts walks the view tree depth-first and is used both to wait for the data
 * and to print it.
 */
package com.soltenix.com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltenix.com.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The README's start command: signs in, opens MainActivity against the server replacement, prints the first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ShopTest {

    @Test
    public void start() throws Exception {
        System.out.println("Server replacement on http://127.0.0.1:" + server.port());
        login("code-a");
        // visible() attaches the window, so the views are measured and drawn at a real size for
        // the bitmap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = main.getWindow().getDecorView();
        // A seeded product name shows up only once the home list has loaded.
        await(() -> texts(root, new StringBuilder()).indexOf("猕猴桃") >= 0);
        long loaded = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - loaded > 1500); // the seckill countdown ticks once a second
        System.out.println("First screen shows:\n" + texts(root, new StringBuilder()));
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/main-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No screenshot here: " + e);
        }
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
