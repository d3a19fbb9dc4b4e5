/*
 * A Runnable that holds a list. When its selector reaches the matching branch, running it passes
 * that list to TransitionRegistry.start with the value 4. Any other selector does nothing and
 * returns null.
 */
package app.util;

import java.util.ArrayList;

public class ListRunnable
implements Runnable {
    public final ArrayList items;

    public ListRunnable(ArrayList arrayList) {
        // The reference is kept as passed, so changes the caller makes to the list before run
        // executes are visible to TransitionRegistry.
        this.items = arrayList;
    }

    private Object dispatchRun(int n, Object[] objectArray) {
        ArrayList arrayList;
        Void void_;
        int n2 = n % (0xC90034EA ^ SeedCipherState.value());
        switch (n2) {
            case 3724: {
                arrayList = this.items;
                TransitionRegistry.start(arrayList, 2 * 2);
                void_ = null;
                break;
            }
            default: {
                void_ = null;
            }
        }
        return void_;
    }

    @Override
    public void run() {
        this.dispatchRun(311762, new Object[0]);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchRun(n, objectArray);
    }
}
