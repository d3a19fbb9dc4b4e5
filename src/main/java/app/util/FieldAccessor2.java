/*
 * Abstracts reading, storing and clearing object fields located by a raw offset. Two shared
 * singletons are built at class load, one from FieldAccessorUnsafe and one from FieldAccessorSafe.
 * The static getters pass a code to dispatchInstance, which reduces it by a seed-derived divisor
 * and returns one of those two fields.
 */
package app.util;

import java.util.List;

public abstract class FieldAccessor2 {

    public static final FieldAccessor2 primaryInstance = new FieldAccessorUnsafe(null);
    public static final FieldAccessor2 secondaryInstance = new FieldAccessorSafe(null);

    FieldAccessor2(Marker marker) {
    }

    public abstract <L> List<L> readList(Object target, long offset);

    public abstract <L> void putObject(Object target, Object value, long offset);

    public abstract void clearField(Object target, long offset);


    static FieldAccessor2 getPrimaryInstance() {
        return (FieldAccessor2) dispatchInstance(138094);
    }

    static FieldAccessor2 getSecondaryInstance() {
        return (FieldAccessor2) dispatchInstance(159339);
    }

    public static Object dispatchInstance(int methodId, Object... args) {
        // Only the reduced values 8 and 9 return an instance; any other code returns null, so a
        // getter's cast then gives null.
        switch (methodId % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 8:
                return FieldAccessor2.primaryInstance;
            case 9:
                return FieldAccessor2.secondaryInstance;
            default:
                return null;
        }
    }

    public abstract Object dispatch(int methodId, Object... args);
}
