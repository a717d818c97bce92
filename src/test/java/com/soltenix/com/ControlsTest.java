/*
 * Robolectric tests of the app's custom controls: the progress strip, the round-corner image view
 * made by the image loader, and the grid that shows all its rows. Native graphics mode makes
 * drawing run real rendering code. layoutAndDraw measures at an exact size, lays out and draws
 * into a bitmap, so a failure shows as an exception. The strip test reads the private mProgress
 * field to follow its animation.
 */
package com.soltenix.com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.soltenix.com.myview.CustomRoundAngleImageView;
import com.soltenix.com.myview.GlideImageLoader;
import com.soltenix.com.myview.MyGridView;
import com.soltenix.com.myview.MyProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The custom controls build and draw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest {
    /**
     * Application context shared by every view built here.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static void layoutAndDraw(View view, int width, int height) {
        // Exact specs fix the size, so the view's own measuring cannot change it, and the bitmap
        // matches the laid-out bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void progressStripAndRoundImagesDraw() {
        MyProgressView progress = new MyProgressView(ctx);
        progress.setProgress(3);
        layoutAndDraw(progress, 700, 160);

        ImageView page = new GlideImageLoader().createImageView(ctx);
        // Images from the loader must be round-corner views.
        assertTrue(page instanceof CustomRoundAngleImageView);
        page.setImageBitmap(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        layoutAndDraw(page, 200, 100);
    }

    /** The sign-in strip animates to the progress of each call, not only of the first. */
    @Test
    public void progressStripFollowsEachNewProgress() throws Exception {
        MyProgressView progress = new MyProgressView(ctx);
        Field shown = MyProgressView.class.getDeclaredField("mProgress");
        shown.setAccessible(true);
        progress.setProgress(3);
        // Idling 3.5 s of main-looper time lets the animation reach its target.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(3f, shown.getFloat(progress), 0);
        // A second call must animate from 3 on to 5; a strip that animated only once would stay at
        // 3.
        progress.setProgress(5);
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(5f, shown.getFloat(progress), 0);
    }

    @Test
    public void gridMeasuresAllRowsInsideAScrollingParent() {
        ArrayAdapter<String> six = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, Arrays.asList("1", "2", "3", "4", "5", "6"));
        GridView plain = new GridView(ctx);
        MyGridView full = new MyGridView(ctx, null);
        for (GridView grid : new GridView[]{plain, full}) {
            grid.setNumColumns(3);
            grid.setAdapter(six);
            grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        // Six items in three columns make two rows, so the full grid should be about twice the
        // plain one's single row; half a row is the allowed slack.
        assertEquals(2 * plain.getMeasuredHeight(), full.getMeasuredHeight(), plain.getMeasuredHeight() / 2);
    }
}
