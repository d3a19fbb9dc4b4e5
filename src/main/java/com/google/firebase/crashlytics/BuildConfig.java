package com.google.firebase.crashlytics;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.CryptoUtils;
import app.util.NumberSource;
import app.util.SeedGenerator;
import app.util.SeedSource;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = -1;
   public static final String VERSION_NAME;
   public static final String BUILD_TYPE;
   public static final String APPLICATION_ID;

   static {
      int maskPart = ~1787450409 & 0x757790a9 | ~1970770089 & 0x6a8a5429;
      int versionMask = (maskPart | 0xe0025f8f) & (~maskPart | ~-536715377);
      int versionSeed = SeedGenerator.nextInt();
      short versionKey = (short) ((versionSeed | versionMask) & (~versionSeed | ~versionMask));
      int[] versionCodePoints = new int["".length()];
      CodePointIterator versionIterator = new CodePointIterator("");
      int versionLength = 0;
      while (versionIterator.hasNext()) {
         int codePoint = versionIterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.decode(codePoint);
         int sum = versionKey + versionKey + versionLength;
         // Adds value to sum bit by bit
         while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }
         versionCodePoints[versionLength] = codec.encode(sum);
         int increment = 1;
         while (increment != 0) {
            int next = versionLength ^ increment;
            increment = (versionLength & increment) << 1;
            versionLength = next;
         }
      }
      VERSION_NAME = new String(versionCodePoints, 0, versionLength);
      int buildSeed = ConstantSourceF.nextInt();
      int buildMask1 = ~-1722227562 & buildSeed | ~buildSeed & 0x9958e496;
      int buildMask2 = (0x5da62f8e | 0xa259d505) & (~1571172238 | ~-1571171067);
      int source1 = SeedSource.nextInt();
      int source2 = SeedSource.nextInt();
      BUILD_TYPE = CryptoUtils.decode("", (short) ((source1 | buildMask1) & (~source1 | ~buildMask1)),
            (short) ((source2 | buildMask2) & (~source2 | ~buildMask2)));
      int idSeed = SeedGenerator.nextInt();
      int idMask = (idSeed | 0xca056ec7) & (~idSeed | ~-905613625);
      int idSource = NumberSource.nextInt();
      short idKey = (short) (~idMask & idSource | ~idSource & idMask);
      int[] idCodePoints = new int["".length()];
      CodePointIterator idIterator = new CodePointIterator("");
      int idLength = 0;
      while (idIterator.hasNext()) {
         int codePoint = idIterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         idCodePoints[idLength] = codec.encode(codec.decode(codePoint) - ((idKey & idKey) + (idKey | idKey) + idLength));
         int increment = 1;
         while (increment != 0) {
            int next = idLength ^ increment;
            increment = (idLength & increment) << 1;
            idLength = next;
         }
      }
      APPLICATION_ID = new String(idCodePoints, 0, idLength);
   }
}
