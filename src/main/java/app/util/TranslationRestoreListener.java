/*
 * Animator listener that keeps a view's translation in step with a transition as it is cancelled,
 * ended, paused or resumed. The constructor records the start offsets and takes over any position
 * array stored on tagView. Each callback passes a code to animate, which picks the action from the
 * code's remainder. On cancel the current position goes back onto tagView, and pause and resume
 * swap the live translation with the final one and back.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.R;

public class TranslationRestoreListener extends AnimatorListenerAdapter {
    public final View view;
    public final int startX;
    public final int startY;
    public final float endX;
    public final float endY;
    public float savedTranslationX;
    public float savedTranslationY;
    public int[] transitionPosition;
    public final View tagView;

    public TranslationRestoreListener(View view, View tagView, int newX, int newY, float
            endTranslationX, float endTranslationY) {
        this.view = view;
        this.tagView = tagView;
        // Removes the current translation from the target, for example newX = 100 with
        // translationX 20.4 gives 100 - 20 = 80.
        startX = newX - Math.round(view.getTranslationX());
        startY = newY - Math.round(view.getTranslationY());
        this.endX = endTranslationX;
        this.endY = endTranslationY;
        // Takes ownership of any stored position and clears the tag, so the array stays off the
        // view until a cancel stores it again.
        transitionPosition = (int[]) tagView.getTag(R.id.transition_position);
        if (transitionPosition != null) {
            tagView.setTag(R.id.transition_position, null);
        }
    }

    private Object animate(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2757: {
                // Cancel: remember where the view currently is on the tag view.
                Animator animation = (Animator) args[0];
                if (transitionPosition == null) {
                    // Allocated only on the first cancel when no array was taken from the tag, and
                    // reused afterwards.
                    transitionPosition = new int[2];
                }
                // Converts translation back to position, for example 12.6 + 80 = 92.6, which
                // rounds to 93.
                transitionPosition[0] = Math.round(view.getTranslationX() + startX);
                transitionPosition[1] = Math.round(view.getTranslationY() + startY);
                tagView.setTag(R.id.transition_position, transitionPosition);
                break;
            }
            case 2760: {
                // End: jump to the final translation.
                Animator animation = (Animator) args[0];
                view.setTranslationX(endX);
                view.setTranslationY(endY);
                break;
            }
            case 2766: {
                // Pause: keep the current translation and show the final one.
                Animator animation = (Animator) args[0];
                // Saved before the jump to the end values so resume can restore the mid-animation
                // translation.
                savedTranslationX = view.getTranslationX();
                savedTranslationY = view.getTranslationY();
                view.setTranslationX(endX);
                view.setTranslationY(endY);
                break;
            }
            case 2770: {
                // Resume: go back to the translation saved on pause.
                Animator animation = (Animator) args[0];
                // If resume comes without an earlier pause, both saved fields still hold their
                // default 0f.
                view.setTranslationX(savedTranslationX);
                view.setTranslationY(savedTranslationY);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Which case runs for each callback code depends on the divisor from SeedCipherState, and
        // unmatched codes do nothing.
        animate(55867, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animate(39937, animation);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        animate(337359, animation);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        animate(496693, animation);
    }

/**
 * Shares animate's case table with the four callbacks, so any code reaching one of those cases has
 * the same effect.
 */
public Object dispatch(int i, Object... args) {
    return animate(i, args);
}}
