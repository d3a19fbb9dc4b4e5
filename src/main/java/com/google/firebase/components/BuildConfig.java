package com.google.firebase.components;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.KeyTable;
import app.util.SecureRandomSource3;
import app.util.SeedSource;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = -1;
   public static final String VERSION_NAME;
   public static final String BUILD_TYPE;
   public static final String APPLICATION_ID;

   static {
      int key = ConstantSourceF.nextInt() ^ (~-1783137714 & 0xcefcf4c | ~217042764 & 0x95b77a4e);
      short offset = (short) (ClassHashes.nextInt() ^ key);
      int[] versionCodePoints = new int["".length()];
      CodePointIterator versionIterator = new CodePointIterator("");
      int versionLength = 0;
      while (versionIterator.hasNext()) {
         int codePoint = versionIterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.decode(codePoint);
         int sum = (offset & versionLength) + (offset | versionLength);
         // Adds value to sum bit by bit
         while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }
         versionCodePoints[versionLength] = codec.encode(sum);
         versionLength = (versionLength & 1) + (versionLength | 1);
      }
      VERSION_NAME = new String(versionCodePoints, 0, versionLength);
      int buildMaskPart = 0x13134004 ^ 0x2d6795e6;
      int buildMask1 = ~-1047836852 & buildMaskPart | ~buildMaskPart & 0xc18b474c;
      int buildMask2 = ~-134148489 & 0x7feedaa | ~134147498 & 0xf8010e77;
      int buildSeed1 = SeedSource.nextInt();
      short base = (short) ((buildSeed1 | buildMask1) & (~buildSeed1 | ~buildMask1));
      int buildSeed2 = SeedSource.nextInt();
      short step = (short) (~buildMask2 & buildSeed2 | ~buildSeed2 & buildMask2);
      int[] buildCodePoints = new int["".length()];
      CodePointIterator buildIterator = new CodePointIterator("");
      int buildLength = 0;
      while (buildIterator.hasNext()) {
         int codePoint = buildIterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.decode(codePoint);
         short[] keys = KeyTable.KEYS;
         short tableKey = keys[buildLength % keys.length];
         int scaled = buildLength * step;
         int shiftValue = (scaled & base) + (scaled | base);
         buildCodePoints[buildLength] = codec.encode(value - (~shiftValue & tableKey | ~tableKey & shiftValue));
         buildLength = (buildLength & 1) + (buildLength | 1);
      }
      BUILD_TYPE = new String(buildCodePoints, 0, buildLength);
      short idKey = (short) (SecureRandomSource3.nextInt() ^ (0x7f3d9542 | 0x7f3ddfdc) & (~2134742338 | ~2134761436));
      int[] idCodePoints = new int["".length()];
      CodePointIterator idIterator = new CodePointIterator("");
      int idLength = 0;
      while (idIterator.hasNext()) {
         int codePoint = idIterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.decode(codePoint);
         int doubled = (idKey & idKey) + (idKey | idKey);
         int shiftValue = (doubled & idKey) + (doubled | idKey) + idLength;
         idCodePoints[idLength] = codec.encode((shiftValue & value) + (shiftValue | value));
         idLength = (idLength & 1) + (idLength | 1);
      }
      APPLICATION_ID = new String(idCodePoints, 0, idLength);
   }
}
