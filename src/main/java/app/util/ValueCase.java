package app.util;

/** Which of its kinds a value holds (its field number), or none. */
public enum ValueCase {
    LONG_VAL(1),
    DOUBLE_VAL(2),
    STRING_VAL(3),
    ENUM_VAL(4),
    BOOLEAN_VAL(5),
    VALUE_NOT_SET(0);

    private final int number;

    ValueCase(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static ValueCase forNumber(int number) {
        for (ValueCase valueCase : values()) {
            if (valueCase.number == number) {
                return valueCase;
            }
        }
        return null;
    }
}
