/*
 * Computes a horizontal translation as the view's current translationX minus the parent's width.
 * calculateTranslation boxes the parent and view with a fixed code, and other remainders go to the
 * base dispatchCommand.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public final class TranslationXCalculator extends XTranslationBase {
    public TranslationXCalculator() {
        super(null);
    }

    @Override
    public float calculateTranslation(ViewGroup parent, View view) {
        return (Float) handleCommand(414238, parent, view);
    }

    // Selects the operation by the command code modulo a runtime key.
    private Object handleCommand(int i, Object... cmd) {
        int i2 = i % (ConstantsHolder.getConstant() ^ 0xc90034ea);
        // cmd[0] must be the parent and cmd[1] the view. Example: translationX 20 in a parent 300
        // wide gives -280, one parent width to the left.
        return i2 != 5291 ? super.dispatchCommand(i2, cmd) : Float.valueOf(((View) cmd[1]).getTranslationX() - ((float) ((ViewGroup) cmd[0]).getWidth()));
    }

    @Override
    public Object dispatchCommand(int i, Object... cmd) {
        return handleCommand(i, cmd);
    }
}
