/*
 * Writes one method parameter as a request body. write hands the writer and value to the
 * dispatcher, which converts the value with the stored Converter and passes the resulting
 * RequestBody to MapWriter.write. A null value, or a conversion that throws IOException, ends in
 * an exception from Utils.parameterError that names the method and parameterIndex. The error
 * messages are assembled at run time from code points produced by CharCodec loops.
 */
package app.util;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

public final class BodyParameterHandler<T> extends ResultCallback<T> {
    /**
     * method and parameterIndex are used only to build error reports, while converter does the
     * conversion.
     */
    public final Method method;
    public final int parameterIndex;
    public final Converter<T, RequestBody> converter;

    BodyParameterHandler(Method method, int parameterIndex, Converter<T, RequestBody> converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    private Object unused(int i, Object... p) {
        // Any remainder without a case returns null and writes nothing.
        switch (i % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 1: {
                MapWriter writer = (MapWriter) p[0];
                Object value = p[1];
                if (value != null) {
                    RequestBody body;
                    try {
                        // The unchecked cast relies on the caller passing a value of the
                        // converter's input type.
                        body = this.converter.convert((T) value);
                    } catch (IOException e) {
                        Method method = this.method;
                        int index = this.parameterIndex;
                        StringBuilder builder = new StringBuilder();
                        // offset is the low 16 bits of nextValue() ^ 0x50ff. step below is seed ^
                        // 0x3166 cut to 16 bits, since 12646 is 0x3166.
                        short offset = (short) (SecureRandomSource3.nextValue() ^ 0x50ff);
                        int seed = SecureRandomSource3.nextValue();
                        short step = (short) (~12646 & seed | ~seed & 0x3166);
                        int[] codePoints = new int["".length()];
                        CodePointIterator codePointIterator = new CodePointIterator("");
                        int count = 0;
                        while (codePointIterator.hasNext()) {
                            int nextCodePoint = codePointIterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(nextCodePoint);
                            int lookup = codec.lookup(nextCodePoint);
                            short[] keys = StringDecryptor.keys;
                            short key = keys[count % keys.length];
                            int sum = offset;
                            int carry = offset;
                            // This carry loop adds without using +. Starting with sum and carry
                            // both equal to offset, it yields 2 * offset: for example, 5 gives 10.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // + binds tighter than ^, so this is (key ^ (2 * offset + count *
                            // step)) + lookup, with key cycling through StringDecryptor.keys by
                            // index.
                            codePoints[count] = codec.toCodePoint((key ^ sum + count * step) + lookup);
                            count = (count & 1) + (count | 1);
                        }
                        // The message is the built prefix, then the failing value, then a suffix
                        // built below.
                        StringBuilder prefixed = builder.append(new String(codePoints, 0, count)).append(value);
                        int hash = ClassHashes.getSeedValue();
                        // base is hash ^ 0xffff9d36 cut to a short, since -25290 is the same int
                        // as 0xffff9d36.
                        short base = (short) ((hash | 0xffff9d36) & (~hash | ~-25290));
                        int[] suffixCodePoints = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int suffixCount = 0;
                        while (suffixIterator.hasNext()) {
                            int nextCodePoint = suffixIterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(nextCodePoint);
                            int lookup = codec.lookup(nextCodePoint);
                            // The same carry loop makes sum equal base + suffixCount.
                            int sum = base;
                            int carry = suffixCount;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            suffixCodePoints[suffixCount] = codec.toCodePoint(sum + lookup);
                            int increment = 1;
                            // suffixCount is incremented by one through bitwise carries.
                            while (increment != 0) {
                                int partial = suffixCount ^ increment;
                                increment = (suffixCount & increment) << 1;
                                suffixCount = partial;
                            }
                        }
                        // The IOException is passed on as the cause of the thrown error.
                        throw Utils.parameterError(method, e, index,
                                prefixed.append(new String(suffixCodePoints, 0, suffixCount)).toString());
                    }
                    writer.write(body);
                    return null;
                }
                // This point is reached only for a null value; that error has no cause and an
                // empty argument array.
                Method method = this.method;
                int index = this.parameterIndex;
                Object[] args = new Object[0];
                short first = (short) (NumberSource.nextNumber() ^ 0xffffddd9);
                int seed = NumberSource.nextNumber();
                throw Utils.parameterError(method, index,
                        ApkSignatureUtils.decryptString("", first, (short) (~-30276 & seed | ~seed & ~0x7643)), args);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... p) { return unused(i, p); }

    @Override
    public void write(MapWriter writer, @Nullable T t) { unused(244307, writer, t); }
}
