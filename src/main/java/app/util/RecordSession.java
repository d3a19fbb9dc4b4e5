/*
 * Immutable record that pairs a metrics snapshot with the start instant, end instant and zone
 * offset of the session it covers. The constructor rejects a null for any of its four arguments,
 * naming the parameter through a decoded string. It then requires the start to fall strictly
 * before the end. The getters only return the stored values.
 */
package app.util;

import java.time.Instant;
import java.time.ZoneOffset;

public final class RecordSession {
   public final MetricsSnapshot result;
   private final Instant startTime;
   private final Instant endTime;
   private final ZoneOffset zoneOffset;

   public RecordSession(MetricsSnapshot result, Instant startTime, Instant endTime, ZoneOffset zoneOffset) {
      int resultKey = KeyMask.value();
      Intrinsics.checkNotNullParameter(result, KeyTable.decodeStringC("", (short)((resultKey | 0x5103) & (~resultKey | ~20739))));
      int startKey = KeySalt.value();
      int startOffset = KeySalt.value();
      Intrinsics.checkNotNullParameter(startTime, ByteCodec.decode("", (short)(~14527 & startKey | ~startKey & 0x38bf), (short)(~4908 & startOffset | ~startOffset & 0x132c)));
      int endKey = KeySeed.value();
      short endShift = (short)((endKey | 0xffffe98f) & (~endKey | ~-5745));
      // the parameter name is decoded against the shared key table
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharTransform transform = CharTransform.forChar(codePoint);
         int value = transform.toValue(codePoint);
         // The key table index wraps with the modulo, so strings longer than the table reuse its
         // entries from the start.
         short key = KeyTable.keys[length % KeyTable.keys.length];
         // Each code point loses its table key XORed with endShift plus its index.
         codePoints[length] = transform.fromValue(value - (key ^ (endShift + length)));
         length++;
      }
      Intrinsics.checkNotNullParameter(endTime, new String(codePoints, 0, length));
      int zoneKey = KeySalt.value();
      Intrinsics.checkNotNullParameter(zoneOffset, CodecKt.decodeString("", (short)(~30934 & zoneKey | ~zoneKey & 0x78d6)));
      this.result = result;
      this.startTime = startTime;
      this.endTime = endTime;
      this.zoneOffset = zoneOffset;
      // Equal instants also fail: a session that starts and ends at the same instant throws, as
      // does one whose end precedes its start.
      if (!startTime.isBefore(endTime)) {
         int messageKey = KeyShift.value();
         throw new IllegalArgumentException(ClassNameDecoder.decode("", (short)(~-29272 & messageKey | ~messageKey & ~0x7257), (short)(KeyShift.value() ^ 0xfffff534)).toString());
      }
   }

   public final Instant getEndTime() {
      return this.endTime;
   }

   public final MetricsSnapshot getResult() {
      return this.result;
   }

   public final Instant getStartTime() {
      return this.startTime;
   }

   public final ZoneOffset getZoneOffset() {
      return this.zoneOffset;
   }
}
