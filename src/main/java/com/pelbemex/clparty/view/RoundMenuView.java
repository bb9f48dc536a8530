/*
 * Draws a wheel of equal sectors, each filled from a repeating ten-color palette and labeled with
 * a rotated string, and spins it to pick one. scroll animates the view's rotation property by a
 * random amount of at least two turns. When the animation ends it adds that amount to the stored
 * rotation and calls num, which turns the final angle into a 1-based sector number and passes it
 * to the listener. Sector count and angle are static, so setNums on one instance changes every
 * instance, and it reruns init to re-derive the start angle. getSectorAt maps a point relative to
 * the center to a sector index.
 */
package com.pelbemex.clparty.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbemex.clparty.R;
import com.pelbemex.clparty.base.MyBaseApplication;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Random;

public class RoundMenuView extends AppCompatImageView implements GestureDetector.OnGestureListener {

    public static int sectorCount = 10;
    /**
     * Degrees per sector, 36 for the default 10; must be recomputed whenever sectorCount changes.
     */
    public static float sectorAngle = (360f / sectorCount);
    /**
     * Pixel bounds of the square the arcs are drawn in: rectStart for left and top, rectEnd for
     * right and bottom.
     */
    public int rectEnd;
    public int rectStart;
    // 圆大小
    public int radius;
    /**
     * Canvas angle where sector 0 starts; init overwrites it with -90 minus one sector, so sector
     * 0 ends at 12 o'clock and sector 1 starts there.
     */
    public float startAngle = -90f;
    public Paint paint;
    /**
     * Sector labels by index; drawWheel fills it with "1" to sectorCount when it is empty.
     */
    public ArrayList<String> labels = new ArrayList<>();
    public int selected = -1;
    public NumsListener listener = null;
    public GestureDetector gestureDetector;
    public boolean enabled = true;

    public void setmZpListener(NumsListener listener) {
        this.listener = listener;

    }

    public RoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sizes are fixed in dp and converted with the application's display density, not read
        // from attributes.
        rectEnd = dip2px(MyBaseApplication.application, 290f);
        rectStart = dip2px(MyBaseApplication.application, 14f);
        radius = dip2px(MyBaseApplication.application, 154f);
        init();

    }

    public final void init() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Reads the current sectorAngle, so it must run after that is updated, as setNums does.
        startAngle = -90f - sectorAngle;
        // The single-argument constructor takes this view as the gesture listener.
        gestureDetector = new GestureDetector(this);
    }

    // 判断字符是否属于中日韩文字或标点
    public final boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // This color and stroke style are replaced per sector inside drawWheel before any arc is
        // drawn.
        paint.setColor(0xFF0000FF);
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(rectStart, rectStart, rectEnd, rectEnd);
        drawWheel(canvas, rectF);

    }

    // 手指触摸事件
    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        // Returning true claims the whole gesture; the callbacks below only return values, so
        // touches do not start a spin.
        gestureDetector.onTouchEvent(e);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Accumulated wheel angle in degrees; it is only advanced when a spin ends, not during the
     * animation.
     */
    public float rotation = 0;

    /**
     * Degrees added by the latest spin.
     */
    public float spinAmount = 0;

    public interface NumsListener {
        public void zpNums(int nums);
    }

    /**
     * Guards scroll so that a call made while a spin is running is ignored.
     */
    public boolean scrolling = false;

    public void scroll() {
        if (scrolling) {
            return;
        }
        scrolling = true;
        AnimatorSet animatorSet = new AnimatorSet();
        int nums = 2;
        Random random = new Random();
        //随机数
        spinAmount = random.nextInt(360) + 360 * nums;

        // Animates the property named rotation from the stored angle to the stored angle plus the
        // spin over 2000 ms; the field rotation itself is updated only in onAnimationEnd.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", rotation, rotation + spinAmount).setDuration(2000);

        Logger.e("bowRotation==" + rotation);
        animatorSet.play(animator).after(0);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Logger.e("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Logger.e("onAnimationEnd");
                //记录当前的角度
                rotation = rotation + spinAmount;
                Logger.e("bowRotation==" + rotation);
                float scroll = rotation % 360;
                Logger.e("scroll====" + scroll);
                // Cleared before num, so a call to scroll from the listener is not ignored.
                scrolling = false;
                num();

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                Logger.e("onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Logger.e("onAnimationRepeat");
            }
        });
        animatorSet.start();


    }

    public int num() {

        // Example with 10 sectors and rotation 800: 800 % 360 = 80, so off = 360 - 80 + 36 = 316.
        float off = (360 - rotation % 360 + sectorAngle);
        Logger.e("offNum====" + off);
        // The angle of one sector, e.g. 51.43 for 7 sectors.
        float allNum = 360f / sectorCount;
        Logger.e("allNum====" + allNum);

        // Floor plus one on any remainder acts as a ceiling: 316 / 36 = 8.78, floor 8, remainder
        // 28 > 0, so sector 9. With rotation a multiple of 360, off = 396, floor 11 with no
        // remainder, giving 11, which wraps to 1 below.
        int nums = (int) Math.round(Math.floor(off / allNum));
        if (off % allNum > 0) {
            nums += 1;
        }
        // Past the last sector (by float rounding, even two past) is the first one.
        if (nums > sectorCount) {
            nums = 1;
        }
        Logger.e("nums====" + nums);
        listener.zpNums(nums);
        return nums;
    }

    // 绘制扇区
    public final void drawWheel(Canvas canvas, RectF rectF) {
        // Default labels are created only when the list is empty; a list given to setList is used
        // as it is.
        if (labels.size() == 0) {
            for (int i = 0; i < sectorCount; i++) {
                labels.add((i + 1) + "");
            }
        }
        //用于扇形的颜色变化
        int color = 0;
        for (int i = 0; i < sectorCount; i++) {


            // The counter walks the ten palette entries in order and wraps to 0 after the tenth,
            // so sector i normally uses entry i % 10.
            if (color == 0) {

                // When the last sector would start a new round of the palette it takes the second
                // color, so it differs from sector 0 beside it; with 11 sectors, sector 10 is
                // drawn c_FFC0A5 rather than c_FFDED7.
                if (i == sectorCount - 1) {
                    color++;
                    paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_FFC0A5));
                } else {
                    color++;
                    paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_FFDED7));
                }

            } else if (color == 1) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_FFC0A5));
            } else if (color == 2) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_ECF1AC));
            } else if (color == 3) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_92D199));
            } else if (color == 4) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_88D7CD));
            } else if (color == 5) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_9ED6FF));
            } else if (color == 6) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_9AAEF4));
            } else if (color == 7) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_A383FF));
            } else if (color == 8) {
                color++;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_D582FC));
            } else if (color == 9) {
                color = 0;
                paint.setColor(MyBaseApplication.application.getResources().getColor(R.color.c_FF94E1));
            }


            paint.setStyle(Paint.Style.FILL);
            // Each arc is a filled pie slice (useCenter true) that starts one sector angle further
            // clockwise per index.
            canvas.drawArc(rectF, i * sectorAngle + startAngle, sectorAngle, true, paint);

            // Label anchor: half of radius, computed in integers as radius / 4 * 2, along the
            // sector's middle angle, measured from (radius, radius); y is also shifted down by
            // half of rectStart.
            double x = radius + pointX(radius / 4 * 2, i, sectorCount, startAngle + sectorAngle / 2);
            double y = radius + pointY(radius / 4 * 2, i, sectorCount, startAngle + sectorAngle / 2) + rectStart / 2;

            // With fewer labels than sectors, the method returns here, so the remaining sectors
            // get neither an arc nor a label.
            if (i > labels.size() - 1) {
                return;
            }
            String label = labels.get(i);

            // measure text width, at the size it is drawn
            paint.setTextSize(45);
            Rect bounds = new Rect();
            paint.getTextBounds(label, 0, label.length(), bounds);

            final int w = bounds.width();
            final int h = bounds.height();
            // White is set after measuring; the next iteration replaces it with the sector color
            // before that arc is drawn.
            paint.setColor(Color.WHITE);
            paint.setTextSize(45);

            // Rotates the canvas about a point near the anchor so the text follows the sector's
            // middle angle; the matching negative rotate after drawText restores the canvas for
            // the next arc.
            canvas.rotate(i * sectorAngle + startAngle + sectorAngle / 2, (float) x - 5, (float) y - 31);
            // Shifts by half the measured width and height to place the text around the anchor.
            canvas.drawText(label, (float) x - w / 2, (float) y - h / 2, paint);
            canvas.rotate(-(i * sectorAngle + startAngle + sectorAngle / 2), (float) x - 5, (float) y - 31);

        }
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 14 dp at density 2.75 gives
     * 38.5 + 0.5 = 39.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The angle in radians is position's share of a full turn plus offsetAngle converted from
     * degrees; position 2 of 10 with offset -108 gives 72 - 108 = -36 degrees.
     */
    public final double pointX(float radius, int position,
                               int max, float offsetAngle) {
        return radius * Math.cos(2 * position * Math.PI / max
                + offsetAngle * Math.PI / 180);
    }

    public final double pointY(float radius, int position,
                               int max, float offsetAngle) {
        return radius * Math.sin(2 * position * Math.PI / max
                + offsetAngle * Math.PI / 180);
    }

    /**
     * Signed angle in whole degrees from vector (cx, cy) to vector (ax, ay), taken as a difference
     * of atan2 values; it lies between -360 and 360 and is not normalized.
     */
    public final double angleBetween(float cx, float cy, float ax, float ay) {
        return Math.round((Math.atan2(ay, ax) -
                Math.atan2(cy, cx)) / Math.PI * 180);
    }

    /**
     * Strict comparisons exclude both borders, so an angle exactly on a sector edge matches no
     * sector.
     */
    public final boolean isInSector(double angle, int i, double normStartAngle) {
        double offset = normStartAngle % 360;
        double lowerBound = offset + i * sectorAngle;
        double upperBound = offset + (i + 1) * sectorAngle;
        return angle > lowerBound && angle < upperBound;
    }

    /**
     * cx and cy are offsets from the wheel center. Returns -2 outside outerRadius, -1 when no
     * sector matches (for example exactly on an edge), and otherwise the 0-based sector index in
     * drawing order.
     */
    public final int getSectorAt(double cx, double cy, double outerRadius) {
        double rad = Math.sqrt(cx * cx + cy * cy);

        // Rounded to whole degrees and moved from the -180 to 180 range into 0 to 360, so it
        // compares with the normalized start.
        double angle = Math.round(Math.atan2(cy, cx) / Math.PI * 180);
        angle = angle < 0 ? 360 + angle : angle;

        double normStartAngle = startAngle % 360;
        normStartAngle = normStartAngle < 0 ? 360 + normStartAngle : normStartAngle;

        if (rad > outerRadius) {
            return -2;
        } // Touching outside the wheel

        int sector = -1;
        for (int i = 0; i < sectorCount; i++) {
            // Sector bounds can run past 360 when the start angle is high, so the angle is also
            // tried plus 360: with start 234 and 10 sectors, sector 4 spans 378 to 414, and a
            // touch at 20 degrees matches as 380.
            if (isInSector(angle, i, normStartAngle) || isInSector(360 + angle, i, normStartAngle)) {
                sector = i;
                break;
            }
        }
        return sector;
    }

    /**
     * sectorCount is static, so this changes the wheel for every instance; init then rebuilds the
     * start angle, paint and gesture detector before the redraw.
     */
    public void setNums(int sectorCount) {
        RoundMenuView.sectorCount = sectorCount;
        sectorAngle = (360f / sectorCount);
        init();
        invalidate();

    }

    /**
     * Stores the given list itself rather than a copy, then redraws.
     */
    public void setList(ArrayList<String> labels) {
        this.labels = labels;
        invalidate();

    }

}
