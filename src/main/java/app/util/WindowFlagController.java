/*
 * Changes a Window's system UI visibility bits and window flags, and shows or hides a
 * VisibilityHost, for the WindowController operations. Each override, and the public addFlags and
 * removeFlags, box their arguments and pass them with a fixed selector to dispatch. dispatch
 * reduces the selector modulo a value computed at run time and picks a branch. Selectors it does
 * not handle go on to WindowController.invoke. The branches that walk a bit mask call addFlags and
 * removeFlags in turn, so they re-enter dispatch.
 */
package app.util;

import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.view.animation.Interpolator;

public class WindowFlagController extends WindowController {
    /**
     * Shown or hidden when bit 8 of a mask is set.
     */
    public final VisibilityHost host;
    /**
     * Its decor view holds the visibility bits that the first two branches read and rewrite.
     */
    public final Window window;

    private Object dispatch(int i, Object... args) {
        // The reduced value is used both to choose the branch and as the selector passed to the
        // superclass.
        int selector = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (selector) {
            case 1:
                int flags = ((Integer) args[0]).intValue();
                View decorView = this.window.getDecorView();
                // -1 - x equals ~x, so this is ~(~flags & ~current), which is flags | current.
                // With current 2 and flags 4, the view ends up with 6.
                decorView.setSystemUiVisibility(-1 - (-1 - flags & -1 - decorView.getSystemUiVisibility()));
                return null;
            case 2:
                int flags2 = ((Integer) args[0]).intValue();
                View decorView2 = this.window.getDecorView();
                // This works out to ~flags & current, which clears the given bits. With current 6
                // and flags 4, the view ends up with 2.
                decorView2.setSystemUiVisibility(-1 - (-1 - ~flags2 | -1 - decorView2.getSystemUiVisibility()));
                return null;
            case 3:
                SystemBarState state = (SystemBarState) args[0];
                return null;
            case 4:
                ((Integer) args[0]).intValue();
                ((Long) args[1]).longValue();
                Interpolator interpolator = (Interpolator) args[2];
                CancellationSignal cancellationSignal = (CancellationSignal) args[3];
                TaskCallback taskCallback = (TaskCallback) args[4];
                return null;
            case 5:
                // Boxed to Integer, which getVisibility unboxes.
                return 0;
            case 6:
                int intValue = ((Integer) args[0]).intValue();
                // Walks the single bits 1, 2, 4, …, 256 and acts only on 1, 2 and 8; other set
                // bits are ignored.
                for (int i2 = 1; i2 <= 256; i2 <<= 1) {
                    if ((intValue & i2) != 0) {
                        if (i2 == 1) {
                            removeFlags(4);
                        } else if (i2 == 2) {
                            removeFlags(2);
                        } else if (i2 == 8) {
                            this.host.hide();
                        }
                    }
                }
                return null;
            case 7:
            case 8:
            case 10:
            case 11:
            default:
                // Passes the reduced selector, not the original i, to WindowController.invoke.
                return super.invoke(selector, args);
            case 9:
                SystemBarState state2 = (SystemBarState) args[0];
                return null;
            case 12:
                int intValue2 = ((Integer) args[0]).intValue();
                // 0 adds both 2048 and 4096 (6144 is their sum). 1 adds 4096 and removes 2048. 2
                // does the reverse. Any other value changes nothing.
                if (intValue2 != 0) {
                    if (intValue2 != 1) {
                        if (intValue2 != 2) {
                            return null;
                        }
                        addFlags(2048);
                        removeFlags(4096);
                        return null;
                    }
                    addFlags(4096);
                    removeFlags(2048);
                    return null;
                }
                addFlags(6144);
                return null;
            case 13:
                int intValue3 = ((Integer) args[0]).intValue();
                for (int i3 = 1; i3 <= 256; i3 <<= 1) {
                    // (a + b) - (a | b) equals a & b, so this tests whether bit i3 is set, in the
                    // same way as the hiding loop.
                    if ((intValue3 + i3) - (i3 | intValue3) != 0) {
                        if (i3 == 1) {
                            addFlags(4);
                            // For bit 1 this branch also clears window flag 1024 directly on the
                            // Window, beyond the addFlags call.
                            this.window.clearFlags(1024);
                        } else if (i3 == 2) {
                            addFlags(2);
                        } else if (i3 == 8) {
                            this.host.show();
                        }
                    }
                }
                return null;
        }
    }

    WindowFlagController(Window window, VisibilityHost visibilityHost) {
        this.window = window;
        this.host = visibilityHost;
    }

    @Override // app.util.WindowController
    void setBehavior(SystemBarState systemBarState) {
        dispatch(329285, systemBarState);
    }

    @Override // app.util.WindowController
    void animate(int i, long j, Interpolator interpolator, CancellationSignal cancellationSignal, TaskCallback taskCallback) {
        dispatch(339908, Integer.valueOf(i), Long.valueOf(j), interpolator, cancellationSignal, taskCallback);
    }

    @Override // app.util.WindowController
    int getVisibility() {
        // The result is unboxed, so dispatch must return an Integer for this selector.
        return ((Integer) dispatch(185890, new Object[0])).intValue();
    }

    @Override // app.util.WindowController
    void setVisibility(int i) {
        dispatch(249623, Integer.valueOf(i));
    }

    @Override // app.util.WindowController
    void setAppearance(SystemBarState systemBarState) {
        dispatch(472688, systemBarState);
    }

    @Override // app.util.WindowController
    void setSystemBarMode(int i) {
        dispatch(164653, Integer.valueOf(i));
    }

    @Override // app.util.WindowController
    void setAnimationMode(int i) {
        dispatch(493936, Integer.valueOf(i));
    }

    @Override // app.util.WindowController
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Boxes the bits and hands them to dispatch. The mask-walking branches call this, so it
     * re-enters dispatch.
     */
    public void addFlags(int i) {
        dispatch(148710, Integer.valueOf(i));
    }

    /**
     * Boxes the bits for dispatch, the same way addFlags does.
     */
    public void removeFlags(int i) {
        dispatch(180575, Integer.valueOf(i));
    }
}
