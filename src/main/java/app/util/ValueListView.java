package app.util;

import java.util.List;

/** What a list of sub-type values and its builder answer. */
public interface ValueListView {
    Snapshot getValues(int index);

    int getValuesCount();

    List<Snapshot> getValuesList();
}
