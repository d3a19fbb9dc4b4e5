/*
 * Draws a spinning arc for an indeterminate progress indicator using three value animators: an
 * endlessly repeating 0 to 360 turn, a 0 to 1 sweep, and a 1 to 0 shrink that only progressiveStop
 * starts. Their listeners write rotation, sweep and progress, and draw turns those three fields
 * into one arc, so these fields are the state shared between the animation callbacks and drawing.
 * The static accessors let the listener classes read and write that state. start must have run
 * before progressiveStop does anything.
 */
package app.util;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The indeterminate progress animation of a circular progress drawable: an arc that turns and
 * grows and shrinks, taking the next of its colours on each turn, and that can come to a
 * progressive stop (its end action then runs). The listeners beside it reach its state through
 * the static accessors.
 */
public class AnimatedView implements ProgressAnimation {

    public final ProgressAnimation parent;
    public final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int[] colors;
    public final ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
    public final ValueAnimator sweepAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator endAnimator = ValueAnimator.ofFloat(1f, 0f);
    public final RectF bounds = new RectF();

    public int currentIndex;
    public int currentColor;
    public boolean busy;
    public boolean started;
    /**
     * Starts at 1 so the arc keeps its full sweep until a progressive stop drives it down.
     */
    public float progress = 1f;
    public float rotation;
    public float sweep;
    public AnimationEndAction endAction;

    public AnimatedView(ProgressAnimation parent, int[] colors) {
        this.parent = parent;
        this.colors = colors;
        // An empty colour array leaves the colour at 0, which is fully transparent as an Android
        // colour int.
        this.currentColor = colors.length > 0 ? colors[0] : 0;
        // Only the turn repeats. Each animator gets its own update dispatcher, told apart by the
        // index 0, 1 or 2.
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 0));
        sweepAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        sweepAnimator.addListener(new AnimatorStartListener(this));
        endAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 2));
    }

    public Paint getCurrentPaint() {
        return currentPaint;
    }

    @Override
    public void start() {
        // Cancels a shrink still under way, so it does not keep cutting the arc down while the
        // turn and sweep run again.
        endAnimator.cancel();
        prepare(this);
        rotationAnimator.start();
        sweepAnimator.start();
    }

    @Override
    public void stop() {
        rotationAnimator.cancel();
        sweepAnimator.cancel();
        endAnimator.cancel();
    }

    // Lets the running turn finish, then shrinks the arc away and runs the end action
    @Override
    public void progressiveStop(AnimationEndAction action) {
        // Returns at once when the turn is not running (never started or already stopped) or a
        // shrink is already under way, so repeated calls start at most one shrink.
        if (!rotationAnimator.isRunning() || endAnimator.isRunning()) {
            return;
        }
        endAction = action;
        endAnimator.addListener(new AnimatorEndListener(this));
        endAnimator.start();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float startAngle = rotation;
        // The visible angle is the sweep scaled by progress: a sweep of 0.5 at progress 1 gives
        // 180 degrees, and halfway through the shrink (progress 0.5) the same sweep gives 90.
        float sweepAngle = 360f * sweep * progress;
        // Draws with the paint handed in, not currentPaint. With useCenter false it draws only the
        // arc, not a wedge closed to the centre.
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }

    public static void setBusy(AnimatedView view, boolean busy) {
        view.busy = busy;
    }

    // Sets the arc's paint to the current colour before a turn
    public static void prepare(AnimatedView view) {
        view.busy = true;
        view.currentPaint.setColor(view.currentColor);
    }

    public static ValueAnimator animatorOf(AnimatedView view) {
        return view.sweepAnimator;
    }

    public static void setStarted(AnimatedView view, boolean started) {
        view.started = started;
    }

    public static ValueAnimator getAnimator(AnimatedView view) {
        return view.endAnimator;
    }

    public static AnimationEndAction getEndAction(AnimatedView view) {
        return view.endAction;
    }

    public static void setEndAction(AnimatedView view, AnimationEndAction action) {
        view.endAction = action;
    }

    public static void setProgress(AnimatedView view, float progress) {
        view.progress = progress;
    }

    public static ProgressAnimation getRunningAnimator(AnimatedView view) {
        return view.parent;
    }

    public static int colorOf(AnimatedView view) {
        return view.currentColor;
    }

    public static int[] frames(AnimatedView view) {
        return view.colors;
    }

    public static AnimatedView paintOf(AnimatedView view) {
        return view;
    }

    public static int pickIndex(AnimatedView view) {
        return view.currentIndex;
    }

    public static void setIndex(AnimatedView view, int index) {
        view.currentIndex = index;
    }

    public static void setPaint(AnimatedView view, int color) {
        view.currentColor = color;
    }

    // The arc's turn
    public static void update0(AnimatedView view, ValueAnimator animator) {
        view.rotation = (Float) animator.getAnimatedValue();
    }

    // The arc's growth within a turn
    public static void update1(AnimatedView view, ValueAnimator animator) {
        view.sweep = (Float) animator.getAnimatedValue();
    }

    // The arc shrinking away on a progressive stop
    public static void update2(AnimatedView view, ValueAnimator animator) {
        view.progress = (Float) animator.getAnimatedValue();
    }

    public static void updateDefault(AnimatedView view, ValueAnimator animator) {
        // Takes the elapsed fraction rather than the animated value. On the shrink animator, whose
        // value runs from 1 to 0, this would rise from 0 to 1 instead.
        view.progress = animator.getAnimatedFraction();
    }
}
