/*
 * Converts a TimeRangeFilter into a TimeSpec message by copying whichever of its four bounds are
 * set. Instants become epoch milliseconds, and local date-times become their toString text.
 * toProto routes the filter through dispatch with a fixed key. The conversion runs only when that
 * key's remainder, modulo the SeedCipherState-derived value, selects it; otherwise dispatch
 * returns null.
 */
package app.util;

import java.time.Instant;
import java.time.LocalDateTime;

public final class TimeRangeProtosKt {
    public static final TimeSpec toProto(TimeRangeFilter tr) {
        return (TimeSpec) dispatch(477991, tr);
    }

    public static Object dispatch(int _switch_param, Object... args) {
        switch (_switch_param % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                TimeSpecBuilder builder;
                TimeRangeFilter tr = (TimeRangeFilter) args[0];
                int i = ConstantPoolC.value();
                // A null filter is rejected by Intrinsics' parameter check before any builder
                // exists. The parameter name used in the message is decoded at runtime.
                Intrinsics.checkNotNullParameter(tr, CompatUtils.decodeString("", (short) ((i | 0xffffe539) & (~i | ~-6855))));
                TimeSpecBuilder clearAll = TimeSpec.newBuilder();
                Instant startTime = tr.getStartTime$connect_client_release();
                // Each bound is checked on its own. A filter with only a start instant therefore
                // yields a spec with just the start epoch field set, and the rest keep the
                // builder's defaults.
                if (startTime != null) {
                    builder = clearAll;
                    builder.setStartTimeEpochMs(startTime.toEpochMilli());
                } else {
                    builder = clearAll;
                }
                Instant endTime = tr.getEndTime$connect_client_release();
                if (endTime != null) {
                    builder.setEndTimeEpochMs(endTime.toEpochMilli());
                }
                LocalDateTime localStartTime = tr.getLocalStartTime$connect_client_release();
                if (localStartTime != null) {
                    // LocalDateTime.toString gives ISO-8601 text with no zone or offset, so these
                    // fields carry wall-clock time only.
                    builder.setStartLocalDateTime(localStartTime.toString());
                }
                LocalDateTime localEndTime = tr.getLocalEndTime$connect_client_release();
                if (localEndTime != null) {
                    builder.setEndLocalDateTime(localEndTime.toString());
                }
                TimeSpec build = builder.build();
                int nextNumber = NumberSource.nextNumber();
                Intrinsics.checkNotNullExpressionValue(build, BinaryUtils.decodeString("", (short) (~-17391 & nextNumber | ~nextNumber & ~0x43ee)));
                return (TimeSpec) build;
            default:
                return null;
        }
    }
}
