package app.util;

import java.util.List;

/** The index of a list's last element (-1 when it is empty). */
public final class ListIndices {
    private ListIndices() {
    }

    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }
}
