/*
 * Computes keyed hashes of strings, encodes bytes as URL-safe Base64 (optionally gzip-compressing
 * them first), and decompresses gzip data. Every method forwards to dispatch with a selector.
 * Dispatch reduces that selector modulo a value derived from SeedCipherState.seed() and runs the
 * matching case, returning null for any other remainder. The hash arms build on the
 * truncated-digest arm. The string URL-encoding arm turns text into bytes and reuses the
 * byte-array arm, which calls the gzip arm when asked. Algorithm and charset names are decoded at
 * runtime from seed values.
 */
package com.fendaria.cgm.share.webservice.utils;

import com.google.common.io.BaseEncoding;
import com.google.common.io.CharStreams;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedSource;
import app.util.NameDecoder;

public final class ShareUtilities
{
   /**
    * Computed once during class initialization from a seed-mixed value.
    */
   private static final String MAC;

   static
   {
      int mix = ~291488127 & 0x4f9cbcca | ~1335672010 & 0x115fc17f;
      MAC = NameDecoder.decode("", (short) (SeedSource.seed() ^ (~-1589842752 & mix | ~mix & 0xa13cecc0)));
   }

   private ShareUtilities()
   {
   }

   public static String calculateBase64HMAC(String inputString, String key)
   {
      return (String) dispatch(47802, inputString, key);
   }

   public static String calculateBase64URLHMAC(String inputString, String key)
   {
      return (String) dispatch(10626, inputString, key);
   }

   private static byte[] calculateHMAC(String inputString, String key)
   {
      return (byte[]) dispatch(276177, inputString, key);
   }

   public static String correctBase64URLEncode(String inputString, boolean isGzipped)
   {
      return (String) dispatch(393020, inputString, isGzipped);
   }

   public static String correctBase64URLEncode(byte[] bytes, boolean isGzipped)
   {
      return (String) dispatch(329289, bytes, isGzipped);
   }

   private static byte[] gzip(byte[] bytes)
   {
      return (byte[]) dispatch(276180, new Object[] { bytes });
   }

   public static byte[] unGZIP(byte[] bytes)
   {
      return (byte[]) dispatch(201827, new Object[] { bytes });
   }

   
   /**
    * Arms take arguments by position and cast them, so a wrong type raises ClassCastException and
    * a null Boolean raises NullPointerException when unboxed.
    */
   public static Object dispatch(int selector, Object ... args) 
  {
      switch (selector % (0xc90034ea ^ SeedCipherState.seed())) {
    
        case 3 : {
          String inputString = (String) args[0];
          String key = (String) args[1];
          // Standard padded Base64 of the truncated digest.
          return BaseEncoding.base64().encode(calculateHMAC(inputString, key));
        }
        case 4 : {
          String inputString = (String) args[0];
          String key = (String) args[1];
          // The same truncated digest goes through the URL-safe arm and is never compressed.
          return correctBase64URLEncode(calculateHMAC(inputString, key), false);
        }
        case 5 : {
          String inputString = (String) args[0];
          String key = (String) args[1];
          String algorithm;
  
          {
            short first = (short) (SeedGenerator.seed() ^ 0xfffff264);
            int seed = SeedGenerator.seed();
            // The one decoded name serves both Mac.getInstance and the key spec, so the key is
            // tagged for the chosen algorithm.
            algorithm = CryptoUtils.decode("", first, (short) (~-26454 & seed | ~seed & ~0x6755));
          }

          try {
            Mac mac = Mac.getInstance(algorithm);
            // Key text becomes UTF-8 bytes; an empty key makes SecretKeySpec throw
            // IllegalArgumentException, which is not caught here.
            SecretKeySpec secret = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm);
            mac.init(secret);
            byte[] digest = mac.doFinal(inputString.getBytes(StandardCharsets.UTF_8));

            // only the first half of the digest is used
            byte[] abcde = new byte[digest.length / 2];
            // Integer division sets the length: a 32-byte digest yields 16 bytes, and a 21-byte
            // one yields 10.
            java.lang.System.arraycopy(digest, 0, abcde, 0, abcde.length);

            return abcde;
          } catch (GeneralSecurityException e) {
            // Checked failures such as an unknown algorithm or a rejected key become unchecked.
            throw new RuntimeException(e);
          }
        }
        case 6 : {
          String inputString = (String) args[0];
          boolean isGzipped = ((Boolean) args[1]).booleanValue();

          // decode the charset name
          int seed = SecureRandomSource2.seed();
          short offset = (short) ((seed | 0x552f) & (~seed | ~21807));
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decodeChar(codePoint);
            // Each output character is its decoded value minus twice the offset minus its index;
            // with offset 3, the character at index 2 drops by 8.
            chars[count] = codec.encodeChar(value - (offset + offset + count));
            count++;
          }
          String charset = new String(chars, 0, count);

          byte[] bytes = null;
          try {
            // An unsupported charset name surfaces as a RuntimeException.
            bytes = inputString.getBytes(charset);
            return correctBase64URLEncode(bytes, isGzipped);
          } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
          }
        }
        case 7 : {
          byte[] bytes = (byte[]) args[0];
          boolean isGzipped = ((Boolean) args[1]).booleanValue();
          if (isGzipped) {
            // Compression happens before encoding, so the Base64 text covers the gzip bytes.
            bytes = gzip(bytes);
          }

          String encodedMessage = BaseEncoding.base64Url().encode(bytes);

          // decode the text that is stripped from the encoded message
          int seed1 = SeedGenerator.seed();
          short base = (short) (~-25957 & seed1 | ~seed1 & ~0x6564);
          int seed2 = SeedGenerator.seed();
          short step = (short) ((seed2 | 0xffffcc9c) & (~seed2 | ~-13156));
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int count = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decodeChar(codePoint);
            short[] table = StringDecryptor.table;
            short mask = table[count % table.length];
            // The shift grows by step at each index while the mask cycles through
            // StringDecryptor.table; with base 2, step 5 and index 3, the shift is 19 before the
            // XOR with the mask.
            int shift = base + base + count * step;
            chars[count] = codec.encodeChar((mask ^ shift) + value);
            count++;
          }
          String extra = new String(chars, 0, count);
          // Every occurrence of the decoded text is removed from the encoded result.
          return encodedMessage.replace(extra, "");
        }
        case 8 : {
          byte[] bytes = (byte[]) args[0];
          // The input length is only an initial capacity; the buffer grows as needed.
          ByteArrayOutputStream bos = new ByteArrayOutputStream(bytes.length);
          try (GZIPOutputStream gos = new GZIPOutputStream(bos)) {
            gos.write(bytes);
          } catch (IOException e) {
            // The IOException is dropped, and only the decoded message is kept.
            int seed = NumberSource.seed();
            throw new IllegalArgumentException(StringDecryptor.decode("",
                  (short) ((seed | 0xffffddb8) & (~seed | ~-8776))));
          }
          // This is read only after try-with-resources has closed the gzip stream, which flushes
          // the remaining data and writes the trailer; reading it earlier would give incomplete
          // output.
          return bos.toByteArray();
        }
        case 9 : {
          byte[] bytes = (byte[]) args[0];
          ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
          try (GZIPInputStream gis = new GZIPInputStream(bis)) {
            // The reader turns the decompressed bytes into text with the platform default charset,
            // and getBytes then re-encodes that text with the decoded charset name.
            final InputStreamReader streamReader = new InputStreamReader(gis);
            final BufferedReader in = new BufferedReader(streamReader);
            // Reads the whole decompressed stream into memory.
            String utf8 = CharStreams.toString(in);
            short first = (short) (SecureRandomSource3.seed() ^ 0x1cd);
            int seed = SecureRandomSource3.seed();
            String charset = ApkSignatureUtils.decode("", first, (short) (~32236 & seed | ~seed & 0x7dec));
            return utf8.getBytes(charset);
          } catch (IOException e) {
            // Corrupt or non-gzip input lands here, and no cause is attached.
            int seed = SeedSource.seed();
            throw new IllegalArgumentException(NameDecoder.decrypt("",
                  (short) ((seed | 0xffff9b90) & (~seed | ~-25712))));
          }
        }
        default:
      }
    // Reached for any remainder without a matching arm.
    return null;
  }
}
