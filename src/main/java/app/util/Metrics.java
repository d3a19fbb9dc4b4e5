/*
 * Builds MetricDescriptor values that pair a name, an aggregation type, an optional unit and a
 * value conversion. Some switch bodies fix the aggregation to COUNT or DURATION and leave the unit
 * null, while others take both from the caller, and two wrap a caller-supplied Function1. Every
 * public builder sends its arguments as varargs with a numeric id to dispatchInstance, whose
 * bodies cast them back, check each reference argument with Kotlin's Intrinsics and construct the
 * descriptor. The value helpers and private lambdas go through dispatchStatic instead, which
 * either calls a lambda or returns the number unchanged.
 */
package app.util;

import java.time.Duration;

public final class Metrics {
   private Metrics() {
   }

   /**
    * Delegates to the private constructor; the marker is never read and only tells this overload
    * apart.
    */
   public Metrics(ConstructorMarker2 $constructor_marker) {
      this();
   }

   private static final long countMetric$lambda$2(long value) {
      // Unboxing the result throws NullPointerException if the id falls to the default case and
      // null comes back.
      return (Long) dispatchStatic(393027, value);
   }

   public final MetricDescriptor<Long> countMetric$connect_client_release(String name) {
      // The raw MetricDescriptor cast is unchecked, so the Long type argument is not verified at
      // this point.
      return (MetricDescriptor) dispatchInstance(249618, name);
   }

   private static final double doubleMetric$lambda$0(double value) {
      return (Double) dispatchStatic(361162, value);
   }

   public final MetricDescriptor<Double> doubleMetric$connect_client_release(String name, AggregationType2 aggregationType, String unit) {
      return (MetricDescriptor) dispatchInstance(329284, name, aggregationType, unit);
   }

   private static final long longMetric$lambda$1(long value) {
      return (Long) dispatchStatic(84991, value);
   }

   public final MetricDescriptor<Long> longMetric$connect_client_release(String name, AggregationType2 aggregationType, String unit) {
      return (MetricDescriptor) dispatchInstance(154025, name, aggregationType, unit);
   }

   public final <R> MetricDescriptor<R> doubleMetric$connect_client_release(
      String name,
      AggregationType2 aggregationType,
      String unit,
      Function1<? super Double, ? extends R> resultType
   ) {
      // resultType travels as the fourth vararg, which the four-argument bodies wrap into the
      // descriptor's conversion.
      return (MetricDescriptor) dispatchInstance(58424, name, aggregationType, unit, resultType);
   }

   public final <R> MetricDescriptor<R> longMetric$connect_client_release(
      String name,
      AggregationType2 aggregationType,
      String unit,
      Function1<? super Long, ? extends R> resultType
   ) {
      return (MetricDescriptor) dispatchInstance(95605, name, aggregationType, unit, resultType);
   }

   public final MetricDescriptor<Duration> durationMetric$connect_client_release(String name) {
      return (MetricDescriptor) dispatchInstance(302731, name);
   }

   public final MetricDescriptor<Duration> durationMetric$connect_client_release(String name, AggregationType2 aggregationType, String unit) {
      return (MetricDescriptor) dispatchInstance(361153, name, aggregationType, unit);
   }

   public static long countMetricValue(long value) {
      // The value goes through dispatchStatic under this method's id; the bodies that read a Long
      // hand it back unboxed and unchanged.
      return (Long) dispatchStatic(499244, value);
   }

   public static double doubleMetricValue(double value) {
      return (Double) dispatchStatic(414269, value);
   }

   public static long longMetricValue(long value) {
      return (Long) dispatchStatic(509868, value);
   }

   // Selects the member body by its call id.
   private Object dispatchInstance(int method, Object... args) {
      MetricDescriptor descriptor;
      // The case is the id's remainder against 0xc90034ea XORed with SeedCipherState.next(), so
      // the large ids above reach these small case numbers only through that divisor.
      switch (method % (0xc90034ea ^ SeedCipherState.next())) {
         case 1: {
            String name = (String) args[0];
            int seed = ConstantPoolF.next();
            int secondSeed = ConstantPoolF.next();
            // Intrinsics.checkNotNullParameter throws if name is null, naming the parameter with
            // the text built from the two keys.
            Intrinsics.checkNotNullParameter(name,
               TextDecoder.decode("", (short) (~3395 & seed | ~seed & 0xd43),
               (short) ((secondSeed | 0x6844) & (~secondSeed | ~26692))));
            // A count descriptor uses MetricKind.LONG_TYPE, always aggregates as COUNT and has no
            // unit.
            descriptor = new MetricDescriptor<>(MetricKind.LONG_TYPE, name, AggregationType2.COUNT, null);
            break;
         }
         case 2: {
            String name = (String) args[0];
            AggregationType2 aggregationType = (AggregationType2) args[1];
            String unit = (String) args[2];
            int seed = SeedProvider.next();
            // ~-1091 is 0x442 and ~0x442 is -1091, so this keeps the bits where seed and 0x442
            // agree, the complement of seed XOR 0x442.
            short key = (short) (~-1091 & seed | ~seed & ~0x442);
            int shiftSeed = SeedProvider.next();
            short shift = (short) (~-6551 & shiftSeed | ~shiftSeed & ~0x1996);
            int[] nameDecoded = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
               int codePoint = nameIterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               // (key & nameIndex) + (key | nameIndex) equals key + nameIndex, so each code point
               // is lowered by key, its position and shift.
               nameDecoded[nameIndex] = codec.encode(codec.offsetOf(codePoint) - ((key & nameIndex) + (key | nameIndex)) - shift);
               // Adds 1 to nameIndex by XOR and carry; from 3 it goes sum 2 carry 2, then sum 0
               // carry 4, then sum 4 carry 0, giving 4.
               int carry = 1;
               while (carry != 0) {
                  int sum = nameIndex ^ carry;
                  carry = (nameIndex & carry) << 1;
                  nameIndex = sum;
               }
            }
            Intrinsics.checkNotNullParameter(name, new String(nameDecoded, 0, nameIndex));
            int typeSeed = SeedSource.next();
            int typeSecondSeed = SeedSource.next();
            Intrinsics.checkNotNullParameter(aggregationType,
               LiteralDecoder.decode("", (short) ((typeSeed | 0xffffdc8e) & (~typeSeed | ~-9074)),
               (short) ((typeSecondSeed | 0xffffe567) & (~typeSecondSeed | ~-6809))));
            int unitSeed = SeedCipherState.next();
            short unitKey = (short) (~22609 & unitSeed | ~unitSeed & 0x5851);
            int[] unitDecoded = new int["".length()];
            CodePointIterator unitIterator = new CodePointIterator("");
            int unitIndex = 0;
            while (unitIterator.hasNext()) {
               int codePoint = unitIterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int offset = codec.offsetOf(codePoint);
               // sum starts as unitKey XOR position, and the loop below adds offset to it bit by
               // bit.
               int sum = unitKey ^ unitIndex;
               while (offset != 0) {
                  int next = sum ^ offset;
                  offset = (sum & offset) << 1;
                  sum = next;
               }
               unitDecoded[unitIndex] = codec.encode(sum);
               unitIndex++;
            }
            Intrinsics.checkNotNullParameter(unit, new String(unitDecoded, 0, unitIndex));
            // Double descriptors convert through DoubleFunction.INSTANCE and keep the caller's
            // aggregation and unit.
            descriptor = new MetricDescriptor<>(DoubleFunction.INSTANCE, name, aggregationType, unit);
            break;
         }
         case 3: {
            String name = (String) args[0];
            AggregationType2 aggregationType = (AggregationType2) args[1];
            String unit = (String) args[2];
            Function1 resultType = (Function1) args[3];
            short nameKey = (short) (SeedSupplier.next() ^ 0xffff9595);
            int nameSeed = SeedSupplier.next();
            Intrinsics.checkNotNullParameter(name,
               SymbolDecoder.decode("", nameKey, (short) (~-10601 & nameSeed | ~nameSeed & ~0x2968)));
            Intrinsics.checkNotNullParameter(aggregationType,
               SymbolDecoder.decodeSingle("", (short) (SeedSource.next() ^ 0xffffde2d)));
            int unitSeed = SeedCipherState.next();
            Intrinsics.checkNotNullParameter(unit,
               ConstantDecoder.decode("", (short) ((unitSeed | 0x2301) & (~unitSeed | ~8961))));
            int resultSeed = SeedSource.next();
            Intrinsics.checkNotNullParameter(resultType,
               KeyTable.decodeIndexed("", (short) ((resultSeed | 0xffffe941) & (~resultSeed | ~-5823))));
            // The caller's function is wrapped in FunctionWrapper2 and becomes the descriptor's
            // conversion to R.
            descriptor = new MetricDescriptor<>(new FunctionWrapper2(resultType), name, aggregationType, unit);
            break;
         }
         case 4: {
            String name = (String) args[0];
            int seed = ConstantPoolF.next();
            short key = (short) (~16661 & seed | ~seed & 0x4115);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
               int codePoint = iterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int offset = codec.offsetOf(codePoint);
               // doubled is 2 * key and (doubled & key) + (doubled | key) is 3 * key, so with key
               // 1 at position 0 the code point drops by 3.
               int doubled = key + key;
               decoded[index] = codec.encode(offset - ((doubled & key) + (doubled | key) + index));
               index = (index & 1) + (index | 1);
            }
            Intrinsics.checkNotNullParameter(name, new String(decoded, 0, index));
            // Duration descriptors adapt DurationFromMillis.INSTANCE::invoke to LongValueType, fix
            // the aggregation to DURATION and leave the unit null.
            descriptor = new MetricDescriptor<>((LongValueType) DurationFromMillis.INSTANCE::invoke, name, AggregationType2.DURATION, null);
            break;
         }
         case 5: {
            String name = (String) args[0];
            AggregationType2 aggregationType = (AggregationType2) args[1];
            String unit = (String) args[2];
            int seed = ConstantPoolF.next();
            short key = (short) ((seed | 0x2e1d) & (~seed | ~11805));
            int stepSeed = ConstantPoolF.next();
            // (x | c) & (~x | ~c) is x XOR c, here with c equal to 0x1000, which is 4096.
            short step = (short) ((stepSeed | 0x1000) & (~stepSeed | ~4096));
            int[] nameDecoded = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
               int codePoint = nameIterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int offset = codec.offsetOf(codePoint);
               // Each position's mask is position * step XOR key; the next line adds offset to it
               // through (a & b) + (a | b).
               int mask = nameIndex * step ^ key;
               nameDecoded[nameIndex] = codec.encode((mask & offset) + (mask | offset));
               nameIndex++;
            }
            Intrinsics.checkNotNullParameter(name, new String(nameDecoded, 0, nameIndex));
            int typeSeed = SeedValue.next();
            Intrinsics.checkNotNullParameter(aggregationType,
               StringVault.decode("",
               (short) ((typeSeed | 0xffffedfe) & (~typeSeed | ~-4610))));
            int unitSeed = CharTable.next();
            short unitKey = (short) (~189 & unitSeed | ~unitSeed & 0xbd);
            int[] unitDecoded = new int["".length()];
            CodePointIterator unitIterator = new CodePointIterator("");
            int unitIndex = 0;
            while (unitIterator.hasNext()) {
               int codePoint = unitIterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               // (unitKey & unitKey) + (unitKey | unitKey) is 2 * unitKey, to which the position
               // and the code point's offset are added.
               unitDecoded[unitIndex] = codec.encode((unitKey & unitKey) + (unitKey | unitKey) + unitIndex + codec.offsetOf(codePoint));
               unitIndex = (unitIndex & 1) + (unitIndex | 1);
            }
            Intrinsics.checkNotNullParameter(unit, new String(unitDecoded, 0, unitIndex));
            // This body converts through MillisToDuration.INSTANCE but, unlike the fixed duration
            // body, keeps the caller's aggregation and unit.
            descriptor = new MetricDescriptor<>(MillisToDuration.INSTANCE, name, aggregationType, unit);
            break;
         }
         case 6: {
            String name = (String) args[0];
            AggregationType2 aggregationType = (AggregationType2) args[1];
            String unit = (String) args[2];
            int seed = CharTable.next();
            short key = (short) (~8645 & seed | ~seed & 0x21c5);
            short shift = (short) (CharTable.next() ^ 0x7b83);
            int[] nameDecoded = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
               int codePoint = nameIterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int offset = codec.offsetOf(codePoint);
               int base = key + nameIndex;
               // base is key plus position, so the stored value is base + offset - shift; key 5,
               // position 1, offset 10 and shift 2 give 14.
               nameDecoded[nameIndex] = codec.encode((base & offset) + (base | offset) - shift);
               int carry = 1;
               while (carry != 0) {
                  int sum = nameIndex ^ carry;
                  carry = (nameIndex & carry) << 1;
                  nameIndex = sum;
               }
            }
            Intrinsics.checkNotNullParameter(name, new String(nameDecoded, 0, nameIndex));
            int typeSeed = SeedSupplier.next();
            short typeKey = (short) (~-6946 & typeSeed | ~typeSeed & ~0x1b21);
            int[] typeDecoded = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeIndex = 0;
            while (typeIterator.hasNext()) {
               int codePoint = typeIterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int offset = codec.offsetOf(codePoint);
               int doubled = (typeKey & typeKey) + (typeKey | typeKey);
               // Each code point drops by twice typeKey plus its position, for typeKey 4 at
               // position 1 a drop of 9.
               typeDecoded[typeIndex] = codec.encode(offset - ((doubled & typeIndex) + (doubled | typeIndex)));
               typeIndex++;
            }
            Intrinsics.checkNotNullParameter(aggregationType, new String(typeDecoded, 0, typeIndex));
            int unitSeed = SeedHolder.next();
            int unitSecondSeed = SeedHolder.next();
            Intrinsics.checkNotNullParameter(unit,
               StringPool.decode("", (short) ((unitSeed | 0x7de8) & (~unitSeed | ~32232)),
               (short) ((unitSecondSeed | 0x6e76) & (~unitSecondSeed | ~28278))));
            // Long descriptors with a caller-chosen aggregation and unit use
            // MetricKind.LONG_VALUE_TYPE.
            descriptor = new MetricDescriptor<>(MetricKind.LONG_VALUE_TYPE, name, aggregationType, unit);
            break;
         }
         case 7: {
            String name = (String) args[0];
            AggregationType2 aggregationType = (AggregationType2) args[1];
            String unit = (String) args[2];
            Function1 resultType = (Function1) args[3];
            int nameSeed = SeedValue.next();
            Intrinsics.checkNotNullParameter(name,
               KeyTable.decodeKeyed("", (short) (~-30202 & nameSeed | ~nameSeed & ~0x75f9)));
            short typeKey = (short) (SeedHolder.next() ^ 0xfd7);
            int typeSeed = SeedHolder.next();
            Intrinsics.checkNotNullParameter(aggregationType,
               EncodedText.decode("", typeKey,
               (short) (~445 & typeSeed | ~typeSeed & 0x1bd)));
            int unitSeed = ConstantPoolF.next();
            short unitKey = (short) (~21417 & unitSeed | ~unitSeed & 0x53a9);
            int[] unitDecoded = new int["".length()];
            CodePointIterator unitIterator = new CodePointIterator("");
            int unitIndex = 0;
            while (unitIterator.hasNext()) {
               int codePoint = unitIterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int offset = codec.offsetOf(codePoint);
               int doubled = unitKey + unitKey;
               // sum starts at 3 * unitKey plus the position, and the loop below adds offset to
               // it.
               int sum = (doubled & unitKey) + (doubled | unitKey) + unitIndex;
               while (offset != 0) {
                  int next = sum ^ offset;
                  offset = (sum & offset) << 1;
                  sum = next;
               }
               unitDecoded[unitIndex] = codec.encode(sum);
               unitIndex = (unitIndex & 1) + (unitIndex | 1);
            }
            Intrinsics.checkNotNullParameter(unit, new String(unitDecoded, 0, unitIndex));
            short resultKey = (short) (SeedCipherState.next() ^ 0x4b3b);
            int resultSeed = SeedCipherState.next();
            Intrinsics.checkNotNullParameter(resultType,
               TextDecoder.decode("", resultKey, (short) (~30844 & resultSeed | ~resultSeed & 0x787c)));
            // The caller's function is wrapped in FunctionWrapper and its invoke is adapted to
            // LongValueType for the descriptor.
            descriptor = new MetricDescriptor<>((LongValueType) new FunctionWrapper(resultType)::invoke, name, aggregationType, unit);
            break;
         }
         default:
            return null;
      }
      // Reached only from a body that assigned descriptor; unmatched ids already returned null,
      // which the public builders pass on through their casts.
      return descriptor;
   }

   public static Object dispatchStatic(int method, Object... args) {
      Number number;
      switch (method % (0xc90034ea ^ SeedCipherState.next())) {
         case 10:
            // Cases 10 to 12 call the private lambdas, which themselves enter this method again
            // with their own ids.
            number = countMetric$lambda$2((Long) args[0]);
            break;
         case 11:
            number = doubleMetric$lambda$0((Double) args[0]);
            break;
         case 12:
            number = longMetric$lambda$1((Long) args[0]);
            break;
         case 13:
            // Cases 13 to 15 unbox the argument and box it again, so the number comes back
            // unchanged; an argument of the wrong box type throws ClassCastException.
            number = ((Long) args[0]).longValue();
            break;
         case 14:
            number = ((Double) args[0]).doubleValue();
            break;
         case 15:
            number = ((Long) args[0]).longValue();
            break;
         default:
            return null;
      }
      return number;
   }

   /**
    * Public id-based entry to the instance switch for callers that hold an id rather than calling
    * a builder.
    */
   public Object dispatch(int method, Object... args) {
      return dispatchInstance(method, args);
   }
}
