/*
 * Holds a pair of system and server time values that are checked at construction, and exposes them
 * and a text form through one integer-coded dispatch method. The constructor rejects either value
 * when it equals its Unknown constant, and stores both fields only after both checks pass. Each
 * getter and toString passes a fixed code to dispatch. Dispatch picks a branch by the code's
 * remainder against a divisor drawn at call time, so the returned member depends on that divisor.
 */
package app.util;

import android.support.v4.media.a;

public class TimeSnapshot {

    public SystemClock2 m_systemTime;
    public ServerTime m_serverTime;

    public TimeSnapshot(SystemClock2 systemTime, ServerTime serverTime) {
        // The system time is checked before the server time, so when both are Unknown the error
        // comes from the system branch; a null argument fails on its equals call with a
        // NullPointerException.
        if (systemTime.equals(SystemClock2.Unknown)) {
            int seed = SeedSource.nextInt();
            throw new IllegalArgumentException(CryptoUtils.transformString("", (short) ((seed | 0xffffc693) & (~seed | ~-14701))));
        } else {
            if (serverTime.equals(ServerTime.Unknown)) {
                int seed = SecureRandomSource3.nextInt();
                int seed2 = SecureRandomSource3.nextInt();
                throw new IllegalArgumentException(BinaryUtils.decode("", (short) ((seed | 0x3f35) & (~seed | ~16181)), (short) ((seed2 | 0x17) & (~seed2 | ~23))));
            }

            // Assignment happens only after both checks, so a throwing constructor never leaves
            // one field set without the other.
            m_serverTime = serverTime;
            m_systemTime = systemTime;
        }
    }

    public ServerTime getServerTime() {
        // A code whose remainder matches no case yields null, and the cast passes that null
        // through to the caller.
        return (ServerTime) dispatch(387704);
    }

    public SystemClock2 getSystemTime() {
        return (SystemClock2) dispatch(79667);
    }

    @Override
    public String toString() {
        return (String) dispatch(222173);
    }

    // Selects the member by the remainder of the code; 4422 builds the text description.
    private Object dispatch(int i, Object... ai) {
        Object obj;
        // Every code used here is positive, so Java's remainder is never negative; a divisor of
        // zero would raise ArithmeticException.
        switch (i % (0xc90034ea ^ SeedCipherState.nextInt())) {

        case 1:
            obj = m_serverTime;
            break;

        case 2:
            obj = m_systemTime;
            break;

        case 4422: {
            int seed = IntSeed.nextInt();
            short key = (short) (~-5984 & seed | ~seed & ~0x175f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.lookup(codePoint);
                // Each code point is mapped through its CharCodec, then shifted by twice the key
                // plus its position, and only the first index entries go into the string.
                codes[index] = codec.toChar(key + key + index + value);
                index++;
            }
            String prefix = new String(codes, 0, index);

            int seed2 = SeedCipherState.nextInt();
            // The result of a.y is chained with the system time and the string from
            // StringDecryptor.decrypt, then turned into text.
            String text = a.y(prefix, CryptoUtils.decodeString("", (short) ((seed2 | 0x7e03) & (~seed2 | ~32259)), (short) (SeedCipherState.nextInt() ^ 0x4603)))
                    .append(m_systemTime)
                    .append(StringDecryptor.decrypt("", (short) (SeedProvider.nextInt() ^ 0x4cb1)))
                    .toString();

            short word1 = (short) (SeedCipherState.nextInt() ^ 0x4272);
            int seed3 = SeedCipherState.nextInt();
            short word0 = (short) ((seed3 | 0xe65) & (~seed3 | ~3685));
            int[] codes1 = new int["".length()];
            CodePointIterator iterator1 = new CodePointIterator("");
            int index1 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.lookup(codePoint);
                // The mask cycles through StringDecryptor.keys by position and is XORed into the
                // shifted key before the mapped value is added.
                short mask = StringDecryptor.keys[index1 % StringDecryptor.keys.length];
                codes1[index1] = codec.toChar(((word1 + word1 + index1 * word0) ^ mask) + value);
                index1++;
            }
            text = a.y(text, new String(codes1, 0, index1)).append(m_serverTime).toString();

            int seed4 = SeedGenerator.nextInt();
            short word2 = (short) ((seed4 | 0xffffa391) & (~seed4 | ~-23663));
            int[] codes2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.lookup(codePoint);
                codes2[index2] = codec.toChar(word2 + index2 + value);
                index2++;
            }
            // Joining the third built string onto the text gives the final description that is
            // returned.
            obj = a.o(text, new String(codes2, 0, index2));
            break;
        }

        default:
            return null;
        }
        return obj;
    }

    public Object invoke(int i, Object... ai) {
        // Outside callers get the same coded access that the getters use.
        return dispatch(i, ai);
    }

}
