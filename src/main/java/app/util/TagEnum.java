package app.util;

/**
 * An enumeration looked up by its value (a lazily built map from value to constant). The program
 * names none of its constants.
 */
public enum TagEnum {
    ;

    private final int value;

    TagEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
