/*
 * Stores transmitter data header records and looks one up by transmitter id. Each public method
 * sends a fixed code to the private handler, which reduces it to an operation number. One case
 * writes the record with createOrUpdateRecord. The lookup builds two string arguments one
 * character at a time, calls readRecords with the id's string form, and keeps only the first
 * record. Other numbers go to the base table's invoke.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TxDataHeaderRecord;

import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantPoolA;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.CgmRecordStore;

public class TxPrivateDataHeaderTable extends BaseTable implements CgmRecordStore {

    private static final boolean ALLOW_DELETE = true;

    public TxPrivateDataHeaderTable() {
        super(TxDataHeaderRecord.class, ALLOW_DELETE);
    }

    // Runs the operation selected by the code; codes not handled here go to the base table.
    private Object handle(int code, Object... args) {
        TxDataHeaderRecord headerRecord = null;
        int operation = code % (0xc90034ea ^ SeedCipherState.value());
        switch (operation) {
            case 802:
                {
                    createOrUpdateRecord((TxDataHeaderRecord) args[0]);
                    break;
                }
            case 3521:
                {
                    // The transmitter id's string form is the only selection value.
                    String[] values = {((TransmitterId) args[0]).toString()};
                    // Decode the first embedded string argument.
                    int seed = ConstantPoolA.value();
                    // ~-9761 is 9760, which is 0x2620, so base is the complement of seed ^ 0x2620,
                    // cut to 16 bits.
                    short base = (short) (~-9761 & seed | ~seed & ~0x2620);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = base;
                        int carry = base;
                        // The first carry loop adds base to itself and the next one adds base
                        // again, so sum ends as 3 * base; for example, base 4 gives 8, then 12.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = base;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Each character becomes 3 * base + index + decoded.
                        codePoints[index] = codec.encode(sum + index + decoded);
                        int increment = 1;
                        // Adds 1 to index with the same XOR-and-carry loop; for example, 3 gives 2
                        // with carry 2, then 0 with carry 4, then 4.
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    String firstDecoded = new String(codePoints, 0, index);
                    // Decode the second embedded string argument.
                    int secondSeed = NumberSource.value();
                    // Both keys here are the complement of a NumberSource value XOR its constant:
                    // ~-32616 is 0x7f67 and ~-19185 is 0x4af0.
                    short secondBase = (short) (~-32616 & secondSeed | ~secondSeed & ~0x7f67);
                    int shiftSeed = NumberSource.value();
                    short shift = (short) (~-19185 & shiftSeed | ~shiftSeed & ~0x4af0);
                    int[] secondCodePoints = new int[""
                            .length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // offset becomes secondBase + secondIndex by carry addition.
                        int offset = secondBase;
                        int carry = secondIndex;
                        while (carry != 0) {
                            int partial = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = partial;
                        }
                        int value = decoded - offset;
                        int addend = shift;
                        // Adds shift, so each character becomes decoded - secondBase - secondIndex
                        // + shift.
                        while (addend != 0) {
                            int partial = value ^ addend;
                            addend = (value & addend) << 1;
                            value = partial;
                        }
                        secondCodePoints[secondIndex] = codec.encode(value);
                        // (i & 1) + (i | 1) is i + 1.
                        secondIndex = (secondIndex & 1) + (secondIndex | 1);
                    }
                    List recordList = readRecords(firstDecoded, values, new String(secondCodePoints, 0, secondIndex), 1);
                    // Only the first element is used; a null or empty list gives null.
                    headerRecord = recordList != null && !recordList.isEmpty() ? (TxDataHeaderRecord) recordList.get(0) : null;
                    break;
                }
            default:
                return super.invoke(operation, args);
        }
        return headerRecord;
    }

    @Override
    public void createTxPrivateDataHeaderRecord(TxDataHeaderRecord transmitterPrivateDataHeaderRecord) {
        handle(441615, transmitterPrivateDataHeaderRecord);
    }

    @Override
    public TxDataHeaderRecord readTxHeaderRecordData(TransmitterId transmitterId) {
        return (TxDataHeaderRecord) handle(385913, transmitterId);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
