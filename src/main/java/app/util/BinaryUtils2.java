/*
 * Static helpers for reading little-endian binary data, finding an ID-value entry inside a
 * length-prefixed section of a buffer, hashing int words in SHA-256 style, joining arrays,
 * streaming to a file, and running checks whose strings are decoded at run time. parseRecord
 * slices the buffer, then walks entries made of an 8-byte length, a 4-byte ID and a payload, and
 * wraps the matching payload and the caller's marks in a ParsedRecord. Much of the arithmetic uses
 * bit identities: (a & b) + (a | b) equals a + b, and (a | b) & (~a | ~b) equals a ^ b. The class
 * has no fields, but several methods draw keys from sources such as ConstantPoolC and
 * SeedGenerator on each call.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BinaryUtils2
{
    /**
     * Reads the int 12 bytes past the current position as an unsigned long without moving the
     * position, because (position & 0xC) + (position | 0xC) equals position + 12; for example,
     * position 40 reads the int at index 52.
     */
    public static long readPositionedInt(ByteBuffer buffer)
    {
        BufferCodec.requireLittleEndian(buffer);
        int position = buffer.position();
        return readIntAsLong(buffer, (position & 0xC) + (position | 0xC));
    }

    /**
     * Returns the payload of the first entry whose ID equals expectedId. Throws StoreException if
     * the section is empty, if an entry is truncated or its length is out of range, or if no entry
     * matches. The three marks and extraBuffer are only passed through to the result.
     */
    public static ParsedRecord parseRecord(ByteBuffer byteBuffer, long firstMark, long secondMark, long thirdMark, ByteBuffer extraBuffer, int expectedId)
            throws StoreException
    {
        CompatUtils.checkLittleEndian(byteBuffer);

        // Additions below are written as carry loops
        int end = byteBuffer.capacity();
        // Adding 0xFFFFFFE8, which is -24, sets end to capacity minus 24; a capacity of 100 ends
        // the slice at index 76, so the last 24 bytes are never scanned.
        int carry = 0xFFFFFFE8;
        while (carry != 0)
        {
            int sum = end ^ carry;
            carry = (end & carry) << 1;
            end = sum;
        }
        int startKey = ConstantPoolC.nextValue();
        // This form is startKey XOR 0x369ECEF5, so the start offset depends on what ConstantPoolC
        // returns at call time.
        int start = ~916377333 & startKey | ~startKey & 0x369ECEF5;
        ByteBuffer section = ApkSignatureUtils2.sliceChecked(byteBuffer, start, end);
        // count is the 1-based number of the entry being read; the carry loop below adds one on
        // each pass, and the value appears in every error message.
        int count = 0;
        while (section.hasRemaining())
        {
            int increment = 1;
            while (increment != 0)
            {
                int sum = count ^ increment;
                increment = (count & increment) << 1;
                count = sum;
            }
            // The same start value also serves as the minimum number of bytes that must remain
            // before an entry header is read; otherwise the code throws with the entry count.
            if (section.remaining() >= start)
            {
                long entryLength = section.getLong();
                long lowMask = 0x7F930517F540453DL ^ 0x3215E6617E31EA71L;
                // lowMask works out to 0x4D86E3768B71AF4C, and XOR with 0x4D86E3768B71AF48 leaves
                // 4, so an entry must at least hold its 4-byte ID.
                long minLength = (lowMask | 0x4D86E3768B71AF48L) & (~lowMask | ~5586402486084808520L);
                int shortKey = ConstantPoolF.nextValue() ^ (0x342CD37C | 0x95B3383F) & (~875352956 | ~-1783416769);
                int mixValue = IntSourceB.nextValue();
                int mixKey = (mixValue | 0x143731B5) & (~mixValue | ~339161525);
                short firstKey = (short) (ConstantPoolC.nextValue() ^ shortKey);
                int secondValue = ConstantPoolC.nextValue();
                // The separator, prefix and later message parts are decoded from keys, and the
                // sources are queried again for every entry.
                String separator = CodecKt.decodeString("", firstKey,
                        (short) (~mixKey & secondValue | ~secondValue & mixKey));
                short offsetKey = (short) (ConstantPoolC.nextValue() ^ (~-1832454824 & 0x6D392C78 | ~1832463480 & 0x92C6F558));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point is shifted by offsetKey XOR its index before it is mapped
                    // back; (index & 1) + (index | 1) then steps index by one.
                    codePoints[index] = mapper.fromValue(((offsetKey | index) & (~offsetKey | ~index)) + mapper.toValue(codePoint));
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(codePoints, 0, index);
                if (entryLength >= minLength)
                {
                    long highMask = ~1676044052371708812L & 0x5DC35EF55CA7D645L | ~6756348273900377669L & 0x1742812F81859B8CL;
                    // The upper bound is highMask XORed with a second constant; a length below
                    // minLength or above this bound falls through to the exception after this
                    // block.
                    if (entryLength <= ((highMask | 0x4A81DFDAA2DDB236L) & (~highMask | ~5368818360930644534L)))
                    {
                        int length = (int) entryLength;
                        int position = section.position();
                        // nextPosition is position + length, which is the start of the following
                        // entry; it is saved before the ID is read so that a non-matching entry
                        // can be skipped whole.
                        int nextPosition = (position & length) + (position | length);
                        // A length larger than what remains means the entry is truncated, and the
                        // code below throws with the count, the length and the bytes remaining.
                        if (length <= section.remaining())
                        {
                            int id = section.getInt();
                            if (id == expectedId)
                            {
                                int idKey = NumberSource.nextValue();
                                // kind is MATCHED only when the ID also equals idKey XOR
                                // 0x17AEA5A8, where idKey comes from NumberSource; otherwise it is
                                // DEFAULT.
                                ParseKind kind = id == (~397321640 & idKey | ~idKey & 0x17AEA5A8)
                                        ? ParseKind.MATCHED : ParseKind.DEFAULT;
                                // Subtracting 4 accounts for the ID bytes already read from the
                                // entry; a length of 36 leaves 32 payload bytes.
                                int delta = -4;
                                while (delta != 0)
                                {
                                    int sum = length ^ delta;
                                    delta = (length & delta) << 1;
                                    length = sum;
                                }
                                ByteBuffer value = CryptoUtils.readBytes(section, length);
                                return new ParsedRecord(kind, value, firstMark, secondMark, thirdMark, extraBuffer);
                            }
                            ((Buffer) section).position(nextPosition);
                            continue;
                        }
                        StringBuilder builder = new StringBuilder().append(prefix).append(count).append(separator).append(length);
                        int maskValue = MaskSource.nextValue();
                        int maskConst = ~-363991837 & 0x7AA8CF57 | ~2057883479 & 0xEA4DECE3;
                        int maskMix = ~maskConst & maskValue | ~maskValue & maskConst;
                        int seed = SeedGenerator.nextInt();
                        int xorSource = IntSourceB.nextValue();
                        short xorKey = (short) ((xorSource | maskMix) & (~xorSource | ~maskMix));
                        short stepKey = (short) (IntSourceB.nextValue() ^ (~-905630923 & seed | ~seed & 0xCA052B35));
                        int[] suffixPoints = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int suffixIndex = 0;
                        while (suffixIterator.hasMore())
                        {
                            int codePoint = suffixIterator.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int scaled = suffixIndex * stepKey;
                            suffixPoints[suffixIndex] = mapper.fromValue(value - (~xorKey & scaled | ~scaled & xorKey));
                            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                        }
                        String message = builder.append(new String(suffixPoints, 0, suffixIndex)).append(section.remaining()).toString();
                        throw new StoreException(message);
                    }
                }
                // Reached when entryLength is below minLength or above the upper bound.
                String message = prefix + count + separator + entryLength;
                throw new StoreException(message);
            }
            // Reached when fewer than start bytes remain for the next header; the message ends
            // with the entry count.
            StringBuilder builder = new StringBuilder();
            int indexValue = IndexSource.nextValue();
            int indexConst = (0x1DA4225D | 0x2B5BD7BD) & (~497295965 | ~727439293);
            int indexMix = ~indexConst & indexValue | ~indexValue & indexConst;
            int xorSource = IntSourceB.nextValue();
            short xorKey = (short) ((xorSource | indexMix) & (~xorSource | ~indexMix));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore())
            {
                int codePoint = iterator.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - ((xorKey | index) & (~xorKey | ~index)));
                index = (index & 1) + (index | 1);
            }
            String message = builder.append(new String(codePoints, 0, index)).append(count).toString();
            throw new StoreException(message);
        }
        // Reached when the slice is empty or when every entry was skipped without a match.
        int emptyKey = (~739392919 & 0x2EE91775 | ~787027829 & 0x2C123D97) ^ 0xFD04F800;
        int seed = SeedGenerator.nextInt();
        String message = WordCodec.decode("", (short) (~emptyKey & seed | ~seed & emptyKey));
        throw new StoreException(message);
    }

    // Block hash using the SHA-256 initial state and round structure
    public static byte[] digest(byte[] inputBytes)
    {
        // 0x55BB1AAB ^ 0x55BB1AEB is 64, which gives one schedule word per round.
        int[] schedule = new int[0x55BB1AAB ^ 0x55BB1AEB];
        int sizeKey = 0x75D7A53A ^ 0x246F94C2;
        // sizeKey is 0x51B831F8, and XOR with 0x51B831F0 gives 8 state words. state persists
        // across blocks, while workingState is recopied from it for each block.
        int stateSize = (sizeKey | 0x51B831F0) & (~sizeKey | ~1371025904);
        int[] workingState = new int[stateSize];
        int[] state = new int[stateSize];
        int previousLast = state[7];
        state[0] = 1779033703;
        state[1] = -1150833019;
        state[2] = 1013904242;
        state[3] = -1521486534;
        state[4] = 1359893119;
        state[5] = -1694144372;
        state[6] = 528734635;
        state[7] = 1541459225;
        int[] words = ByteCodec.toIntWords(inputBytes);
        int length = words.length;
        int blockKey = SecureRandomSource2.nextValue();
        int blockConst = (0x135A4786 | 0x4EE4DBC) & (~324683654 | ~82726332);
        // blockSize is blockKey XOR a constant, so the number of words per block comes from
        // SecureRandomSource2; blockCount is an integer quotient, so only whole blocks are
        // processed.
        int blockSize = (blockKey | blockConst) & (~blockKey | ~blockConst);
        int blockCount = length / blockSize;
        for (int block = 0; block < blockCount; block++)
        {
            System.arraycopy(words, block * 16, schedule, 0, blockSize);
            // t starts at 16, because the two masked constants differ only in bit 0x10; schedule
            // words 0 to 15 come straight from the input block.
            for (int t = ~1830956036 & 0x6D222C14 | ~1830956052 & 0x6D222C04; t < schedule.length; t = (t & 1) + (t | 1))
            {
                // (t & ~1) + (0xFFFFFFFE | t) is t - 2, and the loop below sets back15 to t - 15,
                // so schedule[t] = smallSigma1(w[t-2]) + w[t-7] + smallSigma0(w[t-15]) + w[t-16];
                // for t = 16 this reads words 14, 9, 1 and 0.
                int sum = Sha256Functions.smallSigma1(schedule[(t & ~1) + (0xFFFFFFFE | t)]) + schedule[-7 + t];
                int carry = -15;
                int back15 = t;
                while (carry != 0)
                {
                    int partial = back15 ^ carry;
                    carry = (back15 & carry) << 1;
                    back15 = partial;
                }
                int addend = Sha256Functions.smallSigma0(schedule[back15]);
                while (addend != 0)
                {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int back16 = schedule[-16 + t];
                while (back16 != 0)
                {
                    int partial = sum ^ back16;
                    back16 = (sum & back16) << 1;
                    sum = partial;
                }
                schedule[t] = sum;
            }
            System.arraycopy(state, 0, workingState, 0, state.length);
            for (int t = 0; t < schedule.length; t = (t & 1) + (t | 1))
            {
                // The index works out to 7, from 0xD5 XOR 0xD2 in the low byte, which is the last
                // working word; eIndex below works out to 4.
                int h = workingState[~2033571026 & 0x7935D4D5 | ~2033571029 & 0x7935D4D2];
                int eIndex = (0x3A04275D | 0x3A042759) & (~973350749 | ~973350745);
                int withSigma = h + Sha256Functions.bigSigma1(workingState[eIndex]);
                int e = workingState[eIndex];
                int fKey = IndexSource.nextValue();
                int fConst = 0x2891713C ^ 0xE191516C;
                // The f, g and c indices are runtime values XORed with constants, so which working
                // words feed the choice and majority functions depends on those sources.
                int f = workingState[(fKey | fConst) & (~fKey | ~fConst)];
                int gKey = IndexSource.nextValue();
                int gConst = 0x5BB33E5B ^ 0x92B31E08;
                int choice = CompatUtils.combineBits(e, f, workingState[(gKey | gConst) & (~gKey | ~gConst)]);
                int withChoice = (withSigma & choice) + (withSigma | choice);
                int roundConstant = Sha256Functions.ROUND_CONSTANTS[t];
                int withConstant = (withChoice & roundConstant) + (withChoice | roundConstant);
                int word = schedule[t];
                // t1 adds h, bigSigma1(e), the choice value, the round constant and the schedule
                // word, using the (x & y) + (x | y) addition.
                int t1 = (withConstant & word) + (withConstant | word);
                int t2 = Sha256Functions.bigSigma0(workingState[0]);
                int a = workingState[0];
                int b = workingState[1];
                int cKey = SeedGenerator.nextInt();
                int cConst = (0x1D1A56D6 | 0x28E08DC0) & (~488265430 | ~685804992);
                int majority = HashOps.maj(a, b, workingState[(cKey | cConst) & (~cKey | ~cConst)]);
                while (majority != 0)
                {
                    int partial = t2 ^ majority;
                    majority = (t2 & majority) << 1;
                    t2 = partial;
                }
                // Moving every word up one slot shifts a into b, b into c and so on; the old d
                // lands at index 4, so adding t1 there gives the new e, and index 0 then takes t1
                // + t2.
                System.arraycopy(workingState, 0, workingState, 1, workingState.length - 1);
                workingState[eIndex] += t1;
                while (t2 != 0)
                {
                    int partial = t1 ^ t2;
                    t2 = (t1 & t2) << 1;
                    t1 = partial;
                }
                workingState[0] = t1;
            }
            // The working words are added into state with wraparound, so state carries the chain
            // value into the next block.
            for (int index = 0; index < state.length; index = (index & 1) + (index | 1))
            {
                int total = state[index];
                int addend = workingState[index];
                while (addend != 0)
                {
                    int partial = total ^ addend;
                    addend = (total & addend) << 1;
                    total = partial;
                }
                state[index] = total;
            }
        }
        return BinaryUtils.intsToBytes(state);
    }

    /**
     * Returns a new array holding first followed by second; its length is the sum from the carry
     * loop, so arrays of 3 and 5 bytes give 8.
     */
    public static byte[] concat(byte[] first, byte[] second)
    {
        int length = first.length;
        int carry = second.length;
        while (carry != 0)
        {
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
        }
        byte[] result = new byte[length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    // Reads the int at the index as an unsigned long
    public static long readIntAsLong(ByteBuffer byteBuffer, int index)
    {
        long value = byteBuffer.getInt(index);
        long mask = ~3614654205427386435L & 0x3229D4D9C3A0F7BCL | ~3614654207696631740L & 0x3229D4D93C5F0843L;
        // value + mask - (value | mask) equals value & mask; getInt reads at the absolute index,
        // so the buffer position is unchanged.
        return value + mask - (value | mask);
    }

    /**
     * Overwrites the file with everything read from the stream, then closes the output stream but
     * leaves the input stream open.
     */
    public static void copyToFile(InputStream inputStream, File file) throws IOException
    {
        if (!file.exists())
        {
            file.createNewFile();
        }
        try (FileOutputStream outputStream = new FileOutputStream(file))
        {
            // The chunk size is SeedGenerator's value XORed with a constant, so it is set per call
            // by that source.
            int bufferSize = SeedGenerator.nextInt() ^ (~1626542693 & 0x5509E971 | ~1426712945 & 0x60F31265);
            byte[] chunk = new byte[bufferSize];
            while (true)
            {
                int read = inputStream.read(chunk);
                // The constant reduces to -1, the end-of-stream result of read: the first operand
                // is all ones, and the second is ~x | ~~x.
                if (read == ((0x11A2F51B | 0xEE5D0AE4) & (~295892251 | ~-295892252)))
                {
                    break;
                }
                outputStream.write(chunk, 0, read);
            }
        }
    }

    /**
     * Returns true only when the decoded string's first char equals a marker derived from
     * constants and the XOR of all its chars is zero. charAt(0) throws if the decoded string is
     * empty.
     */
    public static boolean isEmptyDecoded(String packageName)
    {
        int mixValue = IntSourceB.nextValue();
        int mixConst = 0x2225E89E ^ 0x3612DCEB;
        int key = ~mixConst & mixValue | ~mixValue & mixConst;
        int seed = ConstantPoolC.nextValue();
        String decoded = ClassNameDecoder.transformString("", (short) (~key & seed | ~seed & key));
        boolean fallback = false;
        char first = decoded.charAt(0);
        int marker = (0x1997AA9E | 0x23A7991F) & (~429370014 | ~598186271);
        if (first != (~976237450 & marker | ~marker & 0x3A30338A))
        {
            return false;
        }
        // XOR of all characters must be zero
        char[] chars = decoded.toCharArray();
        int checksum = 0;
        int length = chars.length;
        for (int index = 0; index < length; index = (index & 1) + (index | 1))
        {
            char c = chars[index];
            // (checksum | c) & (~checksum | ~c) is checksum ^ c; for example, chars with codes 5,
            // 3 and 6 give 5 ^ 3 ^ 6 = 0.
            checksum = (checksum | c) & (~checksum | ~c);
        }
        return checksum == 0 ? true : fallback;
    }

    public static boolean matchesLock()
    {
        // Returns the lock-file check from LockFileKt without changing its result.
        return LockFileKt.matchesLockFile();
    }

    // Reflectively invokes a decoded static no-argument method and returns its boolean result
    public static boolean invokeStaticCheck() throws Throwable
    {
        int classKey = (~901272194 & 0x34533EF6 | ~877870838 & 0x35B85282) ^ 0x1EB37AD;
        int mixValue = ConstantPoolF.nextValue();
        short offset = (short) ((mixValue | classKey) & (~mixValue | ~classKey));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore())
        {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // (offset & offset) + (offset | offset) is 2 * offset, so each code point is shifted
            // by twice offset plus its index.
            int doubled = (offset & offset) + (offset | offset);
            codePoints[index] = mapper.fromValue((doubled & index) + (doubled | index) + value);
            index++;
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve.
        Class<?> target = Class.forName(new String(codePoints, 0, index));
        Class<?>[] parameterTypes = new Class<?>[0];
        Object[] arguments = new Object[0];
        int seed = SeedGenerator.nextInt();
        int seedConst = (0x7F7880A | 0x320D40DF) & (~133662730 | ~839729375);
        int nameMix = ~seedConst & seed | ~seed & seedConst;
        short firstKey = (short) (SecureRandomSource2.nextValue() ^ ((0x6F4E6DF8 | 0x8E1C7D4) & (~1867410936 | ~149014484) ^ 0x67AFE46D));
        int secondSeed = SecureRandomSource2.nextValue();
        // getDeclaredMethod searches only methods declared on that class, not inherited ones, and
        // throws NoSuchMethodException if none has this name and no parameters.
        Method declaredMethod = target.getDeclaredMethod(ClassNameDecoder.decodeName("", firstKey, (short) (~nameMix & secondSeed | ~secondSeed & nameMix)), parameterTypes);
        Object result;
        try
        {
            declaredMethod.setAccessible(true);
            // setAccessible allows a non-public method to be called, and the null receiver means
            // the method must be static.
            result = declaredMethod.invoke(null, arguments);
        }
        catch (InvocationTargetException e)
        {
            // Rethrowing the cause passes on the exception that the target method raised, instead
            // of its InvocationTargetException wrapper.
            throw e.getCause();
        }
        // A null result fails on unboxing with NullPointerException, and a non-Boolean result
        // fails with ClassCastException.
        return (Boolean) result;
    }

    public static int reverseInt(int value)
    {
        // The swapped low half is shifted into the high 16 bits. The mask 0x7413461B ^ 0x709FB1F8
        // ^ 0x48C081C is 0x0000FFFF, and -1 - (-1 - x | -1 - m) equals x & m, which strips sign
        // extension from the swapped high half before the OR.
        return BufferCodec.swapBytes((short) value) << 16
                | -1 - (-1 - BufferCodec.swapBytes((short) (value >>> 16)) | -1 - (0x7413461B ^ 0x709FB1F8 ^ 0x48C081C));
    }
}
