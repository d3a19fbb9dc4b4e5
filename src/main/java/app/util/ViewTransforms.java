/*
 * Snapshots a view's eight transform properties into final fields and writes them back later.
 * applyTo restores a snapshot, and setIdentity applies a fixed neutral snapshot to reset a view.
 */
package app.util;

import android.view.View;

/** A view's translation, scale and rotation, taken when made and put back by applyTo. */
public class ViewTransforms {
    public final float translationX;
    public final float translationY;
    public final float translationZ;
    public final float scaleX;
    public final float scaleY;
    public final float rotationX;
    public final float rotationY;
    /**
     * Holds the view's 2D rotation from getRotation, which turns about the Z axis; applyTo writes
     * it back with setRotation.
     */
    public final float rotationZ;

    public ViewTransforms(View view) {
        this(view.getTranslationX(), view.getTranslationY(), view.getTranslationZ(), view.getScaleX(),
                view.getScaleY(), view.getRotationX(), view.getRotationY(), view.getRotation());
    }

    /**
     * Takes the values in field order; the public constructor passes them as read from the view.
     */
    private ViewTransforms(float translationX, float translationY, float translationZ, float scaleX,
            float scaleY, float rotationX, float rotationY, float rotationZ) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
    }

    /** Resets the view to no translation, scale 1 and no rotation. */
    public static void setIdentity(View view) {
        new ViewTransforms(0f, 0f, 0f, 1f, 1f, 0f, 0f, 0f).applyTo(view);
    }

    /**
     * Writes all eight values and nothing else, so pivot, alpha and layout position stay as they
     * are.
     */
    public void applyTo(View view) {
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setTranslationZ(translationZ);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setRotationX(rotationX);
        view.setRotationY(rotationY);
        view.setRotation(rotationZ);
    }
}
