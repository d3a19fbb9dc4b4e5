package app.util;

/**
 * How a permission reaches its data type: unknown, read or write; wire values 0, 1 and 2.
 */
public enum AccessType {
    ACCESS_TYPE_UNKNOWN(0),
    ACCESS_TYPE_READ(1),
    ACCESS_TYPE_WRITE(2);

    private final int value;

    AccessType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    // The access type of a wire value, or null for a value this version does not know
    public static AccessType forNumber(int value) {
        switch (value) {
            case 0:
                return ACCESS_TYPE_UNKNOWN;
            case 1:
                return ACCESS_TYPE_READ;
            case 2:
                return ACCESS_TYPE_WRITE;
            default:
                return null;
        }
    }
}
