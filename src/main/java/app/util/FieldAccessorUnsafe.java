/*
 * Reads and writes repeated-field lists at a raw field offset through sun.misc.Unsafe, which is
 * fetched once, by reflection, when the class loads. readList is the path for every change: it
 * puts a fresh ArrayList in the field when the stored list is null, empty or immutable. putObject
 * merges another message's list through readList, and clearField freezes the list in place.
 * FieldAccessorSafe reads and writes through the same static UNSAFE.
 */
package app.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sun.misc.Unsafe;

/**
 * The lists of repeated fields held as plain java.util lists, at a field offset of their message:
 * an empty or unmodifiable one is replaced by a modifiable copy before it is changed, and one is
 * made immutable by wrapping it.
 */
final class FieldAccessorUnsafe extends FieldAccessor2 {
    static final Unsafe UNSAFE = loadUnsafe();
    /**
     * The JDK's unmodifiable-list wrapper class is not public, so it is taken from a sample
     * instance for isImmutable to test against.
     */
    private static final Class<?> UNMODIFIABLE_LIST = Collections.unmodifiableList(new ArrayList<>()).getClass();

    FieldAccessorUnsafe(Marker marker) {
        super(marker);
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // The field is static, hence get(null). A failure becomes an IllegalStateException,
            // which stops this class from initialising.
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isImmutable(List<?> list) {
        return UNMODIFIABLE_LIST.isInstance(list) || list instanceof ProtobufList && !((ProtobufList<?>) list).isModifiable();
    }

    @Override
    public <L> List<L> readList(Object target, long offset) {
        List<L> list = (List<L>) UNSAFE.getObject(target, offset);
        // An empty list is copied even when it is modifiable, so for a field that held nothing,
        // the caller gets a new ArrayList of its own.
        if (list == null || list.isEmpty() || isImmutable(list)) {
            list = list == null ? new ArrayList<>() : new ArrayList<>(list);
            UNSAFE.putObject(target, offset, list);
        }
        return list;
    }

    @Override
    public <L> void putObject(Object target, Object value, long offset) {
        List<L> other = (List<L>) UNSAFE.getObject(value, offset);
        // readList runs before the emptiness check, so the target's list is made modifiable even
        // when there is nothing to merge.
        List<L> mine = readList(target, offset);
        if (other != null && !other.isEmpty()) {
            mine.addAll(other);
        }
    }

    @Override
    public void clearField(Object target, long offset) {
        List<?> list = (List<?>) UNSAFE.getObject(target, offset);
        // A ProtobufList is frozen in place. Other lists are wrapped, and a null or already
        // immutable list is left alone, so repeated calls do not stack wrappers.
        if (list instanceof ProtobufList) {
            ((ProtobufList<?>) list).makeImmutable();
        } else if (list != null && !isImmutable(list)) {
            UNSAFE.putObject(target, offset, Collections.unmodifiableList(list));
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return null;
    }
}
