package app.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the argument array of a call that mixes single values with spread arrays.
 */
public final class OptionBuilder {
    private final ArrayList<Object> list;

    public OptionBuilder(int size) {
        this.list = new ArrayList<>(size);
    }

    public void addSpread(Object array) {
        if (array != null) {
            list.addAll(Arrays.asList((Object[]) array));
        }
    }

    public void add(Object element) {
        list.add(element);
    }

    public int size() {
        return list.size();
    }

    public Object[] toArray(Object[] array) {
        return list.toArray(array);
    }
}
