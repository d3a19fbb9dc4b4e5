/*
 * Implements AnimatorListener by forwarding each of its three callbacks, with the View, to one
 * private dispatcher under a fixed call id. The dispatcher reduces the id by a modulus read from
 * SeedCipherState, and each branch it can reach only casts the first argument to View, so the
 * callbacks have no further effect.
 */
package app.util;

import android.view.View;

public class AnimatorListenerStub implements AnimatorListener {
    // Routes a call id to its body; every body only checks that the argument is a View.
    private Object dispatchVoid(int fp, Object... vals) {

        // The divisor is read on every call, so the branch an id reaches follows SeedCipherState;
        // a remainder matching none of the three cases returns null, and a zero divisor makes the
        // modulo throw ArithmeticException.
        switch (fp % (0xc90034ea ^ SeedCipherState.value())) {
            case 2758:
                {
                    View view = (View) vals[0];
                    break;
                }
            case 2762:
                {
                    View view = (View) vals[0];
                    break;
                }
            case 2773:
                {
                    View view = (View) vals[0];
                    break;
                }
            default: return null;
        }
        return null;
    }

    @Override
    public void onAnimationCancel(View view) {
        dispatchVoid(108978, view);
    }

    @Override
    public void onAnimationEnd(View view) {
        dispatchVoid(454197, view);
    }

    @Override
    public void onAnimationStart(View view) {
        dispatchVoid(422342, view);
    }

    @Override
    public Object dispatch(int fp, Object... vals) {
        return dispatchVoid(fp, vals);
    }
}
