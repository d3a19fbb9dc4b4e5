/*
 * Holds mutable tracking data: a list of entries, a limit of 5 and two timestamps starting at 0.
 */
package app.util;

import java.util.ArrayList;

public class TrackingState {
    public final ArrayList<ItemHolder> entries = new ArrayList<>();
    public int limit = 5;
    public long lastFixTime = 0;
    public long lastUpdateTime = 0;
}
