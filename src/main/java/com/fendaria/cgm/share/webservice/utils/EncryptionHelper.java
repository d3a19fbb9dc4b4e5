/*
 * Encrypts data for a web service: it makes random 16-byte arrays, encrypts a text payload with a
 * caller-given 16-byte key and IV, and encrypts a 16-byte array under an RSA public key chosen by
 * version number. Each static method other than dispatch forwards its arguments to dispatch with
 * an operation code, and dispatch picks a branch from that code and a value from SeedCipherState.
 * The static initializer fills the version-to-modulus map and the random generator before any
 * method can run. The validating branches raise IllegalArgumentException for a wrong length or an
 * unknown version, and they wrap security exceptions in RuntimeException.
 */
package com.fendaria.cgm.share.webservice.utils;

import com.google.common.io.BaseEncoding;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.ApkSignatureUtils;
import app.util.CharCodec;
import app.util.CharTable;
import app.util.CodecKt;
import app.util.CodePointIterator;
import app.util.ConstantPoolC;
import app.util.ConstantPoolF;
import app.util.CryptoUtils;
import app.util.KeyTable;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;

/**
 * All state is static and is set in the initializer below, when the class loads.
 */
public final class EncryptionHelper {
    /**
     * Length in bytes that the validating branches require of the RSA input, the symmetric key and
     * the IV, and the size of each random array made.
     */
    private static final int KEY_LENGTH = 16;
    private static final String COMMON_EXPONENT;
    private static final String RSA_CIPHER;
    private static final String AES_CIPHER;

    /**
     * Maps a version number to base64 modulus text: versions 1 and -1 share one modulus and 101
     * has its own, and the key-validating branch rejects any other version.
     */
    public static final HashMap<Integer, String> moduli;
    /**
     * Generator that the branch making random key or IV bytes draws from.
     */
    public static SecureRandom m_secureRandom;

    static {
        // The constants are stored encoded and decoded when the class loads
        RSA_CIPHER = KeyTable.decode("", (short) (ConstantPoolC.nextValue() ^ 0xFFFFA10F));

        // Each character is shifted down by three times the key plus its position, so the
        // character at position 2 loses 3 * exponentKey + 2.
        short exponentKey = (short) (ConstantPoolC.nextValue() ^ 0xFFFFD306);
        int[] exponentChars = new int["".length()];
        CodePointIterator exponentIterator = new CodePointIterator("");
        int exponentLength = 0;
        while (exponentIterator.hasNext()) {
            int codePoint = exponentIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            exponentChars[exponentLength] = codec.fromValue(codec.toValue(codePoint) - (3 * exponentKey + exponentLength));
            exponentLength++;
        }
        COMMON_EXPONENT = new String(exponentChars, 0, exponentLength);

        // The shift is position times aesStep, XORed with aesMask, and added to the character; at
        // position 0 it is just aesMask, since 0 * aesStep is 0.
        short aesMask = (short) (NumberSource.nextNumber() ^ 0xFFFF8F88);
        short aesStep = (short) (NumberSource.nextNumber() ^ 0xFFFFA094);
        int[] aesChars = new int["".length()];
        CodePointIterator aesIterator = new CodePointIterator("");
        int aesLength = 0;
        while (aesIterator.hasNext()) {
            int codePoint = aesIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            aesChars[aesLength] = codec.fromValue((aesLength * aesStep ^ aesMask) + codec.toValue(codePoint));
            aesLength++;
        }
        AES_CIPHER = new String(aesChars, 0, aesLength);

        // The map must exist before the modulus entries below are put into it.
        moduli = new HashMap<>();
        m_secureRandom = new SecureRandom();

        short modulusKey = (short) (CharTable.nextValue() ^ 0x5DB3);
        int[] modulusChars = new int["".length()];
        CodePointIterator modulusIterator = new CodePointIterator("");
        int modulusLength = 0;
        while (modulusIterator.hasNext()) {
            int codePoint = modulusIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // KeyTable.TABLE is cycled by position, so once the position reaches the table length
            // the lookup wraps back to entry 0.
            short tableValue = KeyTable.TABLE[modulusLength % KeyTable.TABLE.length];
            modulusChars[modulusLength] = codec.fromValue(codec.toValue(codePoint) - ((modulusKey + modulusLength) ^ tableValue));
            modulusLength++;
        }
        String modulus = new String(modulusChars, 0, modulusLength);
        // One decoded string serves both version 1 and version -1.
        moduli.put(1, modulus);
        moduli.put(-1, modulus);

        short secondModulusKey = (short) (ConstantPoolC.nextValue() ^ 0xFFFF95CD);
        int[] secondModulusChars = new int["".length()];
        CodePointIterator secondModulusIterator = new CodePointIterator("");
        int secondModulusLength = 0;
        while (secondModulusIterator.hasNext()) {
            int codePoint = secondModulusIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the shift is added rather than subtracted: twice the key plus the position.
            secondModulusChars[secondModulusLength] = codec.fromValue(2 * secondModulusKey + secondModulusLength + codec.toValue(codePoint));
            secondModulusLength++;
        }
        moduli.put(101, new String(secondModulusChars, 0, secondModulusLength));
    }

    /**
     * Forwards the bytes and version to dispatch under one operation code and casts the result to
     * String; it returns null if dispatch falls to its default branch.
     */
    public static String encryptKey(byte[] bytes, int ver) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return (String) dispatch(74358, bytes, ver);
    }

    /**
     * Forwards payload, key and IV to dispatch under one operation code and casts the result to
     * String.
     */
    public static String encryptPayload(String payload, byte[] key, byte[] iv) throws NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        return (String) dispatch(382397, payload, key, iv);
    }

    /**
     * Forwards to dispatch with no arguments and casts the result to a byte array.
     */
    public static byte[] randomlyGenerateKeyOrIV() throws NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        return (byte[]) dispatch(127472);
    }

    // Shared implementation of the public and private operations, selected by the operation code
    public static Object dispatch(int index, Object... args) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The branch depends on the remainder of the code divided by 0xC90034EA XOR the value from
        // SeedCipherState, so a given code reaches the same case only while that value stays the
        // same.
        switch (index % (0xC90034EA ^ SeedCipherState.nextValue())) {
            // Takes source, key and IV arrays in the same order as encryptAES and encrypts them in
            // one doFinal; it checks no lengths, so its callers must check them first.
            case 3: {
                byte[] src = (byte[]) args[0];
                byte[] k = (byte[]) args[1];
                byte[] i = (byte[]) args[2];
                SecretKeySpec secretKey = new SecretKeySpec(k, CryptoUtils.decodeName("", (short) (SeedCipherState.nextValue() ^ 0x7246), (short) (SeedCipherState.nextValue() ^ 0x7D85)));
                Cipher cipher = Cipher.getInstance(KeyTable.decodeStringA("", (short) (CharTable.nextValue() ^ 0x5DB1)));
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(i));
                return cipher.doFinal(src);
            }
            case 4: {
                byte[] b = (byte[]) args[0];
                int version = (int) args[1];
                // Only a 16-byte input passes; a 32-byte array goes to the else branch, and the
                // message ends with 32.
                if (b.length == KEY_LENGTH) {
                    // The version is checked before any key is built, so an unknown version such
                    // as 2 fails with a message that names it.
                    if (!moduli.containsKey(version)) {
                        String str = NameDecoder.decodeMessage("", (short) (NumberSource.nextNumber() ^ 0xFFFFA44E), (short) (NumberSource.nextNumber() ^ 0xFFFFB5B1));
                        throw new IllegalArgumentException(str + version);
                    }
                    try {
                        return encryptRSA(b, version);
                    } catch (GeneralSecurityException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // The error prefix is decoded by adding lengthKey plus the position to each
                    // character.
                    short lengthKey = (short) (NumberSource.nextNumber() ^ 0xFFFF8CB9);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromValue(lengthKey + length + codec.toValue(codePoint));
                        length++;
                    }
                    String str = new String(chars, 0, length);
                    throw new IllegalArgumentException(str + b.length);
                }
            }
            case 5: {
                String payload = (String) args[0];
                byte[] key = (byte[]) args[1];
                byte[] initialVector = (byte[]) args[2];
                // The key length is checked before the IV length, so when both are wrong the
                // message reports the key length.
                if (key.length == KEY_LENGTH) {
                    if (initialVector.length == KEY_LENGTH) {
                        try {
                            // The payload becomes UTF-8 bytes before encryption, and the
                            // ciphertext goes back as text through
                            // ShareUtilities.correctBase64URLEncode.
                            return ShareUtilities.correctBase64URLEncode(encryptAES(payload.getBytes(StandardCharsets.UTF_8), key, initialVector), false);
                        } catch (GeneralSecurityException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        String str = ApkSignatureUtils.decryptString("", (short) (ConstantPoolC.nextValue() ^ 0xFFFFACA0), (short) (ConstantPoolC.nextValue() ^ 0xFFFFD774));
                        throw new IllegalArgumentException(str + initialVector.length);
                    }
                } else {
                    // Here each character gains three times lengthKey plus its position.
                    short lengthKey = (short) (CharTable.nextValue() ^ 0xF29);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromValue(3 * lengthKey + length + codec.toValue(codePoint));
                        length++;
                    }
                    String str = new String(chars, 0, length);
                    throw new IllegalArgumentException(str + key.length);
                }
            }
            // Takes a buffer and a version and encrypts the buffer in one doFinal with the public
            // key from getKeyForVersion, then returns it encoded; this branch itself checks no
            // length or version.
            case 6: {
                byte[] buff = (byte[]) args[0];
                int version = (int) args[1];
                // Each character loses its position plus offset and gains shift, which gives the
                // name passed to Cipher.getInstance.
                short offset = (short) (SeedGenerator.nextSeed() ^ 0xFFFFD917);
                short shift = (short) (SeedGenerator.nextSeed() ^ 0xFFFFC7B6);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset + length) + shift);
                    length++;
                }
                Cipher cipher = Cipher.getInstance(new String(chars, 0, length));
                cipher.init(Cipher.ENCRYPT_MODE, getKeyForVersion(version));
                return ShareUtilities.correctBase64URLEncode(cipher.doFinal(buff), false);
            }
            // Builds an RSA public key from the base64 modulus stored for the version and a base64
            // exponent decoded here; the version must be a key of moduli, since a missing entry
            // leaves modulus null before decoding.
            case 7: {
                int ver = (int) args[0];
                String modulus = moduli.get(ver);
                byte[] modulusArray = BaseEncoding.base64().decode(modulus);
                // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte
                // of 0x80 or higher still gives a positive number; the single byte 0xFF becomes
                // 255, not -1.
                BigInteger modulusBigInteger = new BigInteger(1, modulusArray);
                // Each character loses offset plus its position and then shift, which gives the
                // base64 exponent text.
                short offset = (short) (ConstantPoolF.nextValue() ^ 0x2451);
                short shift = (short) (ConstantPoolF.nextValue() ^ 0xC1E);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset + length) - shift);
                    length++;
                }
                byte[] exponentArray = BaseEncoding.base64().decode(new String(chars, 0, length));
                // The exponent is read as unsigned for the same reason as the modulus.
                BigInteger exponentBigInteger = new BigInteger(1, exponentArray);
                RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulusBigInteger, exponentBigInteger);
                KeyFactory factory = KeyFactory.getInstance(CodecKt.decodeString("", (short) (ConstantPoolC.nextValue() ^ 0xFFFFDF29), (short) (ConstantPoolC.nextValue() ^ 0xFFFFC272)));
                return factory.generatePublic(keySpec);
            }
            case 8: {
                // Returns a new 16-byte array, which matches both the key length and the IV length
                // that the payload branch requires.
                byte[] bytes = new byte[KEY_LENGTH];
                m_secureRandom.nextBytes(bytes);
                return bytes;
            }
            // Any other remainder returns null, and each calling method passes that null back
            // after its cast.
            default:
                return null;
        }
    }

    /**
     * Forwards the version to dispatch and casts the result to PublicKey; the branch that builds
     * an RSA key from moduli takes just this one int argument.
     */
    private static PublicKey getKeyForVersion(int version) throws NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        return (PublicKey) dispatch(164648, version);
    }



    /**
     * Forwards the bytes and version to dispatch and casts the result to String.
     */
    private static String encryptRSA(byte[] bytes, int version) throws NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        return (String) dispatch(424886, bytes, version);
    }

    /**
     * Forwards source, key and IV to dispatch and casts the result to a byte array.
     */
    private static byte[] encryptAES(byte[] src, byte[] k, byte[] i) throws NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        return (byte[]) dispatch(430194, src, k, i);
    }

    /**
     * Private, so the class, whose members are all static, cannot be instantiated from outside it.
     */
    private EncryptionHelper() { }
}
