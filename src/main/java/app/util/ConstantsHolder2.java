/*
 * Exposes a shared EmptyValue through getEMPTY, which sends a fixed key into dispatchEmpty. For
 * remainder 1, dispatchEmpty returns EmptyValue.access$getEMPTY$cp(); every other remainder yields
 * null.
 */
package app.util;

public final class ConstantsHolder2 {

    public Object dispatch(int i, Object... objArr) {
        return dispatchEmpty(i, objArr);
    }

    private ConstantsHolder2() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public ConstantsHolder2(ConstructorMarker constructorMarker) {
        this();
    }

    // Picks the branch from the key taken modulo the runtime seed.
    private Object dispatchEmpty(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 1:
                return EmptyValue.access$getEMPTY$cp();
            default:
                return null;
        }
    }

    public final EmptyValue getEMPTY() {
        return (EmptyValue) dispatchEmpty(148709, new Object[0]);
    }
}
