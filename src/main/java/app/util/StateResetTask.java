/*
 * Runs one reset of a PopupState. run sends a fixed command to runStep, whose case applies mode
 * changes based on bits of level and then clears the state.
 */
package app.util;

/**
 * Clears the mode flags set on the state and resets it.
 */
public class StateResetTask implements java.lang.Runnable {

    public final PopupState popupState;

    StateResetTask(PopupState popupState) {
        this.popupState = popupState;
    }

    public void run() {
        runStep(338317);
    }

    private Object runStep(int i, Object... args) {
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 3724: {
                PopupState state = this.popupState;
                // Bit 1 and bit 4096 are tested separately, so a level of 4097 leads to setMode(0)
                // and then setMode(108).
                boolean wasVisible = (state.level & 1) != 0;
                if (wasVisible) {
                    state.setMode(0);
                }
                if ((state.level & 4096) != 0) {
                    state.setMode(108);
                }
                // visible and level are cleared only after both checks, because both checks read
                // level.
                PopupState coerceDelayed = this.popupState;
                coerceDelayed.visible = false;
                coerceDelayed.level = 0;
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return runStep(i, args);
    }
}
