/*
 * Implements a two-word block cipher keyed by a byte[]. The constructor resolves a class and a
 * one-argument method at run time and invokes it to turn the key into an int[] of round keys held
 * in state. Every class and method name used at run time is assembled from a string literal by a
 * per-code-point transform keyed by the key getters, then found with Class.forName and
 * getDeclaredMethod or getMethod and called through reflection. encryptBlock reads two words, runs
 * one round per state entry from last to first, and writes both words back; decryptBlock runs the
 * mirrored rounds from first to last.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

// 반사(리플렉션) 기반 블록 암호
public class ReflectiveCipher implements ByteSource2 {
    /**
     * Parameter holder read on every call. halfSize is the word width in bytes, tag and depth are
     * the second int argument of the two reflective two-int calls in each round, offsetX sizes the
     * key schedule, and size is what blockSize reports.
     */
    private final ReflectiveState reflectiveState;
    /**
     * Round keys, assigned once in the constructor and changed afterwards only by reset. Its
     * length fixes the number of rounds: encryptBlock walks it from the end and decryptBlock from
     * the start.
     */
    private final int[] state;

    /**
     * The seed is stored before any reflective call, so any instance method invoked during
     * construction, such as expandKey, which reads this.reflectiveState, finds it set rather than
     * null.
     */
    public ReflectiveCipher(byte[] key, ReflectiveState seed) throws Throwable {
        this.reflectiveState = seed;
        // The masks come from key getters XORed with fixed constants. In the loop below only s -
        // s1 and the running index change each code, so each output code is code + index + (s -
        // s1); with s - s1 = 3, the character at index 2 moves up by 5.
        int classMask = MaskKey.get() ^ 0x36ff9dde;
        int classStep = ShiftKey.get() ^ 0x1437568f;
        short s = (short) (classMask ^ SaltKey.get());
        short s1 = (short) (SaltKey.get() ^ classStep);
        // The buffer is sized by the literal's char count, which is never less than its code-point
        // count, so classLen cannot overrun it; new String(int[], 0, len) then keeps only the
        // filled prefix. Every name-building loop in this class follows the same pattern.
        int[] classChars = new int["".length()];
        CodePointIterator classIt = new CodePointIterator("");
        int classLen = 0;
        while (classIt.hasNext()) {
            int ch = classIt.next();
            // CharCodec turns each code point into a numeric code and back, so the shift is
            // applied between toCode and fromCode rather than to the raw character.
            CharCodec codec = CharCodec.of(ch);
            classChars[classLen] = codec.fromCode(s + classLen + codec.toCode(ch) - s1);
            classLen++;
        }
        // An unresolved name makes Class.forName throw ClassNotFoundException, which leaves the
        // constructor unchanged because it declares Throwable.
        Class<?> seedCipherClass = Class.forName(new String(classChars, 0, classLen));
        Class<?>[] paramTypes = { byte[].class };
        Object[] args = { key };
        // In this loop each code is lowered by 2 * s2 plus the index: index 0 by 2 * s2, index 1
        // by 2 * s2 + 1, and so on.
        short s2 = (short) (SeedKey.get() ^ 0x5bf);
        int[] methodChars = new int["".length()];
        CodePointIterator methodIt = new CodePointIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
            int ch = methodIt.next();
            CharCodec codec = CharCodec.of(ch);
            // The index term keeps equal input characters from producing equal output characters
            // at different positions.
            methodChars[methodLen] = codec.fromCode(codec.toCode(ch) - (s2 + s2 + methodLen));
            methodLen++;
        }
        // 키 확장 메서드를 리플렉션으로 호출
        Method expandMethod = seedCipherClass.getDeclaredMethod(new String(methodChars, 0, methodLen), paramTypes);
        Object expanded;
        try {
            // getDeclaredMethod finds only methods declared on the resolved class itself, private
            // ones included, with exactly one byte[] parameter; setAccessible is what permits
            // calling a private one.
            expandMethod.setAccessible(true);
            // Invoked on this instance with the raw key as its only argument.
            expanded = expandMethod.invoke(this, args);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException rethrows what the target itself threw, so, for
            // example, an IllegalArgumentException from the target reaches the caller as is rather
            // than inside a reflection wrapper.
            throw e.getCause();
        }
        // The result must be an int[]; anything else throws ClassCastException here and
        // construction fails.
        this.state = (int[]) expanded;
    }
    /**
     * Rotates left within a width of halfSize * 8 bits. Because a + b - (a & b) equals a | b, this
     * is the usual OR of the two shifted halves. With halfSize 4 and value 0x80000001, shift 1:
     * the left part is 0x00000002, the right part is 1, their AND is 0, and the result is 3.
     */
    private int rotateLeft(int value, int shift) {
        return (value << shift) + (value >>> (this.reflectiveState.halfSize * 8 - shift)) - ((value << shift) & (value >>> (this.reflectiveState.halfSize * 8 - shift)));
    }
    /**
     * Right rotation within halfSize * 8 bits. With halfSize 4 and shift 0, value << 32 is value
     * itself because Java masks int shift counts to five bits, so the result is unchanged.
     */
    private int rotateRight(int value, int shift) {
        return (value >>> shift) | (value << (this.reflectiveState.halfSize * 8 - shift));
    }
    /**
     * Validates key.length against a list of accepted lengths from the seed, then builds roundKey
     * with offsetX + wordCount - 2 entries. roundKey[0] is the last key word, the other words go
     * into keyWords in reverse order, and each step j updates one keyWords slot and derives
     * roundKey[j + 1] from roundKey[j]. If no accepted length matches, it throws
     * IllegalArgumentException listing them.
     */
    private int[] expandKey(byte[] key) throws Throwable {
        ReflectiveState params = this.reflectiveState;
        // s and s1 feed the transform below together with an entry of StringTable.keys picked by
        // position.
        int classMask = XorKey.get() ^ 0x35fab3c5;
        short s = (short) (PadKey.get() ^ classMask);
        short s1 = (short) (PadKey.get() ^ 0x2fdc);
        int[] stateClassChars = new int["".length()];
        CodePointIterator stateClassIt = new CodePointIterator("");
        int stateClassLen = 0;
        while (stateClassIt.hasNext()) {
            int ch = stateClassIt.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = StringTable.keys;
            // The position is taken modulo keys.length, so names longer than the table reuse its
            // entries from the start; an empty table would make this modulo throw
            // ArithmeticException.
            short k = keys[stateClassLen % keys.length];
            // The added offset is ((2 * s + index * s1) XOR k); at index 0 it reduces to (2 * s)
            // XOR k.
            stateClassChars[stateClassLen] = codec.fromCode(((s + s + stateClassLen * s1) ^ k) + code);
            stateClassLen++;
        }
        // Resolved anew on every expandKey call; nothing found here is cached.
        Class<?> stateClass = Class.forName(new String(stateClassChars, 0, stateClassLen));
        Class<?>[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        short s2 = (short) (MixKey.get() ^ 0x7374);
        int[] lengthsNameChars = new int["".length()];
        CodePointIterator lengthsNameIt = new CodePointIterator("");
        int lengthsNameLen = 0;
        while (lengthsNameIt.hasNext()) {
            int ch = lengthsNameIt.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code moves up by s2 plus its position, so index 0 gains s2 and index 4 gains s2
            // + 4.
            lengthsNameChars[lengthsNameLen] = codec.fromCode(s2 + lengthsNameLen + codec.toCode(ch));
            lengthsNameLen++;
        }
        // 허용되는 키 길이 목록 조회
        Method keyLengthsMethod = stateClass.getMethod(new String(lengthsNameChars, 0, lengthsNameLen), paramTypes);
        // Found with getMethod, which, unlike getDeclaredMethod, sees only public methods but
        // includes inherited ones. It takes no arguments and is invoked on params, so the accepted
        // lengths come from the seed state rather than from this class.
        Object lengths;
        try {
            keyLengthsMethod.setAccessible(true);
            lengths = keyLengthsMethod.invoke(params, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The result must be an int[]. Each entry is compared exactly with key.length and the
        // first match returns, so duplicate entries change nothing.
        int[] validLengths = (int[]) lengths;
        for (int validLength : validLengths) {
            if (key.length == validLength) {
                // wordCount counts whole words in the key; with halfSize 4 and a 16-byte key it is
                // 4, and any bytes past the last whole word are never read.
                int wordsize = this.reflectiveState.halfSize;
                int wordCount = key.length / wordsize;
                // With offsetX 10 and wordCount 4 the schedule holds 12 round keys, which is also
                // the number of cipher rounds.
                int[] roundKey = new int[this.reflectiveState.offsetX + wordCount - 2];
                // Byte offset of the last key word: (4 - 1) * 4 = 12 for a 16-byte key with 4-byte
                // words.
                int lastOffset = (wordCount - 1) * wordsize;
                short s3 = (short) (PadKey.get() ^ 0x0866);
                short s4 = (short) (PadKey.get() ^ 0x3b08);
                int[] readClassChars = new int["".length()];
                CodePointIterator readClassIt = new CodePointIterator("");
                int readClassLen = 0;
                while (readClassIt.hasNext()) {
                    int ch = readClassIt.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = StringTable.keys;
                    short k = keys[readClassLen % keys.length];
                    // This transform subtracts (k XOR (index * s4 + s3)) from each code, with k
                    // taken from StringTable.keys by position.
                    readClassChars[readClassLen] = codec.fromCode(code - (k ^ (readClassLen * s4 + s3)));
                    readClassLen++;
                }
                // Static call, since the receiver is null, taking (key, offset, width) and
                // returning an Integer; an instance method here would make invoke throw
                // NullPointerException.
                Class<?> seedCipherClass2 = Class.forName(new String(readClassChars, 0, readClassLen));
                Class<?>[] paramTypes2 = new Class[3];
                paramTypes2[0] = byte[].class;
                paramTypes2[1] = int.class;
                paramTypes2[2] = int.class;
                Object[] args2 = new Object[3];
                args2[0] = key;
                args2[1] = lastOffset;
                args2[2] = wordsize;
                // 마지막 키 워드를 첫 라운드 키로 사용
                Method bytesToIntMethod = seedCipherClass2.getDeclaredMethod(NameDecoder.decodeName("", (short) (BaseKey.get() ^ 0xfffffd82)), paramTypes2);
                Object firstWord;
                try {
                    bytesToIntMethod.setAccessible(true);
                    firstWord = bytesToIntMethod.invoke(null, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The Integer from offset lastOffset becomes roundKey[0], the seed of the chain
                // built below.
                roundKey[0] = (Integer) firstWord;
                // keyWords has wordCount slots, but the loop below fills only the first wordCount
                // - 1. The last slot is written at j = 0 before any step reads it. With wordCount
                // 1 the loop runs zero times and keyWords[0] stays 0.
                int[] keyWords = new int[wordCount];
                for (int i = 0; i < wordCount - 1; i++) {
                    // Words are taken from the end of the key toward its start: with 4 words of 4
                    // bytes, i = 0, 1, 2 read offsets 8, 4, 0, while offset 12 already went into
                    // roundKey[0].
                    int offset = (wordCount - i - 2) * wordsize;
                    short classKey1 = (short) (XorKey.get() ^ 0xffff97b6);
                    short classKey2 = (short) (XorKey.get() ^ 0xffff9fd2);
                    // The class, parameter list and method name are rebuilt and looked up again on
                    // every iteration; nothing is kept between iterations or calls.
                    Class<?> wordClass = Class.forName(ClassNameDecoder.decode("", classKey1, classKey2));
                    Class<?>[] wordTypes = new Class[3];
                    wordTypes[0] = byte[].class;
                    wordTypes[1] = int.class;
                    wordTypes[2] = int.class;
                    Object[] wordArgs = new Object[3];
                    wordArgs[0] = key;
                    wordArgs[1] = offset;
                    wordArgs[2] = wordsize;
                    short s5 = (short) (MixKey.get() ^ 0x5397);
                    short s6 = (short) (MixKey.get() ^ 0x6354);
                    int[] wordNameChars = new int["".length()];
                    CodePointIterator wordNameIt = new CodePointIterator("");
                    int wordNameLen = 0;
                    while (wordNameIt.hasNext()) {
                        int ch = wordNameIt.next();
                        CharCodec codec = CharCodec.of(ch);
                        wordNameChars[wordNameLen] = codec.fromCode(codec.toCode(ch) - (s5 + wordNameLen) - s6);
                        wordNameLen++;
                    }
                    // Same (byte[], int, int) signature as the call for roundKey[0], again invoked
                    // statically with a null receiver.
                    Method readWordMethod = wordClass.getDeclaredMethod(new String(wordNameChars, 0, wordNameLen), wordTypes);
                    Object word;
                    try {
                        readWordMethod.setAccessible(true);
                        word = readWordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Unboxing the returned Integer throws NullPointerException if the method
                    // returns null.
                    keyWords[i] = (Integer) word;
                }
                // j runs from 0 to roundKey.length - 2, and each step writes roundKey[j + 1].
                for (int j = 0; j < roundKey.length - 1; j++) {
                    // target cycles through keyWords one slot behind mix: with wordCount 4, j = 0,
                    // 1, 2, 3 give target 3, 0, 1, 2 while mix reads slots 0, 1, 2, 3. From j = 3
                    // on, each step reads the word written wordCount - 1 steps earlier.
                    int target = (j + wordCount - 1) % wordCount;
                    int mix = keyWords[j % wordCount];
                    int shift = this.reflectiveState.tag;
                    short s7 = (short) (MaskKey.get() ^ 0x19fa);
                    short s8 = (short) (MaskKey.get() ^ 0x6232);
                    int[] rotateClassChars = new int["".length()];
                    CodePointIterator rotateClassIt = new CodePointIterator("");
                    int rotateClassLen = 0;
                    while (rotateClassIt.hasNext()) {
                        int ch = rotateClassIt.next();
                        CharCodec codec = CharCodec.of(ch);
                        rotateClassChars[rotateClassLen] = codec.fromCode(s7 + rotateClassLen + codec.toCode(ch) + s8);
                        rotateClassLen++;
                    }
                    Class<?> seedCipherClass3 = Class.forName(new String(rotateClassChars, 0, rotateClassLen));
                    Class<?>[] paramTypes3 = new Class[2];
                    paramTypes3[0] = int.class;
                    paramTypes3[1] = int.class;
                    Object[] args3 = new Object[2];
                    args3[0] = mix;
                    args3[1] = shift;
                    short methodKey = (short) (XorKey.get() ^ 0xffffd165);
                    Method rotateMethod = seedCipherClass3.getDeclaredMethod(NameDecoder.decodeMember("", methodKey), paramTypes3);
                    Object rotated;
                    try {
                        rotateMethod.setAccessible(true);
                        // Instance call on this with (mix, tag); the resolved method must belong
                        // to a class this object is an instance of, otherwise invoke throws
                        // IllegalArgumentException.
                        rotated = rotateMethod.invoke(this, args3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotatedValue = (Integer) rotated;
                    // int addition wraps on overflow, and XOR with j mixes the step counter into
                    // each stored word.
                    keyWords[target] = (rotatedValue + roundKey[j]) ^ j;

                    // previous is the current round key, read before the second call so that
                    // roundKey[j + 1] depends on both roundKey[j] and the key word just stored.
                    int previous = roundKey[j];
                    shift = this.reflectiveState.depth;
                    short s9 = (short) (MaskKey.get() ^ 0x5174);
                    short s10 = (short) (MaskKey.get() ^ 0x59d7);
                    int[] mixClassChars = new int["".length()];
                    CodePointIterator mixClassIt = new CodePointIterator("");
                    int mixClassLen = 0;
                    while (mixClassIt.hasNext()) {
                        int ch = mixClassIt.next();
                        CharCodec codec = CharCodec.of(ch);
                        mixClassChars[mixClassLen] = codec.fromCode(codec.toCode(ch) - (s9 ^ (mixClassLen * s10)));
                        mixClassLen++;
                    }
                    Class<?> seedCipherClass4 = Class.forName(new String(mixClassChars, 0, mixClassLen));
                    Class<?>[] paramTypes4 = new Class[2];
                    paramTypes4[0] = int.class;
                    paramTypes4[1] = int.class;
                    Object[] args4 = new Object[2];
                    args4[0] = previous;
                    args4[1] = shift;
                    short s11 = (short) (ShiftKey.get() ^ 0xffffc187);
                    int[] mixNameChars = new int["".length()];
                    CodePointIterator mixNameIt = new CodePointIterator("");
                    int mixNameLen = 0;
                    while (mixNameIt.hasNext()) {
                        int ch = mixNameIt.next();
                        CharCodec codec = CharCodec.of(ch);
                        mixNameChars[mixNameLen] = codec.fromCode(codec.toCode(ch) - (s11 ^ mixNameLen));
                        mixNameLen++;
                    }
                    Method rotateMethod2 = seedCipherClass4.getDeclaredMethod(new String(mixNameChars, 0, mixNameLen), paramTypes4);
                    Object mixed;
                    try {
                        rotateMethod2.setAccessible(true);
                        // Instance call on this with (previous, depth); depth is the second
                        // argument here, where the first call used tag.
                        mixed = rotateMethod2.invoke(this, args4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int mixedValue = (Integer) mixed;
                    // The next round key is the depth call's result XORed with the freshly updated
                    // keyWords[target].
                    roundKey[j + 1] = mixedValue ^ keyWords[target];
                }
                // Returned without copying; the constructor stores this array as state.
                return roundKey;
            }
        }
        // 지원하지 않는 키 길이
        StringBuilder builder = new StringBuilder();
        // Reached only when no accepted length equals key.length. The message joins a transformed
        // prefix, the accepted lengths as printed by Arrays.toString, such as [16, 24, 32], and a
        // suffix from StringTable.decode.
        short s12 = (short) (ShiftKey.get() ^ 0xffffa0aa);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIt = new CodePointIterator("");
        int messageLen = 0;
        while (messageIt.hasNext()) {
            int ch = messageIt.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = StringTable.keys;
            // Offset per position is keys[index % keys.length] XOR (2 * s12 + index), added to the
            // code.
            messageChars[messageLen] = codec.fromCode((keys[messageLen % keys.length] ^ (s12 + s12 + messageLen)) + code);
            messageLen++;
        }
        String message = builder.append(new String(messageChars, 0, messageLen)).append(Arrays.toString(validLengths))
                .append(StringTable.decode("", (short) (XorKey.get() ^ 0xffffb83d))).toString();
        // Unchecked, and thrown directly rather than through reflection, so it reaches the caller
        // unchanged, or through the constructor's unwrapping if this method is the one invoked
        // there.
        throw new IllegalArgumentException(message);
    }
    @Override
    public void reset() {
        // A fresh SecureRandom supplies one random int per round key.
        SecureRandom rng = new SecureRandom();
        for (int i = 0; i < this.state.length; i++) {
            // XOR replaces each round key in place, so after reset this instance no longer uses
            // the schedule derived from the key, and blocks handled before and after a reset are
            // processed with different round keys.
            this.state[i] = this.state[i] ^ rng.nextInt();
        }
    }
    @Override
    public int encryptBlock(byte[] in, int inOffset, byte[] out, int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Word width in bytes; both input words and both output words use it, and the block spans
        // 2 * halfSize bytes from each offset.
        int wordsize = this.reflectiveState.halfSize;

        // Every Throwable, including checked ones unwrapped from InvocationTargetException, goes
        // to rethrow, so it reaches the caller as is even when it is not in the throws clause.
        try {
            // 블록을 두 워드로 읽기
            Class<?> seedCipherClass1 = Class.forName(StringTable.decodeClass("", (short) (MaskKey.get() ^ 0x0f22)));
            Class<?>[] paramTypes1 = new Class[3];
            paramTypes1[0] = byte[].class;
            paramTypes1[1] = int.class;
            paramTypes1[ShiftKey.get() ^ 0xebc88f4c] = int.class;
            Object[] args1 = new Object[SeedKey.get() ^ 0x66a722b1];
            args1[0] = in;
            args1[1] = inOffset;
            args1[2] = wordsize;
            short methodKey1 = (short) (MixKey.get() ^ 0x5685);
            short methodKey2 = (short) (MixKey.get() ^ 0x3a06);
            Method readMethod1 = seedCipherClass1.getDeclaredMethod(MemberDecoder.decode("", methodKey1, methodKey2), paramTypes1);
            Object first;
            try {
                readMethod1.setAccessible(true);
                first = readMethod1.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // First word, read at inOffset.
            int va = (Integer) first;

            Class<?> seedCipherClass2 = Class.forName(ByteDecoder.decodeBytes("", (short) (BaseKey.get() ^ 0xffffa7f1)));
            Class<?>[] paramTypes2 = new Class[3];
            paramTypes2[0] = byte[].class;
            paramTypes2[1] = int.class;
            paramTypes2[2] = int.class;
            Object[] args2 = new Object[3];
            args2[0] = in;
            // The second word sits right after the first, at inOffset + halfSize.
            args2[1] = inOffset + wordsize;
            args2[2] = wordsize;
            short s = (short) (MaskKey.get() ^ 0x5a1b);
            int[] readNameChars = new int["".length()];
            CodePointIterator readNameIt = new CodePointIterator("");
            int readNameLen = 0;
            while (readNameIt.hasNext()) {
                int ch = readNameIt.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code moves up by 2 * s plus its position.
                readNameChars[readNameLen] = codec.fromCode(s + s + readNameLen + codec.toCode(ch));
                readNameLen++;
            }
            Method readMethod2 = seedCipherClass2.getDeclaredMethod(new String(readNameChars, 0, readNameLen), paramTypes2);
            Object second;
            try {
                readMethod2.setAccessible(true);
                second = readMethod2.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int vb = (Integer) second;

            // 라운드 키를 역순으로 적용
            for (int round = this.state.length - 1; round >= 0; round--) {
                // va 갱신
                int mix = vb ^ va;
                // Round keys are consumed from the end. Each round first restores va from vb XOR
                // va, then uses the new va to restore vb, which reverses the order of the two
                // updates in decryptBlock's loop.
                int shift = this.reflectiveState.depth;
                short s1 = (short) (PadKey.get() ^ 0x11ba);
                short s2 = (short) (PadKey.get() ^ 0x0888);
                int[] rotateClassChars = new int["".length()];
                CodePointIterator rotateClassIt = new CodePointIterator("");
                int rotateClassLen = 0;
                while (rotateClassIt.hasNext()) {
                    int ch = rotateClassIt.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Offset per position is s1 - s2 plus the index.
                    rotateClassChars[rotateClassLen] = codec.fromCode(s1 + rotateClassLen + codec.toCode(ch) - s2);
                    rotateClassLen++;
                }
                Class<?> seedCipherClass3 = Class.forName(new String(rotateClassChars, 0, rotateClassLen));
                Class<?>[] paramTypes3 = new Class[2];
                paramTypes3[0] = int.class;
                paramTypes3[1] = int.class;
                Object[] args3 = new Object[2];
                args3[0] = mix;
                args3[1] = shift;
                Method rotateMethod = seedCipherClass3.getDeclaredMethod(StringTable.decodeMethod("", (short) (XorKey.get() ^ 0xffffadfb)), paramTypes3);
                Object rotated;
                try {
                    rotateMethod.setAccessible(true);
                    // Invoked on this with (vb XOR va, depth). decryptBlock sets va to vb XOR a
                    // depth-call result, so XOR with the current vb cancels that XOR before this
                    // call.
                    rotated = rotateMethod.invoke(this, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // va now holds the restored first word, which the vb step below needs.
                va = (Integer) rotated;

                // vb 갱신
                int mixB = (vb ^ this.state[round]) - va;
                // decryptBlock computes vb as key XOR (tag call + va), so this round's mixB first
                // XORs in the same round key and then subtracts the restored va before the tag
                // call.
                shift = this.reflectiveState.tag;
                short s3 = (short) (MixKey.get() ^ 0x6fea);
                short s4 = (short) (MixKey.get() ^ 0x6e5c);
                int[] mixClassChars = new int["".length()];
                CodePointIterator mixClassIt = new CodePointIterator("");
                int mixClassLen = 0;
                while (mixClassIt.hasNext()) {
                    int ch = mixClassIt.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = StringTable.keys;
                    short k = keys[mixClassLen % keys.length];
                    // Same position-keyed transform as the state class name in expandKey, with s3
                    // and s4 in place of s and s1.
                    mixClassChars[mixClassLen] = codec.fromCode(((s3 + s3 + mixClassLen * s4) ^ k) + code);
                    mixClassLen++;
                }
                Class<?> seedCipherClass4 = Class.forName(new String(mixClassChars, 0, mixClassLen));
                Class<?>[] paramTypes4 = new Class[2];
                paramTypes4[0] = int.class;
                paramTypes4[1] = int.class;
                Object[] args4 = new Object[2];
                args4[0] = mixB;
                args4[1] = shift;
                short s5 = (short) (MaskKey.get() ^ 0x5435);
                int[] mixNameChars = new int["".length()];
                CodePointIterator mixNameIt = new CodePointIterator("");
                int mixNameLen = 0;
                while (mixNameIt.hasNext()) {
                    int ch = mixNameIt.next();
                    CharCodec codec = CharCodec.of(ch);
                    mixNameChars[mixNameLen] = codec.fromCode(s5 + mixNameLen + codec.toCode(ch));
                    mixNameLen++;
                }
                Method rotateMethod2 = seedCipherClass4.getDeclaredMethod(new String(mixNameChars, 0, mixNameLen), paramTypes4);
                Object mixed;
                try {
                    rotateMethod2.setAccessible(true);
                    // Invoked on this with ((vb XOR state[round]) - va, tag); subtraction wraps in
                    // two's complement, which exactly undoes the wrapping addition in
                    // decryptBlock.
                    mixed = rotateMethod2.invoke(this, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // vb is final for this round; the next iteration uses the previous round key.
                vb = (Integer) mixed;
            }

            // 결과 쓰기
            short s6 = (short) (PadKey.get() ^ 0x55ac);
            // va is written at outOffset and vb at outOffset + halfSize, the same order in which
            // they were read.
            short s7 = (short) (PadKey.get() ^ 0x7ed4);
            int[] writeClassChars = new int["".length()];
            CodePointIterator writeClassIt = new CodePointIterator("");
            int writeClassLen = 0;
            while (writeClassIt.hasNext()) {
                int ch = writeClassIt.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] keys = StringTable.keys;
                short k = keys[writeClassLen % keys.length];
                writeClassChars[writeClassLen] = codec.fromCode(code - (k ^ (writeClassLen * s7 + s6)));
                writeClassLen++;
            }
            Class<?> seedCipherClass5 = Class.forName(new String(writeClassChars, 0, writeClassLen));
            Class<?>[] paramTypes5 = new Class[4];
            paramTypes5[0] = int.class;
            paramTypes5[1] = byte[].class;
            paramTypes5[2] = int.class;
            paramTypes5[3] = int.class;
            Object[] args5 = new Object[4];
            // Static call with (value, out, offset, width) whose result is ignored, so only its
            // effect on out matters.
            args5[0] = va;
            args5[1] = out;
            args5[2] = outOffset;
            args5[3] = wordsize;
            short s8 = (short) (PadKey.get() ^ 0x5cbb);
            int[] writeNameChars = new int["".length()];
            CodePointIterator writeNameIt = new CodePointIterator("");
            int writeNameLen = 0;
            while (writeNameIt.hasNext()) {
                int ch = writeNameIt.next();
                CharCodec codec = CharCodec.of(ch);
                writeNameChars[writeNameLen] = codec.fromCode(s8 + s8 + s8 + writeNameLen + codec.toCode(ch));
                writeNameLen++;
            }
            Method intToBytesMethod = seedCipherClass5.getDeclaredMethod(new String(writeNameChars, 0, writeNameLen), paramTypes5);
            try {
                intToBytesMethod.setAccessible(true);
                intToBytesMethod.invoke(null, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Moving outOffset by one word places vb directly after va.
            outOffset += wordsize;
            short s9 = (short) (MixKey.get() ^ 0x429a);
            short s10 = (short) (MixKey.get() ^ 0x31cf);
            Class<?> seedCipherClass_final = Class.forName(ClassNameDecoder.decode("", s9, s10));
            Class<?>[] paramTypes_final = new Class[4];
            paramTypes_final[0] = int.class;
            paramTypes_final[1] = byte[].class;
            paramTypes_final[2] = int.class;
            paramTypes_final[3] = int.class;
            Object[] args_final = new Object[4];
            args_final[0] = vb;
            args_final[1] = out;
            args_final[2] = outOffset;
            args_final[3] = wordsize;
            short s11 = (short) (SaltKey.get() ^ 0xffffe32c);
            short s12 = (short) (SaltKey.get() ^ 0xfffff215);
            int[] finalNameChars = new int["".length()];
            CodePointIterator finalNameIt = new CodePointIterator("");
            int finalNameLen = 0;
            while (finalNameIt.hasNext()) {
                int ch = finalNameIt.next();
                CharCodec codec = CharCodec.of(ch);
                finalNameChars[finalNameLen] = codec.fromCode(codec.toCode(ch) - (s11 + finalNameLen) - s12);
                finalNameLen++;
            }
            Method intToBytesMethod2 = seedCipherClass_final.getDeclaredMethod(new String(finalNameChars, 0, finalNameLen), paramTypes_final);
            try {
                intToBytesMethod2.setAccessible(true);
                intToBytesMethod2.invoke(null, args_final);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Bytes handled per call, computed from halfSize and independent of what blockSize()
            // returns.
            return wordsize * 2;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    @Override
    public int decryptBlock(byte[] in, int inOffset, byte[] out, int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Same framing as encryptBlock, but state is walked from first to last, and each round
        // updates vb before va.
        int wordsize = this.reflectiveState.halfSize;

        try {
            // SaltKey is read once here and folded into the first mask, while the second mask uses
            // SeedKey alone.
            int saltValue = SaltKey.get();
            short s = (short) (SeedKey.get() ^ (saltValue ^ 0x369ea7c6));
            short s1 = (short) (SeedKey.get() ^ 0x4c10);
            int[] readClassChars = new int["".length()];
            CodePointIterator readClassIt = new CodePointIterator("");
            int readClassLen = 0;
            while (readClassIt.hasNext()) {
                int ch = readClassIt.next();
                CharCodec codec = CharCodec.of(ch);
                readClassChars[readClassLen] = codec.fromCode(s + readClassLen + codec.toCode(ch) + s1);
                readClassLen++;
            }
            Class<?> seedCipherClass1 = Class.forName(new String(readClassChars, 0, readClassLen));
            Class<?>[] paramTypes1 = new Class[XorKey.get() ^ 0x35fadb17];
            paramTypes1[0] = byte[].class;
            paramTypes1[1] = int.class;
            paramTypes1[SaltKey.get() ^ 0x369eceff] = int.class;
            Object[] args1 = new Object[3];
            args1[0] = in;
            args1[1] = inOffset;
            args1[2] = wordsize;
            int methodMask = SeedKey.get() ^ 0x66a7222b;
            Method readMethod1 = seedCipherClass1.getDeclaredMethod(NameDecoder.decodeMember("", (short) (SeedKey.get() ^ methodMask)), paramTypes1);
            Object first;
            try {
                readMethod1.setAccessible(true);
                first = readMethod1.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int va = (Integer) first;

            short classKey1 = (short) (XorKey.get() ^ 0xffff8737);
            short classKey2 = (short) (XorKey.get() ^ 0xffff9640);
            Class<?> seedCipherClass2 = Class.forName(CompatUtils.decodeWide("", classKey1, classKey2));
            Class<?>[] paramTypes2 = new Class[3];
            paramTypes2[0] = byte[].class;
            paramTypes2[1] = int.class;
            paramTypes2[2] = int.class;
            Object[] args2 = new Object[3];
            args2[0] = in;
            // Second word at inOffset + halfSize, as in encryptBlock.
            args2[1] = inOffset + wordsize;
            args2[2] = wordsize;
            Method readMethod2 = seedCipherClass2.getDeclaredMethod(CompatUtils.decodeNarrow("", (short) (XorKey.get() ^ 0xffffe2db)), paramTypes2);
            Object second;
            try {
                readMethod2.setAccessible(true);
                second = readMethod2.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int vb = (Integer) second;

            for (int key : this.state) {
                // vb 갱신
                int shift = this.reflectiveState.tag;
                short s2 = (short) (SeedKey.get() ^ 0x7cd1);
                int[] rotateClassChars = new int["".length()];
                CodePointIterator rotateClassIt = new CodePointIterator("");
                int rotateClassLen = 0;
                while (rotateClassIt.hasNext()) {
                    int ch = rotateClassIt.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = StringTable.keys;
                    short k = keys[rotateClassLen % keys.length];
                    rotateClassChars[rotateClassLen] = codec.fromCode(((s2 + s2 + rotateClassLen) ^ k) + code);
                    rotateClassLen++;
                }
                Class<?> seedCipherClass3 = Class.forName(new String(rotateClassChars, 0, rotateClassLen));
                Class<?>[] paramTypes3 = new Class[2];
                paramTypes3[0] = int.class;
                paramTypes3[1] = int.class;
                Object[] args3 = new Object[2];
                args3[0] = vb;
                args3[1] = shift;
                Method rotateMethod = seedCipherClass3.getDeclaredMethod(StringTable.decode("", (short) (SeedKey.get() ^ 0x3392)), paramTypes3);
                Object rotated;
                try {
                    rotateMethod.setAccessible(true);
                    rotated = rotateMethod.invoke(this, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotated_vb = (Integer) rotated;
                // The tag-call result plus va wraps on overflow and is then XORed with the round
                // key, which is the step encryptBlock undoes with XOR and subtraction.
                vb = key ^ (rotated_vb + va);

                // va 갱신
                shift = this.reflectiveState.depth;
                // va is updated after vb and uses the new vb, which encryptBlock relies on when it
                // restores va first.
                short s3 = (short) (SeedKey.get() ^ 0x4287);
                int[] mixClassChars = new int["".length()];
                CodePointIterator mixClassIt = new CodePointIterator("");
                int mixClassLen = 0;
                while (mixClassIt.hasNext()) {
                    int ch = mixClassIt.next();
                    CharCodec codec = CharCodec.of(ch);
                    mixClassChars[mixClassLen] = codec.fromCode(codec.toCode(ch) - (s3 + s3 + s3 + mixClassLen));
                    mixClassLen++;
                }
                Class<?> seedCipherClass4 = Class.forName(new String(mixClassChars, 0, mixClassLen));
                Class<?>[] paramTypes4 = new Class[2];
                paramTypes4[0] = int.class;
                paramTypes4[1] = int.class;
                Object[] args4 = new Object[2];
                args4[0] = va;
                args4[1] = shift;
                short s4 = (short) (BaseKey.get() ^ 0xffff8ba4);
                short s5 = (short) (BaseKey.get() ^ 0xffffe7fb);
                int[] mixNameChars = new int["".length()];
                CodePointIterator mixNameIt = new CodePointIterator("");
                int mixNameLen = 0;
                while (mixNameIt.hasNext()) {
                    int ch = mixNameIt.next();
                    CharCodec codec = CharCodec.of(ch);
                    mixNameChars[mixNameLen] = codec.fromCode(((mixNameLen * s5) ^ s4) + codec.toCode(ch));
                    mixNameLen++;
                }
                Method rotateMethod2 = seedCipherClass4.getDeclaredMethod(new String(mixNameChars, 0, mixNameLen), paramTypes4);
                Object mixed;
                try {
                    rotateMethod2.setAccessible(true);
                    // Invoked on this with (va, depth); the new va is the updated vb XOR this
                    // result.
                    mixed = rotateMethod2.invoke(this, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotated_va = (Integer) mixed;
                // After the last round va and vb hold the output words, written below in the same
                // order as they were read.
                va = vb ^ rotated_va;
            }

            // 결과 쓰기
            Class<?> seedCipherClass5 = Class.forName(ByteDecoder.decodeBytes("", (short) (BaseKey.get() ^ 0xfffff668)));
            // Static write with (value, out, offset, width), as in encryptBlock.
            Class<?>[] paramTypes5 = new Class[4];
            paramTypes5[0] = int.class;
            paramTypes5[1] = byte[].class;
            paramTypes5[2] = int.class;
            paramTypes5[3] = int.class;
            Object[] args5 = new Object[4];
            args5[0] = va;
            args5[1] = out;
            args5[2] = outOffset;
            args5[3] = wordsize;
            Method intToBytesMethod1 = seedCipherClass5.getDeclaredMethod(NameDecoder.decodeSymbol("", (short) (PadKey.get() ^ 0x7470)), paramTypes5);
            try {
                intToBytesMethod1.setAccessible(true);
                intToBytesMethod1.invoke(null, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Moving outOffset by one word places vb directly after va.
            outOffset += wordsize;
            short classKey3 = (short) (SaltKey.get() ^ 0xffffdaae);
            short classKey4 = (short) (SaltKey.get() ^ 0xffffe788);
            Class<?> seedCipherClass_final = Class.forName(ByteDecoder.decodePair("", classKey3, classKey4));
            Class<?>[] paramTypes_final = new Class[4];
            paramTypes_final[0] = int.class;
            paramTypes_final[1] = byte[].class;
            paramTypes_final[2] = int.class;
            paramTypes_final[3] = int.class;
            Object[] args_final = new Object[4];
            args_final[0] = vb;
            args_final[1] = out;
            args_final[2] = outOffset;
            args_final[3] = wordsize;
            short s6 = (short) (SaltKey.get() ^ 0xffffdcf6);
            int[] finalNameChars = new int["".length()];
            CodePointIterator finalNameIt = new CodePointIterator("");
            int finalNameLen = 0;
            while (finalNameIt.hasNext()) {
                int ch = finalNameIt.next();
                CharCodec codec = CharCodec.of(ch);
                finalNameChars[finalNameLen] = codec.fromCode(codec.toCode(ch) - (s6 + s6 + finalNameLen));
                finalNameLen++;
            }
            Method intToBytesMethod2 = seedCipherClass_final.getDeclaredMethod(new String(finalNameChars, 0, finalNameLen), paramTypes_final);
            try {
                intToBytesMethod2.setAccessible(true);
                intToBytesMethod2.invoke(null, args_final);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reports 2 * halfSize bytes written, matching what was read from in.
            return wordsize * 2;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    @Override
    public int blockSize() {
        // Returns the seed's size field directly; nothing here ties it to the 2 * halfSize bytes
        // that encryptBlock and decryptBlock read and return.
        return this.reflectiveState.size;
    }
    /**
     * Java erases the cast to T, so the original Throwable is thrown without wrapping, and type
     * checking accepts it without a checked-exception declaration. It never returns normally;
     * callers write throw rethrow(e) only to satisfy definite-return rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
