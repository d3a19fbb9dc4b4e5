/*
 * Queues sensor commands and reads or clears them through the key-and-modulus dispatch shared by
 * the table classes. Records are written with createOrUpdateRecord, and the whole set is removed
 * with deleteRecords called without arguments. There are two reads. The first binds the
 * StartSensor, StopSensor and Pending names to a rebuilt selection. The second passes no selection
 * but a caller-given count, after decoding the text it needs from seed-derived 16-bit keys.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.CgmCommand;

import java.util.List;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.CommandQueue;
import app.util.CodePointIterator;
import app.util.ClassNameDecoder;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;

public class CommandQueueTable extends BaseTable implements CommandQueue {

    public CommandQueueTable() {
        // Registers CgmCommand as the record class with the same flag value as most of the other
        // tables.
        super(CgmCommand.class, false);
    }

    @Override
    public void createCommandRecord(CgmCommand record) { route(144169, record); }

    @Override
    public void deleteAllCommandsFromQueue() { route(96439); }

    private Object route(int index, Object... args) {
        // The call key is reduced to a case label by a runtime-derived modulus
        int caseIndex = index % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (caseIndex) {
            case 772: {
                createOrUpdateRecord((CgmCommand) args[0]);
                return null;
            }
            case 3502: {
                // The three enum names are bound in this order: StartSensor, StopSensor, then
                // Pending.
                String[] selectionArgs = {CgmCommand.CommandType.StartSensor.name(), CgmCommand.CommandType.StopSensor.name(),
                        CgmCommand.CommandState.Pending.name()};
                int seed = ConstantSourceF.nextInt();
                // Equal to seed XOR 0x162c in the low 16 bits.
                short key = (short) (~5676 & seed | ~seed & 0x162c);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int sum = key;
                    int addend = key;
                    // The first carry loop doubles the key and the second adds the index, so each
                    // code becomes 2·key + index + value.
                    while (addend != 0) {
                        int carryless = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = carryless;
                    }
                    int offset = length;
                    while (offset != 0) {
                        int carryless = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = carryless;
                    }
                    codes[length] = codec.fromCode((sum & value) + (sum | value));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                // The third argument is decoded with two keys, each taken from SecureRandomSource3
                // and XORed with its own constant.
                return readRecords(new String(codes, 0, length), selectionArgs,
                        ClassNameDecoder.decodeWithKeys("", (short) (SecureRandomSource3.nextInt() ^ 0x283f),
                        (short) (SecureRandomSource3.nextInt() ^ 0x291b)));
            }
            case 841: {
                // Calls deleteRecords with no selection at all.
                deleteRecords();
                return null;
            }
            case 1608: {
                // args[0] must be an Integer; the count reaches readRecords as the fourth
                // argument, after a null selection and null arguments.
                int count = (Integer) args[0];
                int seed = SecureRandomSource2.nextInt();
                return readRecords(null, null, ClassNameDecoder.decodeWithKey("", (short) (~7352 & seed | ~seed & 0x1cb8)), count);
            }
            default:
                return super.invoke(caseIndex, args);
        }
    }

    @Override
    public List<CgmCommand> getLatestCommands(int count) { return (List<CgmCommand>) route(192804, count); }

    @Override
    public List<CgmCommand> readPendingStartStopCommands() { return (List<CgmCommand>) route(523980); }

    @Override
    public Object dispatch(int index, Object... args) { return route(index, args); }

}
