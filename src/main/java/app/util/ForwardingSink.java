/*
 * A DataSink that forwards close, flush, timeout and write to a delegate sink fixed at
 * construction, so subclasses can override single operations. Each public method passes its own
 * selector to dispatchBody. dispatchBody reduces the selector modulo a runtime value from
 * SeedCipherState and runs the matching branch. It returns null for void operations and for
 * selectors that match nothing. The delegate is null-checked once in the constructor and is never
 * reassigned.
 */
package app.util;

public abstract class ForwardingSink implements DataSink {
    public final DataSink delegate;

    /**
     * Builds the parameter name reported by a failed null check. Each mapped code point gets key +
     * index added, and the carry loop performs that addition bit by bit.
     */
    public ForwardingSink(DataSink delegate) {
        // decode the name reported by the null check
        int seed = SecureRandomSource3.next();
        short key = (short) ((seed | 0x6d97) & (~seed | ~28055));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int shifted = codec.shift(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum + shifted);
            // (index & 1) + (index | 1) equals index + 1. For example, index 2 gives 0 + 3 = 3,
            // and index 3 gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // A null delegate throws here, so the field is never left holding null.
        Intrinsics.checkNotNullParameter(delegate, new String(codePoints, 0, index));
        this.delegate = delegate;
    }

    private Object dispatchBody(int n, Object... objectArray) {
        Object object2;
        int n2 = n % (0xC90034EA ^ SeedCipherState.value());
        switch (n2) {
            case 678: {
                this.delegate.close();
                object2 = null;
                break;
            }
            case 1080: {
                this.delegate.flush();
                object2 = null;
                break;
            }
            case 2: {
                // Two separate branches return the delegate unchanged, matching the two accessor
                // methods.
                object2 = this.delegate;
                break;
            }
            case 4388: {
                object2 = this.delegate.timeout();
                break;
            }
            case 1: {
                object2 = this.delegate;
                break;
            }
            case 4422: {
                // Starts with the runtime subclass's simple name, so subclasses report their own
                // name, followed by the delegate's toString.
                object2 = this.getClass().getSimpleName() + "" + this.delegate + "";
                break;
            }
            case 4594: {
                Buffer2 buffer22 = (Buffer2) objectArray[0];
                // The count arrives boxed as a Long. A null there would throw on unboxing, before
                // the buffer is checked.
                long l = (Long) objectArray[1];
                // decode the name reported by the null check
                int seed = SecureRandomSource3.next();
                short key = (short) (~3786 & seed | ~seed & 0xeca);
                int stepSeed = SecureRandomSource3.next();
                short step = (short) ((stepSeed | 0x5ff0) & (~stepSeed | ~24560));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int shifted = codec.shift(codePoint);
                    short[] table = StringDecryptor.table;
                    // mask cycles through StringDecryptor.table by index modulo its length. The
                    // carry loop then turns offset into index * step + key.
                    short mask = table[index % table.length];
                    int offset = index * step;
                    int carry = key;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    codePoints[index] = codec.encode(shifted - (mask ^ offset));
                    index = (index & 1) + (index | 1);
                }
                String string = new String(codePoints, 0, index);
                Intrinsics.checkNotNullParameter(buffer22, string);
                // The write happens only after the buffer passes its null check.
                this.delegate.write(buffer22, l);
                object2 = null;
                break;
            }
            default: {
                // Unknown selectors do nothing and return null rather than throwing.
                object2 = null;
            }
        }
        return object2;
    }

    @Override
    public void close() {
        this.dispatchBody(165319, new Object[0]);
    }

    public final DataSink delegate() {
        return (DataSink) this.dispatchBody(408949, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchBody(n, objectArray);
    }

    @Override
    public void flush() {
        this.dispatchBody(234764, new Object[0]);
    }

    @Override
    public Timeout timeout() {
        return (Timeout) this.dispatchBody(206206, new Object[0]);
    }

    public String toString() {
        return (String) this.dispatchBody(317771, new Object[0]);
    }

    @Override
    public void write(Buffer2 buffer2, long l) {
        // l is autoboxed to Long in the varargs array, which is the type the write branch casts
        // back from.
        this.dispatchBody(254211, buffer2, l);
    }

    public final DataSink _deprecated_delegate() {
        Object object2 = this.dispatchBody(408948, new Object[0]);
        return (DataSink) object2;
    }
}
