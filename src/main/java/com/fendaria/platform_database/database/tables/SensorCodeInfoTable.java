/*
 * Stores SensorCodeInfo records through the shared BaseTable operations. Each public method passes
 * a fixed integer code to the private handler, which reduces it to an operation number and picks a
 * case. One case writes the given record with createOrUpdateRecord. Another builds a string
 * argument one character at a time and returns the top record read with it. Numbers that match no
 * case, including those that arrive through dispatch, go on to the base table's invoke.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.SensorCodeInfo;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SensorCodeInfoStore;

public class SensorCodeInfoTable extends BaseTable implements SensorCodeInfoStore {

    private static final boolean ALLOW_DELETE = false;

    public SensorCodeInfoTable() {
        super(SensorCodeInfo.class, ALLOW_DELETE);
    }

    // Runs the operation selected by the code; codes not handled here go to the base table.
    private Object handle(int code, Object... args) {
        SensorCodeInfo info = null;
        // The divisor is the constant XORed with SeedCipherState.value(), so which case a given
        // code reaches depends on that value; the default branch forwards this reduced number, not
        // the original code.
        int operation = code % (0xc90034ea ^ SeedCipherState.value());
        switch (operation) {
            case 794:
                {
                    createOrUpdateRecord((SensorCodeInfo) args[0]);
                    break;
                }
            case 3489:
                {
                    // Decode the embedded string argument.
                    short base = (short) (SecureRandomSource3.value() ^ 0x3c29);
                    int seed = SecureRandomSource3.value();
                    // (seed | c) & (~seed | ~c) equals seed ^ c, and 0x43df is 17375, so step is
                    // the random value XOR 0x43df, cut to 16 bits.
                    short step = (short) ((seed | 0x43df) & (~seed | ~17375));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int offset = index * step;
                        // By the same identity this subtracts offset XOR base from the decoded
                        // value, and offset grows by step for each character; for example, with
                        // step 3 the character at index 2 uses offset 6.
                        codePoints[index] = codec.encode(decoded - ((offset | base) & (~offset | ~base)));
                        index++;
                    }
                    // The array is sized by the source's UTF-16 length while index counts code
                    // points, so only the first index entries form the string.
                    info = (SensorCodeInfo) readTopRecord(new String(codePoints, 0, index));
                    break;
                }
            default:
                return super.invoke(operation, args);
        }
        return info;
    }

    @Override
    public void createSensorCodeInfoRecord(SensorCodeInfo SensorCodeInfoRecord) {
        handle(510650, SensorCodeInfoRecord);
    }

    @Override
    public SensorCodeInfo readLatestSensorCodeInfo() {
        return (SensorCodeInfo) handle(470857);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
