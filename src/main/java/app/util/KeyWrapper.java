/*
 * Wraps and unwraps secret keys with an asymmetric key pair held in the platform key store under a
 * caller-given alias. The constructor decodes a cipher transformation and a key store type, loads
 * the store, creates the pair through createKeyPair when the alias is missing, and caches the
 * public and private keys. wrap and unwrap each re-initialize the one shared Cipher in their own
 * mode before use, so neither runs in the mode left by the other.
 */
package app.util;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.support.v4.media.a;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public class KeyWrapper implements KeyWrapper2 {
    public final Cipher cipher;
    public final KeyPair keyPair;

    public KeyWrapper(Context context, String str) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException {
        // Decodes the cipher transformation name.
        int seed = SeedCipherState.nextSeed();
        // The per-string key is the seed XORed with a fixed constant.
        short key = (short) (~26840 & seed | ~seed & 0x68d8);
        int[] codes = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int length = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.width(codePoint);
            short[] table = KeyTable.keys;
            short tableKey = table[length % table.length];
            // The running offset is twice the key plus the character index, and it is then XORed
            // with a repeating table entry; with key 1, index 2 and table entry 6 the mask is 4
            // XOR 6 = 2.
            int offset = key + key;
            // Adds the index to the offset bit by bit.
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int mask = ~offset & tableKey | ~tableKey & offset;
            // (mask & value) + (mask | value) equals mask + value, so a mask of 2 and a value of
            // 10 give code 12.
            codes[length] = codec.encode((mask & value) + (mask | value));
            length++;
        }
        this.cipher = Cipher.getInstance(new String(codes, 0, length));

        // Decodes the key store type.
        int storeSeed = SeedSource.next();
        short storeKey = (short) (~-3557 & storeSeed | ~storeSeed & ~0xde4);
        int[] storeCodes = new int["".length()];
        CodePointIterator storeIterator = new CodePointIterator("");
        int storeLength = 0;
        while (storeIterator.hasNext()) {
            int codePoint = storeIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code is the input value less the key plus its index, so each later character is
            // shifted by one more.
            storeCodes[storeLength] = codec.encode(codec.width(codePoint) - (storeKey + storeLength));
            // The carry loop increments storeLength by one, moving to the next slot.
            int carry = 1;
            while (carry != 0) {
                int sum = storeLength ^ carry;
                carry = (storeLength & carry) << 1;
                storeLength = sum;
            }
        }
        KeyStore keyStore = KeyStore.getInstance(new String(storeCodes, 0, storeLength));
        // Passing null loads the store with no parameters, which must happen before aliases can be
        // queried.
        keyStore.load(null);
        if (!keyStore.containsAlias(str)) {
            createKey(context, str);
        }
        KeyStore.PrivateKeyEntry privateKeyEntry;
        try {
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(str, null);
        } catch (NullPointerException unused) {
            keyStore.deleteEntry(str);
            createKey(context, str);
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(str, null);
        }
        // The public key comes from the entry's certificate, since a private key entry holds the
        // private key alongside its certificate chain.
        this.keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
    }

    public static Object createKeyPair(int selector, Object... args) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    String str = (String) args[1];
                    Calendar calendar = new GregorianCalendar();
                    Calendar calendar2 = new GregorianCalendar();
                    // Field 1 is Calendar.YEAR, so the certificate is valid from now until one
                    // hundred years later.
                    calendar2.add(1, 100);
                    KeyPairGeneratorSpec.Builder alias = new KeyPairGeneratorSpec.Builder(context).setAlias(str);
                    // Decodes the subject name prefix.
                    short nextValue = (short) (SecureRandomSource3.nextValue() ^ 0x3c2f);
                    int[] codes = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int length = 0;
                    while (codePointIterator.hasNext()) {
                        int nextCodePoint = codePointIterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(nextCodePoint);
                        int value = codec.width(nextCodePoint);
                        // doubled is twice nextValue, because (x & x) + (x | x) is x + x, and
                        // offset becomes three times nextValue; with nextValue 2 and index 1 the
                        // offset is 6 + 1 = 7.
                        int doubled = (nextValue & nextValue) + (nextValue | nextValue);
                        int offset = (doubled & nextValue) + (doubled | nextValue);
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[length] = codec.encode(value - offset);
                        // (length & 1) + (length | 1) is length + 1, so 2 becomes 0 + 3 = 3.
                        length = (length & 1) + (length | 1);
                    }
                    KeyPairGeneratorSpec build = alias.setSubject(new X500Principal(a.o(new String(codes, 0, length), str))).setSerialNumber(BigInteger.ONE).setStartDate(calendar.getTime()).setEndDate(calendar2.getTime()).build();
                    int seed = SecureRandomSource3.nextValue();
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(BinaryUtils.decode("", (short) (~26308 & seed | ~seed & 0x66c4), (short) (SecureRandomSource3.nextValue() ^ 0x4b88)), CryptoUtils.transformString("", (short) (SeedSource.next() ^ 0xffffae4d)));
                    keyPairGenerator.initialize(build);
                    // The generated pair is not returned; the constructor reads it back from the
                    // key store by alias after this call.
                    keyPairGenerator.generateKeyPair();
                    return null;
                }
            default:
                return null;
        }
    }

    private Object invoke(int selector, Object... args) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        Object result;
        // The selector modulo a seed-derived value chooses unwrap or wrap; any other remainder
        // returns null.
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 4491:
                {
                    byte[] bArr = (byte[]) args[0];
                    // 4 is Cipher.UNWRAP_MODE, 3 is Cipher.SECRET_KEY.
                    cipher.init(4, keyPair.getPrivate());
                    Cipher unwrapCipher = cipher;
                    int seed = SeedSource.next();
                    // Unwraps the bytes into a SecretKey whose algorithm name is decoded here; the
                    // bytes must have been wrapped with the matching public key.
                    result = (SecretKey) unwrapCipher.unwrap(bArr, TextDecoder.decode("", (short) (~-11237 & seed | ~seed & ~0x2be4)), 3);
                    break;
                }
            case 4581:
                {
                    SecretKey secretKey = (SecretKey) args[0];
                    // 3 is Cipher.WRAP_MODE.
                    cipher.init(3, keyPair.getPublic());
                    // Encrypts the key with the public key, so recovering it needs the matching
                    // private key through unwrap.
                    result = cipher.wrap(secretKey);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private static void createKey(Context context, String str) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // Delegates key pair generation to the static selector switch.
        createKeyPair(451437, context, str);
    }

    @Override
    public SecretKey unwrap(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        return (SecretKey) invoke(62912, new Object[]{bArr});
    }

    @Override
    public byte[] wrap(SecretKey secretKey) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        return (byte[]) invoke(328552, secretKey);
    }

    @Override
    public Object route(int selector, Object... args) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        return invoke(selector, args);
    }
}
