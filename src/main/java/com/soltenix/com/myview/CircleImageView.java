/*
 * Clips the drawn image to a circle on every frame, rebuilding the path from the current size so
 * it follows resizes.
 */
package com.soltenix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * 圆形头像：图片居中裁剪铺满视图，再裁剪成以视图中心为圆心、短边一半为半径的圆
 */
public class CircleImageView extends android.support.v7.widget.AppCompatImageView {

    /**
     * One path reused across frames so onDraw allocates nothing; it is reset before each use.
     */
    private Path path = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // For a 200x100 view this is centre (100, 50) and radius 50; the clip must be set before
        // super.onDraw for it to apply.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
