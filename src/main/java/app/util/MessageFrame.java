/*
 * Holds a frame made of an integer type, two integer positions and an optional payload, with value
 * equality, a hash of the three integers and a readable dump. equals() lets a type-8 frame with
 * adjacent positions match its swapped twin without comparing payloads, while hashCode() ignores
 * the payload altogether. dispatch() exposes equals, hashCode and toString under numeric codes.
 */
package app.util;

public class MessageFrame {
    /**
     * All four fields are public and mutable; hashCode() reads type, first and second on each
     * call.
     */
    public int type;
    public int first;
    public int second;
    public Object payload;

    public MessageFrame(int type, int first, int second, Object payload) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The argument must be exactly a MessageFrame; a subclass instance passed in is unequal
        // unless it is this same object.
        if ((o == null) || (MessageFrame.class != o.getClass())) {
            return false;
        }
        MessageFrame other = (MessageFrame) o;
        if (type != other.type) {
            return false;
        }
        // type 8 frames with adjacent, swapped positions are equal
        if (type == 8 && (Math.abs(second - first) == 1) && (second == other.first) && (first == other.second)) {
            // This return comes before the payload check, so (8, 2, 3, p) equals (8, 3, 2, q) for
            // any payloads; (8, 2, 3) against (8, 2, 3) fails the swap test and falls through to
            // the field checks.
            return true;
        }
        if (second != other.second) {
            return false;
        }
        if (first != other.first) {
            return false;
        }
        // Payloads compare with their own equals(); two null payloads are equal, a null against a
        // non-null is not.
        return payload != null ? payload.equals(other.payload) : other.payload == null;
    }

    @Override
    public int hashCode() {
        // The payload is left out; for type 1, first 2, second 3 the result is (1*31 + 2)*31 + 3 =
        // 1026.
        int result = type;
        result = 31 * result + first;
        result = 31 * result + second;
        return result;
    }

    @Override
    public String toString() {
        // The text starts with the identity hash in hex, so it reflects object identity, not only
        // field values.
        StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this)));
        short key1 = (short) (ConstantSourceF.value() ^ 0x7ab9);
        short key2 = (short) (ConstantSourceF.value() ^ 0x630);
        int[] shifts = new int["".length()];
        CodePointIterator iter = new CodePointIterator("");
        int idx = 0;
        while (iter.hasNext()) {
            int cp = iter.nextCodePoint();
            CharCodec desc = CharCodec.forCodePoint(cp);
            int pos = desc.offset(cp);
            int k = key1;
            int i = idx;
            // This carry loop adds idx to key1 using XOR and AND; for key1 5 and idx 3 it ends
            // with k = 8, and key2 is subtracted as well.
            while (i != 0) {
                int prev = k;
                k = k ^ i;
                i = (prev & i) << 1;
            }
            shifts[idx] = desc.encode(pos - k - key2);
            // Equals idx + 1: for idx 2 it is 0 + 3, for idx 3 it is 1 + 3.
            idx = (idx & 1) + (idx | 1);
        }
        builder.append(new String(shifts, 0, idx));
        // Types 1, 2, 4 and 8 each decode their own text; any other type takes the default branch.
        builder.append(switch (type) {
            case 1 -> BinaryUtils.decodeStringB("", (short) (SecureRandomSource3.value() ^ 0x30d));
            case 2 -> {
                int k2 = NumberSource.value();
                // (k2 | -21) & (~k2 | ~-21) is k2 XOR -21.
                short key3 = (short) ((k2 | 0xffffffeb) & (~k2 | ~-21));
                int[] shifts2 = new int["".length()];
                CodePointIterator iter2 = new CodePointIterator("");
                int idx2 = 0;
                while (iter2.hasNext()) {
                    int cp = iter2.nextCodePoint();
                    CharCodec desc = CharCodec.forCodePoint(cp);
                    int pos = desc.offset(cp);
                    // (key3 | idx2) & (~key3 | ~idx2) is key3 XOR idx2, so each character's shift
                    // changes with its position.
                    shifts2[idx2] = desc.encode(pos - ((key3 | idx2) & (~key3 | ~idx2)));
                    idx2 = (idx2 & 1) + (idx2 | 1);
                }
                yield new String(shifts2, 0, idx2);
            }
            case 4 -> {
                int k4 = ConstantsHolder.value();
                short key4 = (short) ((k4 | 0x31ca) & (~k4 | ~12746));
                int k6 = ConstantsHolder.value();
                yield CompatUtils.decodeCompat("89",
                        key4, (short) ((k6 | 0x55b4) & (~k6 | ~21940)));
            }
            case 8 -> {
                int k7 = ClassHashes.value();
                int k8 = k7 | 0xffff9f76;
                yield NameDecoder.decodeNameShort("", (short) (k8 & (~k7 | ~-24714)));
            }
            default -> {
                int k9 = NumberSource.value();
                int k10 = NumberSource.value();
                yield CodecKt.decodeString("", (short) (~-11244 & k9 | ~k9 & ~0x2beb),
                        (short) (~-5074 & k10 | ~k10 & ~0x13d1));
            }
        });
        int k11 = ConstantSourceF.value();
        StringBuilder builder2 = builder.append(StringDecryptor.decodeStringA("",
                (short) ((k11 | 0x469e) & (~k11 | ~18078))));
        // first and second are appended as decimal numbers with a decoded text between them.
        builder2.append(first).append(StringDecryptor.decodeStringC("", (short) (NumberSource.value() ^ 0xffffdbeb)));
        builder2.append(second);
        int k12 = SeedGenerator.nextInt();
        short key5 = (short) (~-3747 & k12 | ~k12 & ~0xea2);
        int k14 = SeedGenerator.nextInt();
        builder2.append(BinaryUtils.decodeFields("",
                key5, (short) ((k14 | 0xffff8963) & (~k14 | ~-30365))));
        Object value = payload;
        int k15 = ConstantSourceF.value();
        short key6 = (short) ((k15 | 0x2c65) & (~k15 | ~11365));
        int[] shifts3 = new int["".length()];
        CodePointIterator iter3 = new CodePointIterator("");
        int idx3 = 0;
        while (iter3.hasNext()) {
            int cp = iter3.nextCodePoint();
            CharCodec desc = CharCodec.forCodePoint(cp);
            int pos = desc.offset(cp);
            // Keys from StringDecryptor.keys are reused cyclically through idx3 modulo the table
            // length; each is XORed with key6 + idx3, summed by the same carry loop, before being
            // subtracted.
            short k16 = StringDecryptor.keys[idx3 % StringDecryptor.keys.length];
            int i = key6;
            int j = idx3;
            while (j != 0) {
                int prev = i;
                i = i ^ j;
                j = (prev & j) << 1;
            }
            shifts3[idx3] = desc.encode(pos - (k16 & ~i | ~k16 & i));
            idx3 = (idx3 & 1) + (idx3 | 1);
        }
        // SeparatorAppender.appendToString receives the builder, the payload and the last decoded
        // text, and its return value is the whole result.
        return SeparatorAppender.appendToString(builder2, value, new String(shifts3, 0, idx3));
    }

    /** Runs the operation selected by an operation code. */
    public Object dispatch(int op, Object... args) {
        // Same modulo reduction as the other dispatch methods; unmatched codes yield null.
        switch (op % (0xc90034ea ^ ConstantsHolder.value())) {
            case 993:
                // Needs at least one argument; args[0] is the object compared.
                return equals(args[0]);
            case 2223:
                return hashCode();
            case 4422:
                return toString();
            default:
                return null;
        }
    }
}
