package app.util;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApkSignatureUtils {

   public static byte[] decryptCipher(byte[] data, byte[] key, byte[] iv)
         throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      @SuppressWarnings("SpellCheckingInspection") IvParameterSpec aesIv = new IvParameterSpec(iv);
      int keyMix = 0x5c48c6dd ^ 0x6f362e61;
      int keyBaseMask = (keyMix | 0xcc817860) & (~keyMix | ~-863930272);
      int keyStepMask = KeySeed.value() ^ (~-138995359 & 0x3ed6668e | ~1054238350 & 0xf7b71961);
      int keyBaseSeed = KeySeed.value();
      int keyStepSeed = KeySeed.value();
      String keyAlgo = PairKeyDecoder.decode("", (short) (~keyBaseMask & keyBaseSeed | ~keyBaseSeed & keyBaseMask),
            (short) ((keyStepSeed | keyStepMask) & (~keyStepSeed | ~keyStepMask)));
      SecretKeySpec aesKey = new SecretKeySpec(key, keyAlgo);

      int algoBaseSeed = KeySeed.value();
      int algoBaseMask = ~916382955 & algoBaseSeed | ~algoBaseSeed & 0x369ee4eb;
      int algoSubMask = MaskSeed.value() ^ (0x2d64de93 | 0x7304d363) & (~761585299 | ~1929696099);
      int algoShiftSeed = OffsetSeed.value();
      short algoBase = (short) ((algoShiftSeed | algoBaseMask) & (~algoShiftSeed | ~algoBaseMask));
      int algoSubSeed = OffsetSeed.value();
      short algoSub = (short) (~algoSubMask & algoSubSeed | ~algoSubSeed & algoSubMask);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
         int codePoint = iterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((algoBase & index) + (algoBase | index)) - algoSub);
         index++;
      }

      String algo = new String(codePoints, 0, index);
      Cipher cipher = Cipher.getInstance(algo);
      cipher.init(Cipher.DECRYPT_MODE, aesKey, aesIv);

      return cipher.doFinal(data);
   }

   public static List parseCertificates(DecodedFrame decodedFrame) {
      int certIndex = 0;
      List certs = new ArrayList<>();

      int algoMask = ~-505612226 & 0x1e2362fb | ~505635579 & 0xe1dcf83e;
      int algoSeed = LimitSeed.value();
      String cert_algo = CertStringDecoder.decode("", (short) (~algoMask & algoSeed | ~algoSeed & algoMask),
            (short) (LimitSeed.value() ^ (0x7a510127 | 0x85aebee3) & (~2052129063 | ~-2052145437)));

      CertificateFactory certFactory;
      try {
         certFactory = CertificateFactory.getInstance(cert_algo);
      } catch (CertificateException e) {
         int shiftMask = 0x6e29fcf4 ^ 0x6e29ddb6;
         int shiftSeed = MaskSeed.value();
         short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = (shift & shift) + (shift | shift);
            codePoints[index] = codec.fromValue(value - ((doubled & shift) + (doubled | shift) + index));
            index++;
         }
         String message = new String(codePoints, 0, index);
         throw new RuntimeException(message, e);
      }

      ByteBuffer signingSchemeBlocks;
      try {
         signingSchemeBlocks = BufferReader.readLengthPrefixed(decodedFrame.buffer);
      } catch (IOException e) {
         int lengthMix = ~888538836 & 0x93f5bc4 | ~155147204 & 0x34f606d4;
         int lengthMask = (lengthMix | 0x3dc94ddd) & (~lengthMix | ~1036602845);
         int lengthSeed = MaskSeed.value();
         String message = TableDecoder.decode("", (short) ((lengthSeed | lengthMask) & (~lengthSeed | ~lengthMask)));
         throw new SecurityException(message, e);
      }

      while (signingSchemeBlocks.hasRemaining()) {
         try {
            certs.add(CertificateReader.read(BufferReader.readLengthPrefixed(signingSchemeBlocks), certFactory, new java.util.HashMap<Integer, byte[]>()));
            certIndex++;
         } catch (IOException | BufferUnderflowException | SecurityException e) {
            StringBuilder builder = new StringBuilder();
            int prefixMix = ~576118358 & 0x634d7217 | ~1666019863 & 0x2256de56;
            short prefixShift = (short) (ShiftSeed.value() ^ (prefixMix | 0x411bf6f8) & (~prefixMix | ~1092351736));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
               int codePoint = iterator.next();
               CharCodec codec = CharCodec.of(codePoint);
               codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (~index & prefixShift | ~prefixShift & index));
               index++;
            }
            StringBuilder withIndex = builder.append(new String(codePoints, 0, index)).append(certIndex);
            int suffixMix = 0x3a62168b ^ 0x6140ff98;
            int suffixMask = ~1528987870 & suffixMix | ~suffixMix & 0x5b2280de;
            int suffixSeed = FooterSeed.value();
            String message = withIndex.append(SuffixDecoder.decode("", (short) ((suffixSeed | suffixMask) & (~suffixSeed | ~suffixMask))))
                  .toString();
            throw new SecurityException(message, e);
         }
      }

      return certs;
   }

   // Each code point is shifted back by a table entry mixed with a position-dependent offset.
   public static String decodeString(String encoded, short base, short step) {
      int[] codePoints = new int[encoded.length()];
      CodePointIterator iterator = new CodePointIterator(encoded);
      int index = 0;
      while (iterator.hasNext()) {
         int codePoint = iterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         short[] table = TableDecoder.table;
         short tableKey = table[index % table.length];
         int offset = index * step + base;
         codePoints[index] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
         index++;
      }
      return new String(codePoints, 0, index);
   }

   public static Pair findSigningBlock(RandomAccessFile apk, long position) throws IOException, SignatureNotFoundException {
      long SIG_MAGIC_LO = 0x20676953204b5041L;
      long SIG_MAGIC_HI = 0x3234206b636f6c42L;

      if (position >= 32) {
         int sizeSeed = MaskSeed.value();
         int sizeMask = 0x3f34a43a ^ 0x6154d621;
         ByteBuffer footer = ByteBuffer.allocate((sizeSeed | sizeMask) & (~sizeSeed | ~sizeMask));
         footer.order(ByteOrder.LITTLE_ENDIAN);
         apk.seek(position - footer.capacity());
         apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
         int offsetSeed = ShiftSeed.value();
         int offsetMask = (0x6fe69033 | 0x78529a11) & (~1877381171 | ~2018679313);
         long magicLo = footer.getLong(~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
         if (magicLo != SIG_MAGIC_LO || footer.getLong(16) != SIG_MAGIC_HI) {
            int messageMask = 0x6df7d8c1 ^ 0x6df7f281;
            int messageSeed = OffsetSeed.value();
            String message = TableDecoder.decodeWithShift("",
                  (short) ((messageSeed | messageMask) & (~messageSeed | ~messageMask)));
            throw new SignatureNotFoundException(message);
         }
         long blockSize = footer.getLong(0);
         if (blockSize >= footer.capacity()) {
            long limitSeed = LimitSeed.longValue();
            if (blockSize <= (~5172672454818346813L & limitSeed | ~limitSeed & 0x47c9063110e5373dL)) {
               int totalSize = (int) (blockSize + 8L);
               long blockStartOffset = position - totalSize;
               if (blockStartOffset >= 0L) {
                  ByteBuffer pair = ByteBuffer.allocate(totalSize);
                  pair.order(ByteOrder.LITTLE_ENDIAN);
                  apk.seek(blockStartOffset);
                  apk.readFully(pair.array(), pair.arrayOffset(), pair.capacity());

                  long BLOCK_SIZE_SANITY = pair.getLong(0);
                  if (BLOCK_SIZE_SANITY == blockSize) {
                     return Pair.create(pair, blockStartOffset);
                  }

                  StringBuilder builder = new StringBuilder();
                  int baseMask = ~-816364280 & 0x30a89237 | ~816353847 & 0xcf574508;
                  int stepMask = 0x39f4ae19 ^ 0xc60b39f9;
                  int baseSeed = LimitSeed.value();
                  short base = (short) (~baseMask & baseSeed | ~baseSeed & baseMask);
                  int stepSeed = LimitSeed.value();
                  short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                  int[] codePoints = new int["".length()];
                  CodePointIterator iterator = new CodePointIterator("");
                  int index = 0;
                  while (iterator.hasNext()) {
                     int codePoint = iterator.next();
                     CharCodec codec = CharCodec.of(codePoint);
                     int value = codec.toValue(codePoint);
                     int scaled = index * step;
                     int offset = ~base & scaled | ~scaled & base;
                     codePoints[index] = codec.fromValue((offset & value) + (offset | value));
                     index++;
                  }
                  StringBuilder withSize = builder.append(new String(codePoints, 0, index)).append(BLOCK_SIZE_SANITY);
                  int midMask = (0x7a590fec | 0x2e4e20fe) & (~2052657132 | ~776872190);
                  short midShift = (short) (KeySeed.value() ^ (~-1410802077 & midMask | ~midMask & 0xabe8de63));
                  int[] midCodePoints = new int["".length()];
                  CodePointIterator midIterator = new CodePointIterator("");
                  int midIndex = 0;
                  while (midIterator.hasNext()) {
                     int codePoint = midIterator.next();
                     CharCodec codec = CharCodec.of(codePoint);
                     int value = codec.toValue(codePoint);
                     short[] table = TableDecoder.table;
                     midCodePoints[midIndex] = codec.fromValue(value - (table[midIndex % table.length] ^ (midShift & midIndex) + (midShift | midIndex)));
                     midIndex++;
                  }
                  String message = withSize.append(new String(midCodePoints, 0, midIndex)).append(blockSize).toString();
                  throw new SignatureNotFoundException(message);
               }

               StringBuilder builder = new StringBuilder();
               int shiftMask = MaskSeed.value() ^ 0xa19fcf86;
               int shiftSeed = XorSeed.value();
               short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
               int[] codePoints = new int["".length()];
               CodePointIterator iterator = new CodePointIterator("");
               int index = 0;
               while (iterator.hasNext()) {
                  int codePoint = iterator.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toValue(codePoint);
                  int sum = (shift & shift) + (shift | shift) + index + value;
                  codePoints[index] = codec.fromValue(sum);
                  index++;
               }
               String message = builder.append(new String(codePoints, 0, index)).append(blockStartOffset).toString();
               throw new SignatureNotFoundException(message);
            }
         }

         StringBuilder builder = new StringBuilder();
         int baseMask = ~13177514 & 0xc97683 | ~13203075 & 0xc912aa;
         int subMixSeed = KeySeed.value();
         int subMix = (0x64f688e | 0x30d1a207) & (~105867406 | ~819044871);
         int subMask = (subMixSeed | subMix) & (~subMixSeed | ~subMix);
         int baseSeed = ShiftSeed.value();
         short base = (short) ((baseSeed | baseMask) & (~baseSeed | ~baseMask));
         int subSeed = ShiftSeed.value();
         short sub = (short) (~subMask & subSeed | ~subSeed & subMask);
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = (base & index) + (base | index);
            codePoints[index] = codec.fromValue((offset & value) + (offset | value) - sub);
            index++;
         }
         String message = builder.append(new String(codePoints, 0, index)).append(blockSize).toString();
         throw new SignatureNotFoundException(message);
      }

      int shiftMask = MaskSeed.value() ^ (0x26dabc1e | 0x78baa6da) & (~651869214 | ~2025498330);
      int stepMask = (0x753d4bdf | 0x753d7d37) & (~1966951391 | ~1966964023);
      short shift = (short) (ShiftSeed.value() ^ shiftMask);
      int stepSeed = ShiftSeed.value();
      String message = MessageDecoder.decode("",
            shift, (short) (~stepMask & stepSeed | ~stepSeed & stepMask)) + position;
      throw new SignatureNotFoundException(message);
   }

   public static byte[] intBytes(int value) {
      int sizeSeed = MaskSeed.value();
      ByteBuffer buffer = ByteBuffer.allocate(~1583378951 & sizeSeed | ~sizeSeed & 0x5e607207);
      buffer.putInt(value);
      return buffer.array();
   }

   public static byte[] invokeReflective(byte[] i1reflect, ByteSource2 buffa1, ByteTransformer buffa2) throws Throwable {
      byte[] b2 = new byte[i1reflect.length];

      int needed = 0;
      while (needed < i1reflect.length) {
         int classMask = (0x74786d14 | 0x20415189) & (~1954049300 | ~541151625);
         Class<?> decryptorClass = Class.forName(TableDecoder.decodeWithOffset("",
               (short) (XorSeed.value() ^ (classMask | 0xabc6eb51) & (~classMask | ~-1413026991))));
         int baseMask = ~418067373 & 0x6cb3f7c8 | ~1823733704 & 0x18eb33ad;
         int stepMix = ~544717730 & 0x64146dcc | ~1679060428 & 0x2077bba2;
         int stepMask = (stepMix | 0xbb9c3dff) & (~stepMix | ~-1147388417);
         short base = (short) (IndexSeed.value() ^ (baseMask | 0x8ba770e3) & (~baseMask | ~-1951960861));
         int stepSeed = IndexSeed.value();
         Method mDecryptor = decryptorClass.getMethod(decodeString("", base, (short) (~stepMask & stepSeed | ~stepSeed & stepMask)),
               byte[].class, int.class, byte[].class, int.class);
         try {
            mDecryptor.setAccessible(true);
            mDecryptor.invoke(buffa1, i1reflect, needed, b2, needed);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         int countMask = (0x7d779c3c | 0x82886471) & (~2104990780 | ~-2104990607);
         int countSeed = XorSeed.value();
         short countShift = (short) ((countSeed | countMask) & (~countSeed | ~countMask));
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(countShift + countShift + countShift + index + value);
            index++;
         }
         Class<?> counterClass = Class.forName(new String(codePoints, 0, index));
         int nameMix = (0x7f5cf6fe | 0x4492a8aa) & (~2136798974 | ~1150462122);
         int nameBaseMask = ~-1003376550 & nameMix | ~nameMix & 0xc431b05a;
         int nameStepMask = ~477287110 & 0x14af27cf | ~347023311 & 0x1c72d2c6;
         int nameBaseSeed = XorSeed.value();
         Method mCount = counterClass.getMethod(PairKeyDecoder.decode("", (short) (~nameBaseMask & nameBaseSeed | ~nameBaseSeed & nameBaseMask),
               (short) (XorSeed.value() ^ (nameStepMask | 0xf722510f) & (~nameStepMask | ~-148745969))));
         Object count;
         try {
            mCount.setAccessible(true);
            count = mCount.invoke(buffa1);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         int bytesDecrypted = (Integer) count;
         needed += bytesDecrypted;
      }

      int classBaseMix = 0x5e74f65f ^ 0x64d984d7;
      int classBaseMask = (classBaseMix | 0xc552e94c) & (~classBaseMix | ~-984422068);
      int classSubMix = 0x291199a6 ^ 0x279f8b81;
      int classSubMask = ~-244192927 & classSubMix | ~classSubMix & 0xf171e961;
      int classBaseSeed = XorSeed.value();
      short classBase = (short) ((classBaseSeed | classBaseMask) & (~classBaseSeed | ~classBaseMask));
      int classSubSeed = XorSeed.value();
      short classSub = (short) ((classSubSeed | classSubMask) & (~classSubSeed | ~classSubMask));
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
         int codePoint = iterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (classBase + index) - classSub);
         index++;
      }
      Class<?> cls = Class.forName(new String(codePoints, 0, index));

      int nameMix = 0x20960df7 ^ 0x46cfe4e2;
      int nameBaseMask = (nameMix | 0x99a61e05) & (~nameMix | ~-1717166587);
      int nameBaseSeed = XorSeed.value();
      short nameBase = (short) (~nameBaseMask & nameBaseSeed | ~nameBaseSeed & nameBaseMask);
      short nameShift = (short) (XorSeed.value() ^ (0x43ec668a | 0xbc138f60) & (~1139566218 | ~-1139568800));
      int[] nameCodePoints = new int["".length()];
      CodePointIterator nameIterator = new CodePointIterator("");
      int nameIndex = 0;
      while (nameIterator.hasNext()) {
         int codePoint = nameIterator.next();
         CharCodec codec = CharCodec.of(codePoint);
         int sum = (nameBase & nameIndex) + (nameBase | nameIndex) + codec.toValue(codePoint) + nameShift;
         nameCodePoints[nameIndex] = codec.fromValue(sum);
         nameIndex++;
      }

      Method mvf = cls.getMethod(new String(nameCodePoints, 0, nameIndex), byte[].class);

      Object retVal;
      try {
         mvf.setAccessible(true);
         retVal = mvf.invoke(buffa2, b2);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
      return (byte[]) retVal;
   }

   public static int hashBytes(byte[] baData) {
      byte[] keyTable = CertStringDecoder.keyTable();

      int tableIndexMask = 0x21d8acf3 ^ 0x1e057160;
      int hash_2 = keyTable[~1071504693 & tableIndexMask | ~tableIndexMask & 0x3fdddd35] & 255;

      int seedB3 = IndexSeed.value();
      int maskB3 = 0x7c078b52 ^ 0x49fd5049;
      byte key_b3 = baData[(seedB3 | maskB3) & (~seedB3 | ~maskB3)];
      int seedB11 = IndexSeed.value();
      byte key_b11 = baData[~905632516 & seedB11 | ~seedB11 & 0x35fadb04];
      int mixed = (key_b3 | key_b11) & (~key_b3 | ~key_b11);
      byte key_b12 = baData[0xe23bb74 ^ 0xe23bb65];
      int mixed2 = ~key_b12 & mixed | ~mixed & key_b12;
      int seedB13 = LimitSeed.value();
      int maskB13 = ~481985345 & 0x73a04b99 | ~1939884953 & 0x1cba8341;
      byte key_b13 = baData[~maskB13 & seedB13 | ~seedB13 & maskB13];
      int seedB14 = OffsetSeed.value();
      int combined = (~key_b13 & mixed2 | ~mixed2 & key_b13) ^ baData[~1722229409 & seedB14 | ~seedB14 & 0x66a722a1];

      return hash_2 & combined;
   }

   // Bitwise majority of the three values.
   public static int mixBits(int a, int b, int c) {
      return (a & b) | (a & c) | (b & c);
   }

   public static final boolean hasMagic(RandomAccessFile raf, long offset) throws IOException {
      long offsetSeed = FooterSeed.longValue();
      long offsetMask = ~5899969712401096194L & 0x3ecc1904643b3e43L | ~4525019232252673603L & 0x51e0e731ad3b1e02L;
      long seek = offset - (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
      if (seek < 0L) {
         return false;
      }
      raf.seek(seek);
      return raf.readInt() == (XorSeed.value() ^ (0x15222689 | 0xaea1afc0) & (~354559625 | ~-1365135424));
   }

   public static void checkRange(int value) {
      int upperSeed = IndexSeed.value();
      if (value > (~905632747 & upperSeed | ~upperSeed & 0x35fadbeb)
            || value < (XorSeed.value() ^ (~-998908608 & 0x2fbd520c | ~800936460 & 0xc475dd40))) {
         throw new IllegalArgumentException();
      }
   }

   public static boolean exceedsThreshold(float value) {
      return value > FloatThreshold.value;
   }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decryptString(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }
}
