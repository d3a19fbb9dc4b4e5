/*
 * Converts a value to a string and writes it under a fixed name into a MapWriter, skipping null
 * values and null conversions. Both write and the inherited dispatch go through fieldDispatch,
 * which runs the write path only for the case its opcode selects and returns null otherwise.
 */
package app.util;

import java.util.Objects;

import javax.annotation.Nullable;

public final class ConvertingField<T> extends ResultCallback<T> {

    public final String name;

    public final Converter<T, String> converter;

    public final boolean isOptional;

    ConvertingField(String name, Converter<T, String> converter, boolean isOptional) {
        int key = ConstantPoolB.nextInt();
        // A null name fails here with NullPointerException, so every built field has a name to
        // write under.
        this.name = Objects.requireNonNull(name, KeyTable.decodeStringC("", (short) ((key | 0x13f1) & (~key | ~5105))));
        this.converter = converter;
        this.isOptional = isOptional;
    }

    @Override
    public void write(MapWriter writer, @Nullable T value) {
        fieldDispatch(47800, writer, value);
    }

    // Selects the field operation from the opcode.
    private Object fieldDispatch(int n, Object... args) {
        // The opcode is reduced modulo a divisor computed from SeedCipherState.getKey(); any
        // remainder other than 1 returns null without writing.
        switch (n % (0xc90034ea ^ SeedCipherState.getKey())) {
            default: {
                return null;
            }
            // Case 1 falls through to the write path below the switch.
            case 1: 
        }
        MapWriter writer = (MapWriter) args[0];
        T value = (T) args[1];
        // A null value writes nothing, so the optional flag reaches the writer only when a value
        // is present.
        if (value != null) {
            String converted;
            try {
                converted = this.converter.convert(value);
            } catch (java.io.IOException e) {
                // the converter's failure goes to the caller as it is
                throw rethrow(e);
            }
            // A converter that returns null also leaves the writer untouched.
            if (converted != null) {
                writer.write(this.name, converted, this.isOptional);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return fieldDispatch(n, args);
    }

    /**
     * The unchecked cast lets the checked IOException escape without wrapping; the method never
     * returns normally.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
