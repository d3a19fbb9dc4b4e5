/*
 * Converts a data type marker and record ids into DataMessage protos. Each message is built by
 * mapping the marker with DataTypeMapper.toDataType, setting the id, and casting the built
 * GeneratedMessage to DataMessage. Both methods reject null arguments through Kotlin's Intrinsics
 * checks before building anything. The list form repeats the single-message build once per id.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class DataTypeIdPairProtoKt {
  /**
   * Each parameter is null-checked first, then one message is built. The code-point loops only
   * assemble the name strings that the Intrinsics checks report.
   */
  public static final DataMessage toDataTypeIdPairProto(BoundMarker<? extends GlucoseRecord2> type, String id) {
    int seed = ClassHashes.value();
    short key = (short)(seed ^ 0x5915);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int size = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codePoints[size] = codec.decode(codec.offset(codePoint) - (size ^ key));
      size++;
    }
    Intrinsics.checkNotNullParameter(type, new String(codePoints, 0, size));
    Intrinsics.checkNotNullParameter(id, BinaryUtils.decodeKeyed("", (short)(NumberSource.value() ^ 0xffffdff8)));
    GeneratedMessage message = DataMessage.newBuilder().setDataType(DataTypeMapper.toDataType(type)).setId(id).build();
    int messageSeed = SeedSource.value();
    short messageKey = (short)~(messageSeed ^ 0x615);
    int[] messageCodePoints = new int["".length()];
    CodePointIterator messageIterator = new CodePointIterator("");
    int messageSize = 0;
    while (messageIterator.hasNext()) {
      int codePoint = messageIterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      messageCodePoints[messageSize] = codec.decode(codec.offset(codePoint) - (messageKey + messageSize));
      messageSize++;
    }
    // Checks that build() did not return null before the unchecked cast to DataMessage.
    Intrinsics.checkNotNullExpressionValue(message, new String(messageCodePoints, 0, messageSize));
    return (DataMessage)message;
  }

  /**
   * Returns a new ArrayList holding one message per id, in the order of ids. An empty ids list
   * gives an empty result, and duplicate ids give duplicate messages.
   */
  public static final List<DataMessage> toDataTypeIdPairProtoList(BoundMarker<? extends GlucoseRecord2> type, List<String> ids) {
    Intrinsics.checkNotNullParameter(type, StringDecryptor.decrypt("", (short)(DecodeH.value() ^ 0xffffde10)));
    short shift = (short)(NumberSource.value() ^ 0xffffe4e8);
    int seed = NumberSource.value();
    Intrinsics.checkNotNullParameter(ids, BinaryUtils.decodeShifted("", shift, (short)(seed ^ 0xffffa530)));
    ArrayList<DataMessage> result = new ArrayList<>();

    for (String id : ids) {
      // The data type is remapped on every iteration even though type does not change inside the
      // loop.
      GeneratedMessage message = DataMessage.newBuilder().setDataType(DataTypeMapper.toDataType(type)).setId(id).build();
      int messageSeed = CRC32Checksum.value();
      Intrinsics.checkNotNullExpressionValue(message, PacketLoss.transformString("", (short)(messageSeed ^ 0xd09)));
      result.add((DataMessage)message);
    }

    return result;
  }
}
