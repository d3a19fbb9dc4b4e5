/*
 * A single shared sentinel, NO_DECISION, built once when the class loads as an AngleBracketSymbol
 * from a KeyTable string.
 */
package app.util;

public final class Decisions {
    
    public static final Object NO_DECISION;

    static {
        int seed = SecureRandomSource2.nextInt();
        NO_DECISION = new AngleBracketSymbol(
        KeyTable.decodeStringA("", (short) (~0x4E9C & seed | ~seed & 0x4E9C))
        );
    }
}
