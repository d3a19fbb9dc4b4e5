/*
 * Reports whether an int is a valid AccessType number. isInRange boxes the number and passes it
 * with a fixed id to dispatchImpl, whose case 2431 answers true only when AccessType.forNumber
 * returns non-null. The private constructor and static block make INSTANCE the only instance.
 */
package app.util;

public final class EnumVerifier implements RangeChecker {
    public static final RangeChecker INSTANCE;

    static {
        INSTANCE = new EnumVerifier();
    }

    private EnumVerifier() {
        super();
    }

    // Maps an encoded call id to the check it stands for.
    private Object dispatchImpl(int id, Object... args) {
        int seed = SeedCipherState.get();
        switch(id % (0xc90034ea ^ seed)) {
            case 2431: {
                // A null args[0] throws NullPointerException when it is unboxed for forNumber.
                Object inRange = AccessType.forNumber((Integer) args[0]) != null ? Boolean.valueOf(true) : Boolean.valueOf(false);
                return inRange;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean isInRange(int number) {
        // If the reduced id misses case 2431, dispatchImpl returns null and unboxing it to boolean
        // throws NullPointerException.
        return ((Boolean) dispatchImpl(496354, new Object[] {Integer.valueOf(number)}));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
