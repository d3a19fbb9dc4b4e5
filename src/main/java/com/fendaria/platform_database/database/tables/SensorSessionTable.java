/*
 * Stores SensorSession records and reads them over a time range. Public methods pass fixed codes
 * to the private handler, which reduces each code to an operation number. A range read first calls
 * getTimeColumn, which goes back through the same handler to turn the SessionFilter into a column
 * name, and then reads records between two times given in seconds. Writes go to
 * createOrUpdateRecord. Any other number, including those that arrive through dispatch, goes to
 * the base table's invoke.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.SensorSession;

import java.util.List;

import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.NameDecoder;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SensorSessionStore;
import app.util.SessionFilter;
import app.util.StringDecryptor;
import app.util.SystemClock2;

public class SensorSessionTable extends BaseTable implements SensorSessionStore {

    private static final boolean ALLOW_DELETE = true;

    public SensorSessionTable() {
        super(SensorSession.class, ALLOW_DELETE);
    }

    /**
     * Goes back through the handler, so this works only when its code reduces to the
     * filter-mapping case; an unsupported filter throws IllegalArgumentException.
     */
    private String getTimeColumn(SessionFilter sessionFilter) {
        return (String) handle(302749, sessionFilter);
    }

    // Runs the operation selected by the code; codes not handled here go to the base table.
    private Object handle(int code, Object... args) {
        Object result = null;
        int operation = code % (0xc90034ea ^ SeedCipherState.value());
        switch (operation) {
            case 22:
                {
                    SessionFilter sessionFilter = (SessionFilter) args[0];
                    // Every branch either returns or throws, so this case never falls through into
                    // the write case below it.
                    switch (sessionFilter) {
                        case RecordedSystemTime:
                            // ByteCodec.decode builds the column name from the embedded string and
                            // two 16-bit keys, each a ConstantSourceF value XORed with its own
                            // constant.
                            result = ByteCodec.decode("", (short) (ConstantSourceF.value() ^ 0x4f1),
                                    (short) (ConstantSourceF.value() ^ 0x2a9c));
                            return result;
                        case SessionSystemTime:
                            {
                                // Decode the embedded column string.
                                int seed = SecureRandomSource3.value();
                                // (seed | c) & (~seed | ~c) is seed ^ c, and 0x1911 is 6417, so
                                // base is the random value XOR 0x1911.
                                short base = (short) ((seed | 0x1911) & (~seed | ~6417));
                                int stepSeed = SecureRandomSource3.value();
                                // ~c & x | ~x & c is also x ^ c, here with c = 0xbfa (3066).
                                short step = (short) (~3066 & stepSeed | ~stepSeed & 0xbfa);
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    short[] keys = StringDecryptor.keys;
                                    // The keys cycle through StringDecryptor.keys by index modulo
                                    // its length, so a string longer than the table reuses keys
                                    // from the start.
                                    short key = keys[index % keys.length];
                                    int offset = index * step;
                                    // (a & b) + (a | b) equals a + b, so mixed is index * step +
                                    // base; for example, step 2, base 5 and index 3 give 11.
                                    int mixed = (offset & base) + (offset | base);
                                    // The amount subtracted is key XOR mixed, by the same identity
                                    // as above.
                                    codePoints[index] = codec.encode(decoded - ((key | mixed) & (~key | ~mixed)));
                                    // (i & 1) + (i | 1) equals i + 1; for example, 4 gives 0 + 5 =
                                    // 5.
                                    index = (index & 1) + (index | 1);
                                }
                                result = new String(codePoints, 0, index);
                                return result;
                            }
                        default:
                            {
                                int seed;
                                // The exception message is a decoded prefix followed by the
                                // filter's string form.
                                throw new IllegalArgumentException(NameDecoder.decode("",
                                        (short) (((seed = SecureRandomSource2.value()) | 0xb13) & (~seed | ~2835))) + sessionFilter);
                            }
                    }
                }
            case 795:
                {
                    createOrUpdateRecord((SensorSession) args[0]);
                    break;
                }
            case 3509:
                {
                    SystemClock2 startTime = (SystemClock2) args[0];
                    SystemClock2 endTime = (SystemClock2) args[1];
                    // The column comes from the third argument, and both clocks are reduced to
                    // whole seconds before the range read, whose list is returned as is.
                    result = readRecordsBasedOnTime(getTimeColumn((SessionFilter) args[2]), startTime.getTimeInSeconds(),
                            endTime.getTimeInSeconds());
                    break;
                }
            default:
                return super.invoke(operation, args);
        }
        return result;
    }

    @Override
    public void createSensorSessionRecord(SensorSession sensorSessionRecord) {
        handle(6106, sensorSessionRecord);
    }

    @Override
    public List<SensorSession> readSensorSessionRecords(SystemClock2 startTime, SystemClock2 endTime, SessionFilter sessionFilter) {
        return (List<SensorSession>) handle(162839, startTime, endTime, sessionFilter);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
