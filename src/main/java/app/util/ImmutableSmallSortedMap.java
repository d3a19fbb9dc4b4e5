/*
 * A SmallSortedMap keyed by FieldDescriptor whose freeze step also wraps the list values of
 * repeated fields. put, makeImmutable and dispatch all go through execute, which reduces the
 * selector modulo a SeedCipherState-derived value. Branches it does not handle fall through to
 * super.dispatch with the reduced index.
 */
package app.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Subclass of {@link SmallSortedMap} which overrides the implementation of {@link #makeImmutable}
 * to achieve immutability.
 */
final class ImmutableSmallSortedMap extends SmallSortedMap {

    ImmutableSmallSortedMap(int maxArraySize) {
        super(maxArraySize, null);
    }

    private Object execute(int i, Object... arguments) {
        int caseIndex = i % (0xc90034ea ^ SeedCipherState.value());
        switch(caseIndex) {
            case 6:
                // Wrapping runs only while the map is not yet immutable, so a repeated call skips
                // it. Array-held entries and overflow entries are handled separately because the
                // map stores entries in both places.
                if(!this.isImmutable()) {
                    int overflowEntryField;
                    Map.Entry<FieldDescriptor<Object>, Object> arrayEntry;
                    for (overflowEntryField = 0; overflowEntryField < this.getNumEntries(); ++overflowEntryField) {
                        arrayEntry = this.getEntryAt(overflowEntryField);
                        if (arrayEntry.getKey().isRepeated()) {
                            // The value of a repeated field is cast to List, so any other value
                            // type raises ClassCastException here.
                            arrayEntry.setValue(Collections.unmodifiableList((List) arrayEntry.getValue()));
                        }
                    }

                    for (Map.Entry<FieldDescriptor<Object>, Object> overflowEntry : this.getOverflowEntries()) {
                        if (overflowEntry.getKey().isRepeated()) {
                            overflowEntry.setValue(Collections.unmodifiableList((List) overflowEntry.getValue()));
                        }
                    }
                }

                // This runs on both paths, so the superclass freeze happens even when wrapping is
                // skipped.
                super.makeImmutable();
                return null;
            case 3363:
                FieldDescriptor key = (FieldDescriptor)arguments[0];
                Object value = arguments[1];
                return this.putEntry(key, value);
            default:
                // The superclass receives the already reduced index, not the original selector.
                return super.dispatch(caseIndex, arguments);
        }
    }

    @Override
    public Object put(Object key, Object value) {
        return execute(205181, key, value);
    }

    @Override
    public Object dispatch(int i, Object... arguments) {
        return execute(i, arguments);
    }

    /**
     * Overridden to make repeated fields in the map immutable.
     */
    @Override
    public void makeImmutable() {
        execute(21250);
    }
}
