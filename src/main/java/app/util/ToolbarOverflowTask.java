/*
 * Runnable that asks the stored Toolbar to show its overflow menu when run, going through the
 * shared code-driven handler; it can be handed to anything that runs a Runnable.
 */
package app.util;

import androidx.appcompat.widget.Toolbar;

public class ToolbarOverflowTask implements Runnable {

    public final Toolbar toolbar;

    @Override
    public void run() {
        handle(184298);
    }

    public ToolbarOverflowTask(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 3724: {
                this.toolbar.showOverflowMenu();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }
}
