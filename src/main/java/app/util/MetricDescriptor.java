/*
 * Holds a converter, a data type name, an aggregation type and an optional aggregation field, all
 * set once in the constructor after null checks on the first three. The five getters and the
 * public dispatchEntry all run through the private dispatch, which picks a case from the selector
 * modulo a key from SeedCipherState.next() XOR a constant, returning a field, a composed metric
 * key, or null for any other remainder. The metric key joins the data type name, the aggregation
 * field when it is non-null, and the aggregation type string, in that order.
 */
package app.util;

public final class MetricDescriptor<T> {
    public static final Metrics Companion = new Metrics(null);
    /**
     * May be null; the constructor does not check it, and the key-building case drops it from the
     * key when null.
     */
    public final String aggregationField;
    public final AggregationType2 aggregationType;
    public final ValueConverter<?, T> converter;
    public final String dataTypeName;

    public final String getMetricKey$connect_client_release() {
        return (String) dispatch(334598, new Object[0]);
    }

    public final ValueConverter<?, T> getConverter$connect_client_release() {
        return (ValueConverter) dispatch(509859, new Object[0]);
    }

    public final String getAggregationField$connect_client_release() {
        return (String) dispatch(297417, new Object[0]);
    }

    public final String getDataTypeName$connect_client_release() {
        return (String) dispatch(377085, new Object[0]);
    }

    public final AggregationType2 getAggregationType$connect_client_release() {
        return (AggregationType2) dispatch(111533, new Object[0]);
    }

    /**
     * Lets outside callers reach the private dispatch with any selector; the result is an untyped
     * Object that the caller must cast.
     */
    public Object dispatchEntry(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Picks the accessor from the selector modulo a runtime-derived key.
    private Object dispatch(int i, Object... objArr) {
        // A zero divisor would throw ArithmeticException, and a remainder outside 1 to 5 yields
        // null.
        switch (i % (0xc90034ea ^ SeedCipherState.next())) {
            case 1:
                return this.aggregationField;
            case 2:
                return this.aggregationType;
            case 3:
                return this.converter;
            case 4:
                return this.dataTypeName;
            case 5:
                String aggregationTypeString = this.aggregationType.getAggregationTypeString();
                // The null test chooses between two concatenations, so a missing field never adds
                // the text "null" to the key.
                return this.aggregationField == null ? this.dataTypeName + "" + aggregationTypeString
                        : this.dataTypeName + "" + this.aggregationField + "" + aggregationTypeString;
            default:
                return null;
        }
    }

    public MetricDescriptor(ValueConverter<?, ? extends T> converter, String dataTypeName, AggregationType2 aggregationType, String aggregationField) {
        int next = SeedSource.next();
        int next2 = SeedSource.next();
        // Each short argument is the complement of a SeedSource value XORed with a constant, cut
        // to 16 bits.
        Intrinsics.checkNotNullParameter(converter,
                PairKeyDecoder.decode("", (short) (~-23179 & next | ~next & ~0x5a8a),
                (short) (~-22519 & next2 | ~next2 & ~0x57f6)));
        int next3 = SaltSource.next();
        short s = (short) ((next3 | 0x2a77) & (~next3 | ~10871));
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int next4 = codePointIterator.next();
            CharCodec forCodePoint = CharCodec.forCodePoint(next4);
            // (s | i) & (~s | ~i) is s XOR i, so each decoded code point is lowered by s XOR its
            // index.
            iArr[i] = forCodePoint.encode(forCodePoint.decode(next4) - ((s | i) & (~s | ~i)));
            i++;
        }
        Intrinsics.checkNotNullParameter(dataTypeName, new String(iArr, 0, i));
        int next11 = SecureRandomSource2.next();
        short s3 = (short) (~30987 & next11 | ~next11 & 0x790b);
        int[] iArr6 = new int["".length()];
        CodePointIterator codePointIterator5 = new CodePointIterator("");
        int i9 = 0;
        while (codePointIterator5.hasNext()) {
            int next12 = codePointIterator5.next();
            CharCodec forCodePoint5 = CharCodec.forCodePoint(next12);
            int decode4 = forCodePoint5.decode(next12);
            short[] keyTable = StringDecryptor.keyTable;
            short key = keyTable[i9 % keyTable.length];
            int doubled = s3 + s3;
            int offset = (doubled & i9) + (doubled | i9);
            // offset is 2 * s3 + index, XORed with the cyclic key and added to the decoded value:
            // with s3 3, index 1 and key 2 this gives 7 XOR 2 = 5, so 40 becomes 45.
            iArr6[i9] = forCodePoint5.encode((~offset & key | ~key & offset) + decode4);
            i9++;
        }
        Intrinsics.checkNotNullParameter(aggregationType, new String(iArr6, 0, i9));
        // Fields are assigned only after all three checks have run; the unchecked cast narrows the
        // converter from ? extends T to T.
        this.converter = (ValueConverter<?, T>) converter;
        this.dataTypeName = dataTypeName;
        this.aggregationType = aggregationType;
        this.aggregationField = aggregationField;
    }
}
