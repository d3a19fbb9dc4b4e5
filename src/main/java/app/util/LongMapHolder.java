/*
 * Holds a shared default ImmutableMap instance with String keys and Long values.
 */
package app.util;

public final class LongMapHolder {

    /**
     * Built from string-key and 64-bit value descriptors paired with their default entries.
     */
    public static final ImmutableMap<String, Long> DEFAULT_MAP = ImmutableMap.newDefaultInstance(
            ClassDescriptor.STRING, "", ClassDescriptor.INT64, 0L);
}
