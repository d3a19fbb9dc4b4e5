/*
 * Builds DataRequest protocol messages from three request types, MetricFilter, DataReadRequest and
 * MetricRequest, and turns a set of package names into DataOrigin messages. Each public toProto
 * overload and the private list helper passes a fixed id to the static dispatcher. The dispatcher
 * reduces the id modulo a runtime-computed key and picks a branch. Each request branch checks its
 * argument for null, sets the time spec from the time-range filter, and adds the data origins. It
 * then converts every metric descriptor through MetricConverter and builds. The branches differ
 * only in slicing: a millisecond duration, a period given as text, or none.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MetricProtoKt {
    public static final DataRequest toProto(MetricFilter filter) {
        return (DataRequest) dispatch(281484, filter);
    }

    public static final DataRequest toProto(DataReadRequest request) {
        return (DataRequest) dispatch(313351, request);
    }

    public static final DataRequest toProto(MetricRequest request) {
        return (DataRequest) dispatch(90290, request);
    }

    private static final List<DataOrigin> toProtoList(Set<PackageName> origins) {
        return (List) dispatch(414262, origins);
    }

    /**
     * When the remainder matches no branch, the dispatcher returns null, and the typed overloads
     * pass that null on.
     */
    public static Object dispatch(int i, Object... args) {
        Object result;
        switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1: {
                MetricFilter filter = (MetricFilter) args[0];
                // The filter argument is checked for null before use; the name shown in the error
                // comes from ShiftTable.decode at runtime.
                Intrinsics.checkNotNullParameter(filter, ShiftTable.decode("", (short) (SeedSource.next() ^ -7647)));
                MetricProtoBuilder builder = DataRequest.newBuilder().setTimeSpec(TimeRangeProtosKt.toProto(filter.getTimeRangeFilter$connect_client_release())).addAllDataOrigin(toProtoList(filter.getDataOriginFilter$connect_client_release()));
                Iterable metrics = filter.getMetrics$connect_client_release();
                // Pre-sizes the list to the metrics' size when they form a Collection, else to 10,
                // as Kotlin's collectionSizeOrDefault does.
                Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metrics, 10));
                // One metric spec is made per descriptor, in iteration order.
                for (MetricDescriptor metric : (Iterable<MetricDescriptor>) metrics) {
                    destination.add(MetricConverter.toProto(metric));
                }
                // The slice duration is set in milliseconds from the slicer's toMillis(); this is
                // what sets a MetricFilter request apart from the other two.
                GeneratedMessage message = builder.addAllMetricSpec(destination).setSliceDurationMillis(filter.getTimeRangeSlicer$connect_client_release().toMillis()).build();
                Intrinsics.checkNotNullExpressionValue(message, SymbolDecoder.decode("", (short) (SeedSource.next() ^ -4908), (short) (SeedSource.next() ^ -13621)));
                result = (DataRequest) message;
                break;
            }
            case 2: {
                DataReadRequest request = (DataReadRequest) args[0];
                Intrinsics.checkNotNullParameter(request, NameDecoder.decode("", (short) (SecureRandomSource3.next() ^ 0x6452)));
                MetricProtoBuilder builder = DataRequest.newBuilder().setTimeSpec(TimeRangeProtosKt.toProto(request.getTimeRangeFilter$connect_client_release())).addAllDataOrigin(toProtoList(request.getDataOriginFilter$connect_client_release()));
                Iterable metrics = request.getMetrics$connect_client_release();
                Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metrics, 10));
                for (MetricDescriptor metric : (Iterable<MetricDescriptor>) metrics) {
                    destination.add(MetricConverter.toProto(metric));
                }
                // Here the slicer goes in as its toString() text through setSlicePeriod, not as a
                // millisecond count.
                GeneratedMessage message = builder.addAllMetricSpec(destination).setSlicePeriod(request.getTimeRangeSlicer$connect_client_release().toString()).build();
                short firstKey = (short) (ConstantPoolB.next() ^ 0x5bdc);
                short secondKey = (short) (ConstantPoolB.next() ^ 20173);
                Intrinsics.checkNotNullExpressionValue(message, ByteCodec.decodeBytes("", firstKey, secondKey));
                result = (DataRequest) message;
                break;
            }
            case 3: {
                MetricRequest request = (MetricRequest) args[0];
                short key = (short) (NumberSource.next() ^ -10252);
                short offset = (short) (NumberSource.next() ^ -16054);
                // The name for the null check is built one code point at a time, shifting each
                // back by the key plus its position and then by the offset.
                int[] name = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;

                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    name[length] = codec.encode(codec.decode(codePoint) - (key + length) - offset);
                    length++;
                }

                Intrinsics.checkNotNullParameter(request, new String(name, 0, length));
                MetricProtoBuilder builder = DataRequest.newBuilder().setTimeSpec(TimeRangeProtosKt.toProto(request.getTimeRangeFilter$connect_client_release())).addAllDataOrigin(toProtoList(request.getDataOriginFilter$connect_client_release()));
                Iterable metrics = request.getMetrics$connect_client_release();
                Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metrics, 10));
                for (MetricDescriptor metric : (Iterable<MetricDescriptor>) metrics) {
                    destination.add(MetricConverter.toProto(metric));
                }
                // No slicing is set for a MetricRequest; only the time spec, origins and metric
                // specs are filled.
                GeneratedMessage message = builder.addAllMetricSpec(destination).build();
                Intrinsics.checkNotNullExpressionValue(message, StringDecryptor.decode("", (short) (OffsetSource.next() ^ 0xfffff2d8), (short) (OffsetSource.next() ^ 0xffffb25c)));
                result = (DataRequest) message;
                break;
            }
            case 4: {
                Iterable origins = (Set) args[0];
                // Makes one DataOrigin per package name, with that name as its application id; an
                // empty set gives an empty list.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origins, 10));
                // result refers to the list before the loop runs, so the filled list is what gets
                // returned.
                result = list;
                for (PackageName origin : (Iterable<PackageName>) origins) {
                    list.add((DataOrigin) DataOrigin.newBuilder().setApplicationId(origin.getPackageName()).build());
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
