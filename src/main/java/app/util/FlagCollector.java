/*
 * Declares a contract that gathers StackRecord entries and Boolean flags into caller-supplied
 * lists and reports success.
 */
package app.util;

import java.util.ArrayList;

public interface FlagCollector {
    boolean collect(ArrayList<StackRecord> records, ArrayList<Boolean> flags);

    Object dispatch(int i, Object... args);
}
