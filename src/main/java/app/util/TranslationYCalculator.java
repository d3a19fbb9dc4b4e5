/*
 * Computes a vertical translation as the parent's height plus the view's current translationY,
 * using the same code switch; remainders it does not handle are deferred to the base class.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public final class TranslationYCalculator extends YTranslationBase {
    public TranslationYCalculator() {
        super(null);
    }

    @Override
    public float calculateTranslation(ViewGroup parent, View view) {
        return (Float) handleCommand(392999, parent, view);
    }

    // Selects the operation by the command code modulo a runtime key.
    private Object handleCommand(int i, Object... cmd) {
        int i2 = i % (ConstantsHolder.getConstant() ^ 0xc90034ea);
        // cmd[0] must be the parent and cmd[1] the view. Example: parent height 500 and
        // translationY 30 give 530, one parent height below.
        return i2 != 5296 ? super.dispatchCommand(i2, cmd) : Float.valueOf(((ViewGroup) cmd[0]).getHeight() + ((View) cmd[1]).getTranslationY());
    }

    @Override
    public Object dispatchCommand(int i, Object... cmd) {
        return handleCommand(i, cmd);
    }
}
