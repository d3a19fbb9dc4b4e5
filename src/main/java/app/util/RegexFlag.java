package app.util;

import java.util.regex.Pattern;

/**
 * An option of a regular expression, with the Pattern flag it stands for.
 */
public enum RegexFlag {
    LITERAL(Pattern.LITERAL);

    private final int value;

    RegexFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
