/*
 * Draws a seven-day sign-in track: a line with seven numbered circles, a reward label above each
 * circle, a day label below it, and a progress line and icon that follow the current day.
 * setProgress animates mProgress from 0 to the target over three seconds, and each frame calls
 * invalidate. onDraw then recomputes every position from the view width and mProgress. It paints
 * the pale background layer and the progress line, then calls PaintAll to fill the reached circles
 * and place the icon.
 */
package com.soltenix.com.myview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.soltenix.com.R;

public class MyProgressView extends View {

    private Paint mLinePaint;//进度线画笔

    private Paint mCircleInPaint;//进度圆点画笔

    private Paint mDefaltLinePaint;//背景线画笔

    private Paint mDefaltCircleInPaint;//默认圆点画笔

    private Paint mTvPaintUp;//说明文字画笔
    private Paint mTvPaintDown;//天数文字画笔

    private Paint mTvPaint;//自定义数字画笔

    private Paint mBitPaint;

    //属性动画
    private ValueAnimator animation;

    //当前进度（天数）
    private float mProgress;

    private  Bitmap bitmap;

    //内圆的半径
    private int circleInRadius = 25;
    /**
     * Inset before the first circle. Like circleInRadius and the stroke widths, it is in raw
     * pixels, so only the text sizes scale with the screen.
     */
    private int margin = 60;



    public MyProgressView(Context context) {
        super(context);
        initView();
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds every paint once. One colour pair marks reached days and a paler pair draws the
     * background. Text sizes go through sp2px so they follow the user's font scale.
     */
    public void initView() {

        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);
        // Decoded once and kept for the view's lifetime; every frame draws this same bitmap.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_in_s);

        mCircleInPaint = new Paint();
        mCircleInPaint.setStyle(Paint.Style.FILL);
        mCircleInPaint.setColor(Color.parseColor("#E4402C"));
        mCircleInPaint.setAntiAlias(true);

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#E4402C"));
        mLinePaint.setStrokeWidth(16);



        mDefaltCircleInPaint = new Paint();
        mDefaltCircleInPaint.setStyle(Paint.Style.FILL);
        mDefaltCircleInPaint.setColor(Color.parseColor("#FFD2CC"));
        mDefaltCircleInPaint.setAntiAlias(true);

        mDefaltLinePaint = new Paint();
        mDefaltLinePaint.setColor(Color.parseColor("#FFD2CC"));
        mDefaltLinePaint.setStrokeWidth(16);

        /************ 说明文字画笔******************/
        mTvPaintUp = new Paint();
        mTvPaintUp.setColor(Color.parseColor("#CCCCCC"));
        mTvPaintUp.setTextSize(sp2px(getContext(), 13));
        mTvPaintUp.setFlags(Paint.ANTI_ALIAS_FLAG);

        /**************天数文字画笔*******************/
        mTvPaintDown = new Paint();
        mTvPaintDown.setColor(Color.parseColor("#E4402C"));
        mTvPaintDown.setTextSize(sp2px(getContext(), 13));
        mTvPaintDown.setFlags(Paint.ANTI_ALIAS_FLAG);

        /************ 说明数字画笔******************/
        mTvPaint = new Paint();
        mTvPaint.setColor(Color.parseColor("#ffffff"));
        mTvPaint.setTextSize(sp2px(getContext(), 13));
        mTvPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }


    /******* 设置进度 *********/
    public void setProgress(float progress) {

        // The animator is created only once; each call sets its end value to the new progress and
        // replaces its update listener, then restarts it from 0.
        if (animation == null) {
            animation = ValueAnimator.ofFloat(0.0f, progress);
        }
        animation.setFloatValues(0.0f, progress);
        animation.removeAllUpdateListeners();
        mLinePaint.setColor(0xFFE4402C);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame stores the interpolated value and redraws. The last frame yields
                // exactly the target, since the evaluator computes 0 + 1 × progress.
                mProgress = (Float) animator.getAnimatedValue();
                invalidate();
            }
        });
        // Set on every call, so each change animates from day 0 over the full three seconds,
        // however small the change.
        animation.setDuration(3000);
        animation.start();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getSuggestedMinimumWidth();
        // View's default measurement is used. The labels sit 70 px above and 80 px below the
        // centre line, so the height must exceed about 160 px for them to show.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The progress line runs from x = 0 to the right edge of circle k, where k is mProgress
     * rounded up. Anything above 6 counts as 7, and zero or less gives no line, so the line
     * advances a circle at a time while the value animates. At 1080 px wide with mProgress 2.5, it
     * ends at 60 + 150 + 202 = 412.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        int mHeight = this.getHeight();
        int mWidth = this.getWidth();

        // Gap between neighbouring circles: the width left after both margins and seven diameters
        // (14 radii), split into six with integer division. At 1080 px: (1080 − 120 − 350) / 6 =
        // 101, so the centres fall at 85, 236, … 991.
        int other = (mWidth - margin * 2 - circleInRadius * 14) / 6;

        //画背景线
        canvas.drawLine(0, mHeight / 2, mWidth, mHeight / 2, mDefaltLinePaint);

        for (int i = 0; i < 7; i++) {
            // Circle i is centred at margin + r(2i+1) + other·i. The digit is shifted 10 px left
            // and down to sit roughly in the middle.
            canvas.drawCircle(margin + circleInRadius * (2 * i + 1) + other * i, mHeight / 2, circleInRadius, mDefaltCircleInPaint);
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }

        //上事说明
        float textWidth = getTextWidth("+10");
        // getTextWidth returns half the text width, so subtracting it centres each label over its
        // circle.
        canvas.drawText("+10", (margin + circleInRadius) - textWidth, mHeight / 2 - 70, mTvPaintUp);
        canvas.drawText("+20", (margin + 3 * circleInRadius) + other - textWidth, mHeight / 2 - 70, mTvPaintUp);
        canvas.drawText("+30", (margin + 5 * circleInRadius) + other * 2 - textWidth, mHeight / 2 - 70, mTvPaintUp);
        canvas.drawText("+40", (margin + 7 * circleInRadius) + other * 3 - textWidth, mHeight / 2 - 70, mTvPaintUp);
        canvas.drawText("+50", (margin + 9 * circleInRadius) + other * 4 - textWidth, mHeight / 2 - 70, mTvPaintUp);
        canvas.drawText("+60", (margin + 11 * circleInRadius) + other * 5 - textWidth, mHeight / 2 - 70, mTvPaintUp);
        canvas.drawText("+70", (margin + 13 * circleInRadius) + other * 6 - textWidth, mHeight / 2 - 70, mTvPaintUp);

        //下面说明
        float textWidth2 = getTextWidth("第1天");
        // Measured with the label paint, which works here because both text paints use the same
        // 13sp size.
        canvas.drawText("第1天", (margin + circleInRadius) - textWidth2, (mHeight / 2) + 80, mTvPaintDown);
        canvas.drawText("第2天", (margin + 3 * circleInRadius) + other - textWidth2, (mHeight / 2) + 80, mTvPaintDown);
        canvas.drawText("第3天", (margin + 5 * circleInRadius) + other * 2 - textWidth2, (mHeight / 2) + 80, mTvPaintDown);
        canvas.drawText("第4天", (margin + 7 * circleInRadius) + other * 3 - textWidth2, (mHeight / 2) + 80, mTvPaintDown);
        canvas.drawText("第5天", (margin + 9 * circleInRadius) + other * 4 - textWidth2, (mHeight / 2) + 80, mTvPaintDown);
        canvas.drawText("第6天", (margin + 11 * circleInRadius) + other * 5 - textWidth2, (mHeight / 2) + 80, mTvPaintDown);
        canvas.drawText("第7天", (margin + 13 * circleInRadius) + other * 6 - textWidth2, (mHeight / 2) + 80, mTvPaintDown);


        //根据进度画进度线
        canvas.drawLine(0, mHeight / 2, mProgress > 0 && mProgress <=1 ? margin + 2 * circleInRadius : mProgress > 1 && mProgress <=2 ? margin + 4 * circleInRadius + other : mProgress > 2 && mProgress <=3 ? margin + 6 * circleInRadius + 2 * other : mProgress > 3 && mProgress <= 4 ? margin + 8 * circleInRadius + 3 * other : mProgress > 4 && mProgress <=5 ?margin + 10 * circleInRadius + 4 * other : mProgress > 5 && mProgress <= 6 ? margin + 12 * circleInRadius + 5 * other : mProgress > 6 ?  margin + 14 * circleInRadius + 6 * other : 0, mHeight / 2, mLinePaint);

        // Drawn after the progress line so the filled circles, redrawn digits and icon land on top
        // of it.
        PaintAll(canvas,mHeight,other);

    }


    /**
     * A stage is drawn only when mProgress is exactly a whole number from 1 to 7. Intermediate
     * frames get no fills, and at stage k circles 1 to k−1 are filled. The icon is drawn on every
     * frame at the centre for mProgress, 35 px left and 65 px up, so it slides with fractional
     * values. At mProgress 1 its left edge is 60 + 25 − 35 = 50.
     */
    private void PaintAll(Canvas canvas,int mHeight,int other){
        if (mProgress == 1) drawStage1(canvas,mHeight,other);
        if (mProgress == 2) drawStage2(canvas,mHeight,other);
        if (mProgress == 3) drawStage3(canvas,mHeight,other);
        if (mProgress == 4) drawStage4(canvas,mHeight,other);
        if (mProgress == 5) drawStage5(canvas,mHeight,other);
        if (mProgress == 6) drawStage6(canvas,mHeight,other);
        if (mProgress == 7) drawStage7(canvas,mHeight,other);


        //画图标
        canvas.drawBitmap(bitmap,   margin + (circleInRadius * (mProgress * 2 - 1)) + other * (mProgress-1) - 35, mHeight / 2  - 65, mBitPaint);
    }

    /**
     * Each higher stage calls the one below it before adding its own circle. The mProgress != k
     * test leaves the current day's circle unfilled for the icon. The digits are redrawn
     * afterwards because the new fill covers the ones onDraw painted.
     */
    private void drawStage1(Canvas canvas,int mHeight,int other){
        if(mProgress != 1) canvas.drawCircle(margin + circleInRadius, mHeight / 2, circleInRadius, mCircleInPaint);
        for(int i = 0;i < 7;i++) {
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }
    }

    /**
     * Reached only with mProgress of 2 or more, so the call above always fills circle 1.
     */
    private void drawStage2(Canvas canvas,int mHeight,int other){
        drawStage1(canvas,mHeight,other);
        if(mProgress != 2) canvas.drawCircle(margin + 3 * circleInRadius + other, mHeight / 2, circleInRadius, mCircleInPaint);

        for(int i = 0;i < 7;i++) {
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }
    }

    private void drawStage3(Canvas canvas,int mHeight,int other){
        drawStage2(canvas,mHeight,other);
        if(mProgress != 3) canvas.drawCircle(margin + 5 * circleInRadius + other * 2, mHeight / 2, circleInRadius, mCircleInPaint);

        for(int i = 0;i < 7;i++) {
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }
    }

    private void drawStage4(Canvas canvas,int mHeight,int other){
        drawStage3(canvas,mHeight,other);
        if(mProgress != 4) canvas.drawCircle(margin + 7 * circleInRadius + other * 3, mHeight / 2, circleInRadius, mCircleInPaint);

        for(int i = 0;i < 7;i++) {
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }
    }

    private void drawStage5(Canvas canvas,int mHeight,int other){
        drawStage4(canvas,mHeight,other);
        if(mProgress != 5) canvas.drawCircle(margin + 9 * circleInRadius + other * 4, mHeight / 2, circleInRadius, mCircleInPaint);

        for(int i = 0;i < 7;i++) {
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }
    }

    private void drawStage6(Canvas canvas,int mHeight,int other){
        drawStage5(canvas,mHeight,other);
        if(mProgress != 6) canvas.drawCircle(margin + 11 * circleInRadius + other * 5, mHeight / 2, circleInRadius, mCircleInPaint);

        for(int i = 0;i < 7;i++) {
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }
    }

    private void drawStage7(Canvas canvas,int mHeight,int other){
        drawStage6(canvas,mHeight,other);
        if(mProgress != 7) canvas.drawCircle(margin + 13 * circleInRadius + other * 6, mHeight / 2, circleInRadius, mCircleInPaint);

        for(int i = 0;i < 7;i++) {
            canvas.drawText((i + 1) + "", (margin + circleInRadius * (2 * i + 1) + other * i) - 10, (mHeight / 2) + 10, mTvPaint);
        }
    }


    /**
     * Half the text's measured width, which callers subtract from a circle's centre to centre text
     * on it.
     */
    public float getTextWidth(String text) {
        return mTvPaintUp.measureText(text) / 2;
    }

    /**
     * Scales sp by the display's scaledDensity and adds 0.5 before truncating, which rounds: 13sp
     * at 2.75 gives 35.75 + 0.5 = 36.25, so 36.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
