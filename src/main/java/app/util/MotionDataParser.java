/*
 * Turns the bytes collected by a PacketAssembler into a list of MotionDataRecord objects. The
 * bytes are read little-endian: a 4-byte leading field is skipped, then fixed 13-byte records are
 * read in a row, each as one unsigned 32-bit value, one 16-bit value, one 8-bit value and three
 * more 16-bit values. The public entry and the private helpers are thin wrappers. Each one hands
 * its arguments to dispatch, which runs the matching body. All reads share one ByteBuffer and
 * advance its position, so the order of the calls sets which bytes land in which field.
 */
package app.util;

import android.support.v4.media.StringBuilders;

import com.fendaria.cgm.model.MotionDataRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class MotionDataParser {
    /**
     * Byte length of one record: 4 + 2 + 1 + 2 + 2 + 2 = 13, which matches the reads made per
     * record. If the reads change, this size must change with them or the record count goes wrong.
     */
    private static final int MOTION_DATA_RECORD_SIZE = 13;

    /**
     * Only static members are used, so no instance is ever created.
     */
    private MotionDataParser() {
    }

    /**
     * Reads the next two bytes as an unsigned little-endian value in 0..65535 and moves the buffer
     * position forward by two.
     */
    private static int getUInt16(ByteBuffer buffer) {
        return (Integer) dispatch(292107, buffer);
    }

    /**
     * Reads the next four bytes as an unsigned little-endian value in 0..4294967295, returned as a
     * long so it can't turn negative.
     */
    private static long getUInt32(ByteBuffer buffer) {
        return (Long) dispatch(53113, buffer);
    }

    /**
     * Reads the next single byte as an unsigned value in 0..255, widened to short.
     */
    private static short getUInt8(ByteBuffer buffer) {
        return (Short) dispatch(265554, buffer);
    }

    /**
     * Writes a verbose log line that lists the record's motion time, step count, error code and
     * its no, low and high activity values.
     */
    private static void logMotionDataRecord(MotionDataRecord motionDataRecord) {
        dispatch(95603, motionDataRecord);
    }

    /**
     * Builds one record from the buffer's current position and consumes 13 bytes. The string,
     * elapsed time and long are passed into the record unchanged.
     */
    private static MotionDataRecord motionDataRecordFromByteBuffer(String str, ElapsedTime elapsedTime, ByteBuffer byteBuffer, long j) {
        return (MotionDataRecord) dispatch(451441, str, elapsedTime, byteBuffer, Long.valueOf(j));
    }

    /**
     * Returns the records parsed from the assembler's bytes. The string, elapsed time and long
     * given here are copied into every record.
     */
    public static List<MotionDataRecord> motionDataRecordsFromDataStream(String str, ElapsedTime elapsedTime, PacketAssembler packetAssembler, long j) {
        return (List) dispatch(472686, str, elapsedTime, packetAssembler, Long.valueOf(j));
    }

    // Runs the member body picked by the remainder of the selector.
    public static Object dispatch(int i, Object... objArr) {
        Object obj = null;
        // When the remainder matches no case, obj stays null and that null is returned.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) objArr[0];
                int iPosition = byteBuffer.position();
                // The array is twice as wide as the value and starts zero-filled. Copying two
                // bytes into its low end and reading four bytes little-endian therefore yields an
                // unsigned result. For example, bytes FF FF become FF FF 00 00, which reads as
                // 65535 rather than -1.
                byte[] bArr2 = new byte[4];
                byteBuffer.get(bArr2, 0, 2);
                // Sets the position to exactly two bytes past where the read began, so each call
                // consumes a fixed width.
                byteBuffer.position(iPosition + 2);
                obj = Integer.valueOf(ByteBuffer.wrap(bArr2).order(ByteOrder.LITTLE_ENDIAN).getInt());
                break;
            case 3:
                ByteBuffer byteBuffer2 = (ByteBuffer) objArr[0];
                int iPosition2 = byteBuffer2.position();
                // This is the 32-bit form of the same method: four bytes go into an eight-byte
                // zero array. Bytes 01 00 00 80 read as 2147483649 instead of a negative int.
                byte[] bArr3 = new byte[8];
                byteBuffer2.get(bArr3, 0, 4);
                byteBuffer2.position(iPosition2 + 4);
                obj = Long.valueOf(ByteBuffer.wrap(bArr3).order(ByteOrder.LITTLE_ENDIAN).getLong());
                break;
            case 4:
                ByteBuffer byteBuffer3 = (ByteBuffer) objArr[0];
                int iPosition3 = byteBuffer3.position();
                // A single byte in a two-byte array: FF becomes 255 rather than -1.
                byte[] bArr4 = new byte[2];
                byteBuffer3.get(bArr4, 0, 1);
                byteBuffer3.position(iPosition3 + 1);
                obj = Short.valueOf(ByteBuffer.wrap(bArr4).order(ByteOrder.LITTLE_ENDIAN).getShort());
                break;
            case 5:
                MotionDataRecord motionDataRecord = (MotionDataRecord) objArr[0];
                // Builds the log message by adding a decoded label before each record getter, in
                // this order: motion time, step count, error code, no activity, low activity and
                // high activity.
                short timeBase = (short) (TraceKey.value() ^ 0x5e88);
                short timeStep = (short) (TraceKey.value() ^ 0x3824);
                int[] timeChars = new int["".length()];
                CodePointIterator timeIterator = new CodePointIterator("");
                int timeLength = 0;
                while (timeIterator.hasNext()) {
                    int codePoint = timeIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[timeLength % keys.length];
                    timeChars[timeLength] = codec.fromValue((key ^ (timeBase + timeBase + timeLength * timeStep)) + value);
                    timeLength++;
                }
                StringBuilder sbW = StringBuilders.create(new String(timeChars, 0, timeLength)).append(motionDataRecord.getMotionTime());
                short stepKey = (short) (DispatchKey.value() ^ 0x6440);
                int[] stepChars = new int["".length()];
                CodePointIterator stepIterator = new CodePointIterator("");
                int stepLength = 0;
                while (stepIterator.hasNext()) {
                    int codePoint = stepIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    stepChars[stepLength] = codec.fromValue(stepKey + stepLength + value);
                    stepLength++;
                }
                StringBuilder sbW2 = sbW.append(new String(stepChars, 0, stepLength)).append(motionDataRecord.getStepCount());
                int errorSeed = StepKey.value();
                int errorSeed2 = StepKey.value();
                StringBuilder sbW3 = sbW2.append(StringDecoder.decode("", (short) (errorSeed ^ 0x5a43), (short) (errorSeed2 ^ 0x7979)))
                        .append(motionDataRecord.getErrorCode());
                int activitySeed = MarkKey.value();
                StringBuilder sbW4 = sbW3.append(NameDecoder.decodeText("", (short) (activitySeed ^ ~0x2066)))
                        .append(motionDataRecord.getNoActivity())
                        .append(ByteCodec.decode("", (short) (JoinKey.value() ^ 0xfffff71a), (short) (JoinKey.value() ^ 0xffffa39f)))
                        .append(motionDataRecord.getLowActivity());
                short highBase = (short) (LevelKey.value() ^ 0xffffd2d5);
                short highKey = (short) (LevelKey.value() ^ 0xffffba0d);
                int[] highChars = new int["".length()];
                CodePointIterator highIterator = new CodePointIterator("");
                int highLength = 0;
                while (highIterator.hasNext()) {
                    int codePoint = highIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    highChars[highLength] = codec.fromValue(value - (highBase + highLength) - highKey);
                    highLength++;
                }
                String message = sbW4.append(new String(highChars, 0, highLength)).append(motionDataRecord.getHighActivity()).toString();
                short tagBase = (short) (JoinKey.value() ^ 0xffffa6ca);
                short tagKey = (short) (JoinKey.value() ^ 0xfffffa26);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    tagChars[tagLength] = codec.fromValue(tagBase + tagLength + value + tagKey);
                    tagLength++;
                }
                // Sends the finished message at verbose level under a decoded tag.
                AppLog.v(new String(tagChars, 0, tagLength), message);
                break;
            case 6:
                String str3 = (String) objArr[0];
                ElapsedTime elapsedTime = (ElapsedTime) objArr[1];
                ByteBuffer byteBuffer4 = (ByteBuffer) objArr[2];
                long jLongValue = ((Long) objArr[3]).longValue();
                // The read order defines the record layout, with widths of 4, 2, 1, 2, 2 and 2
                // bytes. Swapping two reads would shift every later field.
                long uInt32 = getUInt32(byteBuffer4);
                int uInt16 = getUInt16(byteBuffer4);
                short uInt8 = getUInt8(byteBuffer4);
                int uInt162 = getUInt16(byteBuffer4);
                int uInt163 = getUInt16(byteBuffer4);
                int uInt164 = getUInt16(byteBuffer4);
                short nameKey = (short) (SplitKey.value() ^ 0x3899);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    nameChars[nameLength] = codec.fromValue((nameKey ^ nameLength) + codec.toValue(codePoint));
                    nameLength++;
                }
                // The constructor receives a decoded string, the caller's string, the six values
                // in read order, the elapsed time and the long.
                obj = new MotionDataRecord(new String(nameChars, 0, nameLength), str3, uInt32, uInt16, uInt8, uInt162, uInt163, uInt164, elapsedTime, jLongValue);
                break;
            case 7:
                String str4 = (String) objArr[0];
                ElapsedTime elapsedTime2 = (ElapsedTime) objArr[1];
                PacketAssembler packetAssembler = (PacketAssembler) objArr[2];
                long jLongValue2 = ((Long) objArr[3]).longValue();
                // This decoded tag is used for the start log line and for both empty-input log
                // lines.
                String str5 = TagDecoder.decode("", (short) (DispatchKey.value() ^ 0x1603), (short) (DispatchKey.value() ^ 0x7bdf));
                short startKey = (short) (MarkKey.value() ^ ~0x6025);
                int[] startChars = new int["".length()];
                CodePointIterator startIterator = new CodePointIterator("");
                int startLength = 0;
                while (startIterator.hasNext()) {
                    int codePoint = startIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    startChars[startLength] = codec.fromValue(codec.toValue(codePoint) - (startLength ^ startKey));
                    startLength++;
                }
                AppLog.v(str5, new String(startChars, 0, startLength));
                // The list is created and returned before any check, so this case returns a list,
                // possibly empty, and not null.
                ArrayList arrayList = new ArrayList();
                obj = arrayList;
                short emptyBase = (short) (TraceKey.value() ^ 0x484d);
                int[] emptyChars = new int["".length()];
                CodePointIterator emptyIterator = new CodePointIterator("");
                int emptyLength = 0;
                while (emptyIterator.hasNext()) {
                    int codePoint = emptyIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    int mask = keys[emptyLength % keys.length] ^ (emptyBase + emptyBase + emptyLength);
                    emptyChars[emptyLength] = codec.fromValue(mask + value);
                    emptyLength++;
                }
                String str6 = new String(emptyChars, 0, emptyLength);
                // A null assembler or one holding zero bytes only logs a message, and the empty
                // list is returned.
                if (packetAssembler == null) {
                    AppLog.v(str5, str6);
                } else {
                    ByteBuffer byteBufferOrder = ByteBuffer.wrap(packetAssembler.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
                    if (byteBufferOrder.capacity() == 0) {
                        AppLog.v(str5, str6);
                    } else {
                        // Moves the position past the 4-byte leading field; the value itself is
                        // discarded.
                        getUInt32(byteBufferOrder);
                        // the leading 4 bytes are not part of the records
                        int iCapacity = byteBufferOrder.capacity() - 4;
                        // Integer division drops any partial record. For example, 30 bytes give
                        // (30 - 4) / 13 = 2 records and ignore 0 leftover bytes, while 20 bytes
                        // give 1 record and ignore 3. With 1 to 3 bytes the numerator is negative
                        // and truncates to 0, so no record is read.
                        int i20 = iCapacity / MOTION_DATA_RECORD_SIZE;
                        // Each pass consumes 13 bytes from the shared position, so the records
                        // come out in stream order.
                        for (int i21 = 0; i21 < i20; i21++) {
                            arrayList.add(motionDataRecordFromByteBuffer(str4, elapsedTime2, byteBufferOrder, jLongValue2));
                        }
                    }
                }
                break;
        }
        return obj;
    }
}
