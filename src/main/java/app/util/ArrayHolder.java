/*
 * Holds an array of command items and rejects a null array; loading the class also constructs an
 * ArrayHolderCompanion.
 */
package app.util;

import java.io.Serializable;

public final class ArrayHolder implements Serializable {
    private final CgmCommandItem[] items;

    static {
        new ArrayHolderCompanion(null);
    }

    public ArrayHolder(CgmCommandItem[] items) {
        int value = ArrayKeySource.getValue();
        ParameterChecks.checkNotNullParameter(items,
                KeyTable.decodeStringC("", (short) (~10513 & value | ~value & 0x2911)));
        // Keeps the caller's array reference rather than a copy.
        this.items = items;
    }
}
