/*
 * Clips an AppCompat image view to a rounded rectangle with 12-pixel corners before the image is
 * drawn. onLayout caches the view's size, and onDraw builds the clip path from it, so nothing is
 * clipped until the first layout has run. Below API 18 the view uses a software layer, because
 * Canvas.clipPath is not supported under hardware acceleration there.
 */
package com.soltenix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class CustomRoundAngleImageView extends android.support.v7.widget.AppCompatImageView {

    /**
     * Last laid-out size in pixels; both stay zero until onLayout runs, which keeps onDraw from
     * clipping.
     */
    float width,height;

    public CustomRoundAngleImageView(Context context) {
        this(context,null);
        init(context,null);
    }


    public CustomRoundAngleImageView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
        init(context,attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each edge loses r at both ends, so a side must be at least 2r long; smaller
        // views draw without a clip.
        if(width >= 24 && height >= 24){
            //四个圆角的半径
            float r1,r2,r3,r4;
            // Radii are raw pixels. For a 100 by 60 view the path runs from (12,0) to (88,0),
            // bends to (100,12), then down to (100,48), and so on round all four corners.
            r1=r2=r3=r4=12;
            Path path = new Path();
            path.moveTo(r1, 0);
            path.lineTo(width - r2, 0);
            // Each corner is a quadratic curve whose control point is the corner itself, so it
            // approximates a quarter circle rather than tracing one exactly.
            path.quadTo(width, 0, width, r2);
            path.lineTo(width, height - r3);
            path.quadTo(width, height, width - r3, height);
            path.lineTo(r4, height);
            path.quadTo(0, height, 0, height - r4);
            path.lineTo(0, r1);
            path.quadTo(0, 0, r1, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
