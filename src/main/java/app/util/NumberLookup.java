package app.util;

/** Finds the enum value that has a given wire number. */
public interface NumberLookup {
    EnumValue findValueByNumber(int number);

    Object Build(int op, Object... args);
}
