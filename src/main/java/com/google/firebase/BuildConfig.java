package com.google.firebase;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.NameDecoder;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecoder;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = -1;
   public static final String VERSION_NAME;
   public static final String BUILD_TYPE;
   public static final String APPLICATION_ID;

   static {
      int seed = ClassHashes.nextInt();
      int mask = 0x1ca6f848 ^ 0xd5c7b9de;
      int versionKey1 = (seed | mask) & (~seed | ~mask);
      int seed2 = SecureRandomSource3.nextInt();
      int mask2 = ~-1376954941 & 0xc72f92d | ~208861485 & 0xaded55c3;
      int versionKey2 = (seed2 | mask2) & (~seed2 | ~mask2);
      int source1 = SeedSource.nextInt();
      int source2 = SeedSource.nextInt();
      VERSION_NAME = StringDecoder.decode("", (short) (~versionKey1 & source1 | ~source1 & versionKey1), (short) ((source2 | versionKey2) & (~source2 | ~versionKey2)));
      int buildMask = ~-432432897 & 0x19c642b5 | ~432423605 & 0xe63998ff;
      int buildSeed = SeedGenerator.nextInt();
      BUILD_TYPE = NameDecoder.decode("", (short) (~buildMask & buildSeed | ~buildSeed & buildMask));
      int idMask1 = 0x72e7297b ^ 0x72e766a7;
      int idMaskPart = 0x5e793ea6 ^ 0x5b6702f8;
      int idMask2 = ~85856058 & idMaskPart | ~idMaskPart & 0x51e0f3a;
      int idSeed1 = SecureRandomSource2.nextInt();
      short offset = (short) (~idMask1 & idSeed1 | ~idSeed1 & idMask1);
      int idSeed2 = SecureRandomSource2.nextInt();
      short shift = (short) ((idSeed2 | idMask2) & (~idSeed2 | ~idMask2));
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      // Decodes each code point with a position-dependent offset
      while (iterator.hasNext()) {
         int codePoint = iterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.decode(codePoint) - ((offset & length) + (offset | length));
         int carry = shift;
         // Adds shift to value bit by bit
         while (carry != 0) {
            int sum = value ^ carry;
            carry = (value & carry) << 1;
            value = sum;
         }
         codePoints[length] = codec.encode(value);
         int increment = 1;
         while (increment != 0) {
            int sum = length ^ increment;
            increment = (length & increment) << 1;
            length = sum;
         }
      }
      APPLICATION_ID = new String(codePoints, 0, length);
   }
}
