/*
 * A pending back-stack pop, identified by name, id and flags, that collect runs against the
 * CancellationManager's records; collect and dispatch share one keyed switch.
 */
package app.util;

import java.util.ArrayList;

public class BackStackOperation implements FlagCollector {

    public final CancellationManager manager;
    public final String name;
    public final int id;
    public final int flags;

    public BackStackOperation(CancellationManager manager, String name, int id, int flags) {
        this.manager = manager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    /**
     * Remainder 5278 expects args[0] as the record list and args[1] as the matching pop-flag list;
     * any other remainder returns null.
     */
    private Object doPopBackStack(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.key())) {
            case 5278:
                ArrayList<Node2> records = (ArrayList) args[0];
                ArrayList<Boolean> isRecordPop = (ArrayList) args[1];
                // When a primary navigation fragment exists and the pop names no entry (negative
                // id, null name), its child manager is popped first; if that pop succeeds, false
                // is returned and this manager's stack is left untouched.
                if(manager.mPrimaryNav != null && this.id < 0 && this.name == null &&
                        manager.mPrimaryNav.getChildFragmentManager().popBackStackImmediate() == true) {
                    return false;
                }

                return manager.popBackStackState(records, isRecordPop, this.name, this.id, this.flags);
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return doPopBackStack(key, args);
    }

    @Override
    public boolean collect(ArrayList<Node2> arrayList, ArrayList<Boolean> arrayList2) {
        // The cast to boolean throws if the keyed switch returns null.
        return (boolean) doPopBackStack(37144, arrayList, arrayList2);
    }
}
