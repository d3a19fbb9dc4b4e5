/*
 * Draws a small elevated oval in a given color and forwards the view's animation start and end
 * events to an optional listener. Each override passes a fixed opcode and its arguments to the
 * private dispatch method, which holds the actual behavior. The listener field is the state shared
 * between the setter and the two animation callbacks.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

public class OvalIndicatorView extends ImageView {
    /**
     * Set by the constructor to 3.5 dp in pixels; for example, density 2.0 gives 7.
     */
    int dotSize;
    public Animation.AnimationListener animationListener;
    private Object dispatch(int opcode, Object... args) {
        // Opcodes are reduced modulo a key from SeedCipherState.modulus(); a value matching no
        // case falls to default and does nothing.
        switch (opcode % (0xc90034ea ^ SeedCipherState.modulus())) {
            default:
                return null;

            case 1:
                animationListener = (android.view.animation.Animation.AnimationListener) args[0];
                break;

            case 3:
                super.onAnimationEnd();
                // The listener is optional; without one, only the superclass handling runs.
                if (animationListener != null) {
                    animationListener.onAnimationEnd(getAnimation());
                }
                break;

            case 4:
                super.onAnimationStart();
                if (animationListener != null) {
                    animationListener.onAnimationStart(getAnimation());
                }
                break;

            case 5:
                // Measurement is left to ImageView; this case adds nothing beyond the dispatch
                // hop.
                super.onMeasure((Integer) args[0], (Integer) args[1]);
                break;

            case 6:
                int arg0 = (Integer) args[0];
                // Only recolor the oval background set up in the constructor
                if (getBackground() instanceof ShapeDrawable) {
                    ((ShapeDrawable) getBackground()).getPaint().setColor(arg0);
                }
                break;

        }
        return null;
    }

    public OvalIndicatorView(Context context, int color) {
        super(context);

        // The density factor converts dp to pixels, so both size and elevation scale with the
        // screen.
        float v = getContext().getResources().getDisplayMetrics().density;

        dotSize = (int) (3.5f * v);


        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());

        // An elevation of 4 dp comes to 8 px at density 2.0.
        ViewSupport.setElevation(this, 4.0F * v);
        shapeDrawable.getPaint().setColor(color);

        // Because the background is this ShapeDrawable, setBackgroundColor later recolors the
        // oval's paint instead of replacing the drawable.
        ViewSupport.setBackground(this, shapeDrawable);
    }

    public void setAnimationListener(Animation.AnimationListener animationListner) {
        dispatch(509857, animationListner);
    }

    @Override
    public void onAnimationStart() {
        dispatch(238999);
    }

    @Override
    public void onAnimationEnd() {
        dispatch(191199);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatch(355842, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(int color) {
        dispatch(393020, color);
    }

    /**
     * Generic entry point that lets callers pass an opcode and arguments straight to dispatch.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
