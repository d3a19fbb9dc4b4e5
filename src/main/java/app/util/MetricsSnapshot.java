/*
 * Holds aggregated metric values split by storage type: whole-number metrics in a map of Long,
 * floating metrics in a map of Double, plus the set of data origins. A lookup reads the
 * descriptor's converter to choose a map: a LongValueType converter selects longValues, a
 * FunctionType converter selects doubleValues, and any other converter raises
 * UnsupportedMetricException. Stored values pass through the converter before they are returned,
 * and absent keys give false or null. Every accessor routes through one private switch by
 * operation code; two branches null-check the descriptor and then re-enter through contains and
 * get.
 */
package app.util;

import java.util.Map;
import java.util.Set;

public final class MetricsSnapshot {

    /**
     * Keyed by the descriptor's metric key; consulted only for descriptors whose converter is a
     * LongValueType.
     */
    public final Map<String, Long> longValues;

    /**
     * Keyed by the descriptor's metric key; consulted only for descriptors whose converter is a
     * FunctionType.
     */
    public final Map<String, Double> doubleValues;

    public final Set<PackageName> dataOrigins;

    public MetricsSnapshot(Map<String, Long> longValues, Map<String, Double> doubleValues, Set<PackageName> dataOrigins) {
        // Each argument is checked with Intrinsics.checkNotNullParameter, which throws
        // NullPointerException, before any field is assigned; the maps and set are then stored as
        // passed.
        int seedValue = ConstantPoolB.seedValue();
        Intrinsics.checkNotNullParameter(longValues, KeyTable.decodeStringD("", (short) (((seedValue | 4247) & ((seedValue ^ -1) | (seedValue ^ 4247))))));

        Intrinsics.checkNotNullParameter(doubleValues, KeyTable.decodeStringC("", (short) (NumberSource.intValue() ^ 0xffffbab7)));

        int charValue = CharTable.charValue();
        int charValue2 = CharTable.charValue();
        Intrinsics.checkNotNullParameter(dataOrigins, BinaryUtils.decodeLookup("", (short) ((charValue | 3599) & ((charValue ^ -1) | (charValue ^ 3599))), (short) (~11432 & charValue2 | ~charValue2 & 0x2ca8)));

        this.longValues = longValues;
        this.doubleValues = doubleValues;
        this.dataOrigins = dataOrigins;
    }

    public final boolean hasMetric(MetricDescriptor<?> metricDescriptor) {
        return ((Boolean) handle(201825, metricDescriptor)).booleanValue();
    }

    public final boolean contains(MetricDescriptor<?> metricDescriptor) {
        return ((Boolean) handle(254929, metricDescriptor)).booleanValue();
    }

    public final <T> T getMetric(MetricDescriptor<? extends T> metricDescriptor) {
        return (T) handle(446130, metricDescriptor);
    }

    public final <T> T get(MetricDescriptor<? extends T> metricDescriptor) {
        return (T) handle(308040, metricDescriptor);
    }

    public final Set<PackageName> getDataOrigins() {
        return (Set) handle(53113);
    }

    /**
     * Returns the stored map reference itself.
     */
    public final Map<String, Long> getLongValues$connect_client_release() {
        return (Map) handle(106225);
    }

    public final Map<String, Double> getDoubleValues$connect_client_release() {
        return (Map) handle(483305);
    }

    // Dispatches by operation code; long-backed and double-backed metrics live in separate maps.
    private Object handle(int i, Object... objArr) {
        // Branches match the code's remainder against a runtime-computed modulus; unmatched codes
        // return null.
        switch (i % (0xc90034ea ^ SeedCipherState.mask())) {
            case 1:
                MetricDescriptor metricDescriptor = (MetricDescriptor) objArr[0];
                int charValue = CharTable.charValue();
                Intrinsics.checkNotNullParameter(metricDescriptor, CryptoUtils.transformString("", (short) ((charValue | 31584) & ((charValue ^ -1) | (charValue ^ 31584)))));
                ValueConverter converter$connect_client_release = metricDescriptor.getConverter$connect_client_release();
                // The converter type alone picks the map, so a key stored only in doubleValues
                // reads as absent for a LongValueType descriptor; with key k, only
                // longValues.containsKey(k) is checked.
                if (converter$connect_client_release instanceof LongValueType) {
                    return Boolean.valueOf(this.longValues.containsKey(metricDescriptor.getMetricKey$connect_client_release()));
                }
                if (converter$connect_client_release instanceof FunctionType) {
                    return Boolean.valueOf(this.doubleValues.containsKey(metricDescriptor.getMetricKey$connect_client_release()));
                }
                // Any other converter type throws here, even if its key is present in one of the
                // maps.
                throw new UnsupportedMetricException();
            case 2:
                MetricDescriptor metricDescriptor2 = (MetricDescriptor) objArr[0];
                short seedValue = (short) (SeedCipherState.mask() ^ 0x3177);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextInt = codePointIterator.next();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextInt);
                    int index = forCodePoint.index(nextInt);
                    // Each code point of the null-check message is shifted by twice the seed plus
                    // its position; at position 2 the shift is 2 * seed + 2.
                    int i3 = seedValue + seedValue + i2;
                    iArr[i2] = forCodePoint.encode(i3 + index);
                    i2++;
                }
                Intrinsics.checkNotNullParameter(metricDescriptor2, new String(iArr, 0, i2));
                ValueConverter converter$connect_client_release2 = metricDescriptor2.getConverter$connect_client_release();
                if (converter$connect_client_release2 instanceof LongValueType) {
                    Long longValue = this.longValues.get(metricDescriptor2.getMetricKey$connect_client_release());
                    // A missing key yields null instead of an exception; a stored Long is passed
                    // through converter.invoke, so the caller gets the descriptor's type T and not
                    // the raw number.
                    if (longValue != null) {
                        return metricDescriptor2.getConverter$connect_client_release().invoke(longValue);
                    }
                    return null;
                }
                if (converter$connect_client_release2 instanceof FunctionType) {
                    Double doubleValue = this.doubleValues.get(metricDescriptor2.getMetricKey$connect_client_release());
                    if (doubleValue != null) {
                        // Same rule for the Double map: null when absent, converted value when
                        // present.
                        return metricDescriptor2.getConverter$connect_client_release().invoke(doubleValue);
                    }
                    return null;
                }
                throw new UnsupportedMetricException();
            case 3:
                // These three branches return the stored references with no copy.
                return this.dataOrigins;
            case 4:
                return this.doubleValues;
            case 5:
                return this.longValues;
            case 6:
                MetricDescriptor metricDescriptor3 = (MetricDescriptor) objArr[0];
                int intValue = NumberSource.intValue();
                Intrinsics.checkNotNullParameter(metricDescriptor3, CryptoUtils.decryptString("", (short) ((intValue | (-20476)) & ((intValue ^ (-1)) | ((-20476) ^ (-1)))), (short) (NumberSource.intValue() ^ 0xffff84b6)));
                // Checks the descriptor for null, then calls the public get, which dispatches
                // again and repeats its own check.
                return get(metricDescriptor3);
            case 7:
                MetricDescriptor metricDescriptor4 = (MetricDescriptor) objArr[0];
                int seedValue2 = SeedSource.seedValue();
                Intrinsics.checkNotNullParameter(metricDescriptor4, KeyTable.decodeStringA("", (short) (~-28113 & seedValue2 | ~seedValue2 & ~0x6dd0)));
                // Checks the descriptor for null, then calls the public contains, which dispatches
                // again and repeats its own check.
                return contains(metricDescriptor4);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
