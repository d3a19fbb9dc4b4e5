package app.util;

/**
 * An enum constant of a message, known on the wire by its number.
 */
public interface EnumValue {

    int getNumber();
}
