/*
 * Static helpers that gzip-compress and decompress byte arrays, encode and decode Base64, and
 * compute a shortened HMAC of a request body keyed by a device key. Each public method passes a
 * fixed id and its arguments to dispatch. dispatch reduces the id modulo a value derived from
 * SeedCipherState.value() and runs the matching case, returning null when no case matches. The
 * HMAC case calls base64 to encode its result, so it goes through dispatch twice.
 */
package com.fendaria.cgm.bulkdata.utils;

import com.google.common.io.BaseEncoding;
import com.google.common.io.CharStreams;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.ConstantSourceF;
import app.util.ClassHashes;
import app.util.NameDecoder;

public final class CompressionHelper {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private CompressionHelper() { }

    public static byte[] gzip(byte[] bytes)
    {
        return (byte[]) dispatch(393018, new Object[]{bytes});
    }

    public static byte[] unGZIP(byte[] bytes)
    {
        return (byte[]) dispatch(26561, new Object[]{bytes});
    }

    public static byte[] unBase64(String encoded) {
        // Guava's standard Base64 decoder throws IllegalArgumentException when the string is not
        // valid Base64.
        return (byte[]) dispatch(254933, encoded);
    }

    public static String base64(byte[] unencoded) {
        return (String) dispatch(111533, new Object[]{unencoded});
    }


    public static String calculateHMAC(UUID publisherDeviceKey, String body) {
        return (String) dispatch(488615, publisherDeviceKey, body);
    }

    /**
     * Each case casts arguments back to the types it expects, so an argument of the wrong type
     * fails with ClassCastException inside the case.
     */
    public static Object dispatch(int apiid, Object... arguments) {
        switch (apiid % (0xc90034ea ^
                SeedCipherState.value())) {
            case 2: {
                byte[] unencoded = (byte[]) arguments[0];
                // Guava's standard alphabet pads its output, so 16 input bytes become 24
                // characters.
                return BaseEncoding.base64().encode(unencoded);
            }
            case 3: {
                UUID publisherDeviceKey = (UUID) arguments[0];
                String body = (String) arguments[1];
                String hash;

                // One decoded algorithm name serves both Mac.getInstance and the key spec, so the
                // key is always tagged with the same algorithm as the Mac.
                String algorithm = NameDecoder.decode("", (short) ~(ClassHashes.value() ^ 0x3376));
                try {
                    // The key is a decoded prefix followed by the device key
                    short prefixKeyA = (short) (ConstantSourceF.value() ^ 0x576);
                    short prefixKeyB = (short) (ConstantSourceF.value() ^ 0x4a9f);
                    // The device key is appended through UUID.toString(), the 36-character
                    // hyphenated form, and the whole string becomes key bytes in the platform
                    // default charset.
                    String deviceKeyString = CompatUtils.decode("", prefixKeyA, prefixKeyB) + publisherDeviceKey;
                    Mac hmac = Mac.getInstance(algorithm);
                    SecretKeySpec secret_key = new SecretKeySpec(deviceKeyString.getBytes(), algorithm);
                    hmac.init(secret_key);

                    byte[] fullHashBytes = hmac.doFinal(body.getBytes());
                    // Only the first half of the MAC is kept: a 32-byte MAC keeps 16 bytes, which
                    // base64 turns into 24 characters ending in "==".
                    byte[] resizedHashBytes = new byte[fullHashBytes.length / 2];
                    System.arraycopy(fullHashBytes, 0, resizedHashBytes, 0, fullHashBytes.length / 2);

                    hash = base64(resizedHashBytes);
                }
                catch (NoSuchAlgorithmException | InvalidKeyException e) {
                    // An unavailable algorithm or a rejected key yields an empty string instead of
                    // an exception.
                    hash = "";
                }
                return hash;
            }
            case 4: {
                byte[] bytes = (byte[]) arguments[0];
                final int bufferSize = bytes.length;
                // The input length is only the starting capacity; the stream grows if the
                // compressed output is larger.
                final ByteArrayOutputStream byteOutput = new ByteArrayOutputStream(bufferSize);
                // Closing the gzip stream at the end of the try block writes the gzip trailer, so
                // toByteArray must run after the block to get a complete stream.
                try (final GZIPOutputStream zipOutput = new GZIPOutputStream(byteOutput))
                {
                    zipOutput.write(bytes);

                } catch (IOException e)
                {
                    // An I/O failure while compressing is reported as IllegalArgumentException
                    // with a decoded message.
                    throw new IllegalArgumentException(CompatUtils.decode("", (short) (SecureRandomSource2.value() ^ 0x61b0)));
                }
                return byteOutput.toByteArray();
            }
            case 5: {
                String encoded = (String) arguments[0];
                return BaseEncoding.base64().decode(encoded);
            }
            case 6: {
                byte[] bytes = (byte[]) arguments[0];
                final ByteArrayInputStream byteInput = new ByteArrayInputStream(bytes);
                try (final GZIPInputStream zipInput = new GZIPInputStream(byteInput))
                {
                    final InputStreamReader reader = new InputStreamReader(zipInput);
                    // The decompressed bytes are read as text in the platform default charset and
                    // re-encoded, so callers should pass only data whose decompressed content is
                    // text in that charset.
                    return CharStreams.toString(new BufferedReader(reader)).getBytes();

                } catch (IOException e)
                {
                    // Decode the error message
                    short messageKey = (short) (SeedGenerator.value() ^ 0xffffb06c);
                    // The message is built one code point at a time: each is decoded by its
                    // CharCodec, shifted by a table entry (chosen by position modulo table length)
                    // XOR twice the key plus the position, and encoded again.
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] table = StringDecryptor.TABLE;
                        int offset = table[messageLength % table.length] ^ (messageKey + messageKey + messageLength);
                        messageChars[messageLength] = codec.encode(offset + value);
                        messageLength++;
                    }
                    // The ints are treated as code points, and only the first messageLength of
                    // them are used.
                    throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
                }
            }
            default:
                return null;
        }
    }
}
