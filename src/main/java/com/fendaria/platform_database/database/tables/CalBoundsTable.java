/*
 * Saves calibration-bound records and reads one of them back, using the same key-and-modulus
 * dispatch as the other tables. The read case rebuilds its query text by adding a seed-derived key
 * plus the char index to each code point, then passes it to readTopRecord. The create case hands
 * the record straight to createOrUpdateRecord.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.CalBounds;

import app.util.CalBoundsStore;
import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SeedSource;

public class CalBoundsTable extends BaseTable implements CalBoundsStore {

    public CalBoundsTable() {
        super(CalBounds.class, false);
    }

    @Override
    public void createCalBoundsRecord(CalBounds record) { route(473450, record); }

    private Object route(int index, Object... args) {
        // The call key is reduced to a case label by a runtime-derived modulus
        int caseIndex = index % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (caseIndex) {
            case 3485: {
                int seed = SeedSource.nextInt();
                // Equal to seed XOR 0xed33 in the low 16 bits.
                short key = (short) ((seed | 0xffffed33) & (~seed | ~-4813));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int sum = key;
                    int addend = length;
                    // The carry loop adds the index to the key, so each output code is key + index
                    // + value.
                    while (addend != 0) {
                        int carryless = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = carryless;
                    }
                    codes[length] = codec.fromCode(sum + value);
                    length++;
                }
                // Only the record that readTopRecord returns is given back, cast to CalBounds.
                return (CalBounds) this.readTopRecord(new String(codes, 0, length));
            }
            case 771: {
                createOrUpdateRecord((CalBounds) args[0]);
                return null;
            }
            default:
                return super.invoke(caseIndex, args);
        }
    }

    /**
     * Takes no arguments, so args is empty when route forwards it to the parent in the default
     * case.
     */
    @Override
    public CalBounds readLatestCalBoundsRecord() { return (CalBounds) route(322145); }

    @Override
    public Object dispatch(int index, Object... args) { return route(index, args); }
}
