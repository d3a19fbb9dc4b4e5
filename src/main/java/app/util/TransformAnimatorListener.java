/*
 * Animator listener for a ChangeTransform transition that keeps a target view's transform tags in
 * step with the animation. One branch only marks cancellation, and another copies the current
 * matrix from matrixHolder onto the view's tag and applies it through observer. A third resets the
 * view through ViewTransforms.setIdentity, and a fourth finishes the transition. Which callback
 * reaches which branch depends on the handler's reduction of each fixed code by a value from
 * ConstantsHolder.seedValue().
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import androidx.transition.ChangeTransform;
import androidx.transition.R;

public class TransformAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The tag stores this same scratch matrix, so a later copy into it also changes the value
     * already tagged on the view.
     */
    public Matrix tempMatrix = new Matrix();
    public final ChangeTransform transform;
    public final Matrix startMatrix;
    public final boolean useOverlay;
    public final AnimatedMatrix matrixHolder;
    public boolean isCancelled;
    public final View targetView;
    public final ViewTransforms observer;

    public TransformAnimatorListener(ChangeTransform changeTransform, boolean useOverlay, Matrix startMatrix, View targetView, ViewTransforms observer, AnimatedMatrix matrixHolder) {
        this.transform = changeTransform;
        this.useOverlay = useOverlay;
        this.startMatrix = startMatrix;
        this.targetView = targetView;
        this.observer = observer;
        this.matrixHolder = matrixHolder;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        handle(385149, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(45248, animation);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        handle(507311, animation);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        handle(358607, animation);
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 2757: {
                Animator animation = (Animator) params[0];
                // Only records the cancellation; the finishing branch reads this flag.
                isCancelled = true;
                break;
            }
            case 2760: {
                Animator animation = (Animator) params[0];
                // After a cancellation the tag changes below are skipped, but the touch update and
                // the final observer apply still run.
                if (!isCancelled) {
                    // With overlay reparenting, the start matrix is copied into the scratch matrix
                    // and tagged; otherwise both the transform and parent-matrix tags are cleared.
                    if (useOverlay && transform.getReparentWithOverlay()) {
                        Matrix matrix = startMatrix;
                        tempMatrix.set(matrix);
                        targetView.setTag(R.id.transition_transform, tempMatrix);
                        observer.applyTo(targetView);
                    } else {
                        targetView.setTag(R.id.transition_transform, null);
                        targetView.setTag(R.id.parent_matrix, null);
                    }
                }
                TouchDispatcher.update(targetView, null);
                // Runs after TouchDispatcher.update, so the observer sees whatever tag state the
                // branch above left.
                observer.applyTo(targetView);
                break;
            }
            case 2766: {
                Animator animation = (Animator) params[0];
                Matrix matrix = matrixHolder.getMatrix();
                tempMatrix.set(matrix);
                targetView.setTag(R.id.transition_transform, tempMatrix);
                observer.applyTo(targetView);
                break;
            }
            case 2770: {
                Animator animation = (Animator) params[0];
                ViewTransforms.setIdentity(targetView);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }
}
