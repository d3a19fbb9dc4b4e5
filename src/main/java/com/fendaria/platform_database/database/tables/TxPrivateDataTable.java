/*
 * Stores transmitter download records, finds the latest one for a transmitter id, and reads them
 * over a time range. Public methods send fixed codes to the private handler, which reduces each
 * code to an operation number. A range read first calls getTimeColumn, which goes back through the
 * same handler to map the TxQueryOptions value to a column name. The single-record lookup builds
 * two strings and keeps the first row that readRecords returns. Numbers matching no case go to the
 * base table's invoke.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TxDownloadRecord;

import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ExceptionReporter;
import app.util.HexEncoder;
import app.util.TxQueryOptions;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.StringDecoder;
import app.util.SystemClock2;
import app.util.TxPrivateDataStore;

public class TxPrivateDataTable extends BaseTable implements TxPrivateDataStore {

    private static final boolean ALLOW_DELETE = true;

    public TxPrivateDataTable() {
        super(TxDownloadRecord.class, ALLOW_DELETE);
    }

    /**
     * Goes back through the handler: RecordedSystemTime and EgvSystemTime each yield a built
     * string, and any other option throws IllegalArgumentException.
     */
    private String getTimeColumn(TxQueryOptions sessionFilter) {
        return (String) handle(154041, sessionFilter);
    }

    // Runs the operation selected by the code; codes not handled here go to the base table.
    private Object handle(int code, Object... args) {
        Object result = null;
        int operation = code % (0xc90034ea ^ SeedCipherState.value());
        switch (operation) {
            case 22:
                {
                    TxQueryOptions sessionFilter = (TxQueryOptions) args[0];
                    // Every branch either returns or throws, so this case never falls through into
                    // the write case.
                    switch (sessionFilter) {
                        case RecordedSystemTime:
                            {
                                // Decode the embedded column string.
                                int seed = SeedSource.value();
                                // (seed | c) & (~seed | ~c) is seed ^ c, with c = 0xffffefbb,
                                // which is -4165 as an int.
                                short base = (short) ((seed | 0xffffefbb) & (~seed | ~-4165));
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    // offset is base XOR index, so it changes per character
                                    // without a running sum.
                                    int offset = base ^ index;
                                    // (a & b) + (a | b) equals a + b, so each character becomes
                                    // decoded + (base ^ index); this case adds where the others
                                    // subtract.
                                    codePoints[index] = codec.encode((offset & decoded) + (offset | decoded));
                                    index++;
                                }
                                result = new String(codePoints, 0, index);
                                return result;
                            }
                        case EgvSystemTime:
                            {
                                int firstSeed = SecureRandomSource3.value();
                                int secondSeed = SecureRandomSource3.value();
                                // Each key is a random value XORed with its constant (0x3bbc is
                                // 15292, 0x62ed is 25325).
                                result = ExceptionReporter.decode("", (short) ((firstSeed | 0x3bbc) & (~firstSeed | ~15292)),
                                        (short) ((secondSeed | 0x62ed) & (~secondSeed | ~25325)));
                                return result;
                            }
                        default:
                            {
                                int seed;
                                // The exception message is a decoded prefix followed by the
                                // option's string form.
                                throw new IllegalArgumentException(HexEncoder.decode("",
                                        (short) (SecureRandomSource2.value() ^ 0x30ba),
                                        (short) (((seed = SecureRandomSource2.value()) | 0x78cd) & (~seed | ~30925))) + sessionFilter);
                            }
                    }
                }
            case 803:
                {
                    createOrUpdateRecord((TxDownloadRecord) args[0]);
                    break;
                }
            case 3491:
                {
                    String[] values = {((TransmitterId) args[0]).toString()};
                    int seed = SecureRandomSource2.value();
                    // The first string comes from StringDecoder.decodeTwoKeys with keys seed ^
                    // 0x391b and a second random value ^ 0x2660.
                    String firstDecoded = StringDecoder.decodeTwoKeys("",
                            (short) (~14619 & seed | ~seed & 0x391b), (short) (SecureRandomSource2.value() ^ 0x2660));
                    // Decode the second embedded string argument.
                    int keySeed = SecureRandomSource3.value();
                    short key = (short) ((keySeed | 0x3eb7) & (~keySeed | ~16055));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // ~index & key | ~key & index is index ^ key, which is subtracted from the
                        // decoded value; for example, key 5 and index 3 subtract 6.
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (~index & key | ~key & index));
                        int increment = 1;
                        // Adds 1 to index with the XOR-and-carry loop.
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    // readRecords gets the first string, the id value, the second string and the
                    // number 1; only the first element is kept, and a null or empty list gives
                    // null.
                    List recordList = readRecords(firstDecoded, values, new String(codePoints, 0, index), 1);
                    result = recordList != null && !recordList.isEmpty() ? (TxDownloadRecord) recordList.get(0) : null;
                    break;
                }
            case 3522:
                {
                    SystemClock2 startTime = (SystemClock2) args[0];
                    SystemClock2 endTime = (SystemClock2) args[1];
                    TransmitterId transmitterId = (TransmitterId) args[2];
                    // The column comes from the fourth argument through getTimeColumn, and the
                    // clocks are passed as whole seconds.
                    result = readRecordsBasedOnTime(getTimeColumn((TxQueryOptions) args[3]), startTime.getTimeInSeconds(),
                            endTime.getTimeInSeconds());
                    break;
                }
            default:
                return super.invoke(operation, args);
        }
        // The value is null after a write, a single record after the lookup, and a list after the
        // range read.
        return result;
    }

    @Override
    public void createTxPrivateDataRecord(TxDownloadRecord sensorGlucoseRecord) {
        handle(425683, sensorGlucoseRecord);
    }

    @Override
    public TxDownloadRecord readLatestTxRecordData(TransmitterId transmitterId) {
        return (TxDownloadRecord) handle(492103, transmitterId);
    }

    @Override
    public List<TxDownloadRecord> readTxPrivateDataRecords(SystemClock2 startTime, SystemClock2 endTime, TransmitterId transmitterId, TxQueryOptions sessionFilter) {
        return (List<TxDownloadRecord>) handle(279694, startTime, endTime, transmitterId, sessionFilter);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
