/*
 * Reads and toggles the light navigation bar appearance of a window through the immersive getter
 * and setter. Both public methods and dispatch funnel into route, which picks a branch from the
 * opcode and hands unmatched selectors to the base class dispatch.
 */
package app.util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class ImmersiveWindowCompat extends WindowDelegateBase {
    ImmersiveWindowCompat(Window window, WindowCallback callback) {
        super(window, callback);
    }

    private Object route(int opId, Object... args) {
        // The opcode is reduced by the runtime mask to pick the operation.
        int selector = opId % (0xC90034EA ^ ConstantsHolder.mask());
        switch (selector) {
            case 7: {
                int visibility = window.getDecorView().getSystemUiVisibility();
                int requestFlag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                // True when the light navigation bar bit is set in the decor view's current system
                // UI visibility.
                return (visibility & requestFlag) != 0;
            }
            case 10: {
                boolean value = (Boolean) args[0];
                // Turning it on also swaps translucent navigation for drawn bar backgrounds;
                // turning it off clears only the visibility bit and leaves those window flags as
                // they are.
                if (value) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    enableFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                } else {
                    disableFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                return null;
            }
            default:
                // The base class receives the already reduced selector, not the raw opcode.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public boolean isImmersive() {
        return (Boolean) route(286801);
    }

    @Override
    public void setImmersive(boolean immersive) {
        route(180584, immersive);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return route(opId, args);
    }
}
