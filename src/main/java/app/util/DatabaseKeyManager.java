package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DatabaseKeyManager {

  static final String KEY_FILE_PASSWORD;
  static final String KEY_FILE_AES;
  static final String KEY_ALGORITHM;
  private static final String KEY_WRAPPER_ALIAS;
  private static final int KEY_SIZE = 256;

  public static DatabaseKeyManager databaseKeyManager = null;

  public static SecureStoreFactory keyWrapperFactory = null;
  
  private DatabaseKeyManager() {
    keyWrapperFactory = new SecureStoreFactory();
  }

  static {
    // The constants are stored encoded and are decoded when the class loads.
    int aliasMask = 0x14432368 ^ 0x146a84d5 ^ 0x29be66;
    short aliasShift = (short) (aliasMask ^ MaskSeed.value());
    int[] aliasChars = new int["".length()];
    CodePointIterator aliasIterator = new CodePointIterator("");
    int aliasLength = 0;
    while (aliasIterator.hasNext()) {
      int codePoint = aliasIterator.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      short[] table = StringCipher.keyTable;
      short tableKey = table[aliasLength % table.length];
      aliasChars[aliasLength] = codec.encode(decoded - (tableKey ^ (aliasShift + aliasLength)));
      aliasLength++;
    }
    KEY_WRAPPER_ALIAS = new String(aliasChars, 0, aliasLength);

    int passwordMask = 0x3694cb2c ^ 0xc96b3d8f;
    short passwordShift = (short) (passwordMask ^ ShiftSeed.value());
    int[] passwordChars = new int["".length()];
    CodePointIterator passwordIterator = new CodePointIterator("");
    int passwordLength = 0;
    while (passwordIterator.hasNext()) {
      int codePoint = passwordIterator.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      passwordChars[passwordLength] = codec.encode(passwordShift + passwordShift + passwordLength + decoded);
      passwordLength++;
    }
    KEY_FILE_PASSWORD = new String(passwordChars, 0, passwordLength);

    int aesMask = MaskSeed.value() ^ 0x5e60691f;
    int aesOffset = DispatchSeed.value() ^ (0xac093d62 ^ 0x65091950);
    short aesShift = (short) (OffsetSeed.value() ^ aesMask);
    short aesBias = (short) (aesOffset ^ OffsetSeed.value());
    int[] aesChars = new int["".length()];
    CodePointIterator aesIterator = new CodePointIterator("");
    int aesLength = 0;
    while (aesIterator.hasNext()) {
      int codePoint = aesIterator.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      aesChars[aesLength] = codec.encode(aesShift + aesLength + decoded - aesBias);
      aesLength++;
    }
    KEY_FILE_AES = new String(aesChars, 0, aesLength);

    int algorithmMask = MaskSeed.value();
    KEY_ALGORITHM = StringCipher.decode("",
        (short) (SaltSeed.value() ^ algorithmMask ^ 0x5e60757b));
  }

  /**
   * @param context The context used to access files.
   * @param filename The name of the file.
   * @return The file with the given name in the app's files directory.
   * @throws GeneralSecurityException
   */
  static File getKeyFile(Context context, String filename) throws GeneralSecurityException {
    return (File)dispatch(100921, context, filename);
  }

  /**
   * Fetches the key used to encrypt the database. Generates a new key if the previous one couldn't
   * be found.
   *
   * @param context The context used to access the key file.
   * @return The encryption key for the database.
   * @throws GeneralSecurityException
   */
  public SecretKey getDatabaseKey(Context context) throws GeneralSecurityException {
    return (SecretKey)dispatchInstance(1, context);
  }

  /**
   * Generates a new 256-bit key.
   *
   * @return The new randomly generated key.
   * @throws GeneralSecurityException If the algorithm cannot be found.
   */
  static SecretKey generateSecretKey() throws GeneralSecurityException {
    return (SecretKey)dispatch(355847);
  }

  /**
   * Fetches the password used to encrypt the database. Generates a new password if the previous one
   * couldn't be found.
   *
   * @param context The context used to access the password file.
   * @return The database password.
   * @throws GeneralSecurityException
   */
  public String getDatabasePassword(Context context) throws GeneralSecurityException {
    return (String)dispatchInstance(69045, context);
  }

  /**
   * Generates a new key from a random UUID.
   *
   * @return The new randomly generated key.
   * @throws GeneralSecurityException
   */
  static SecretKey generateSecretKeyPassword() throws GeneralSecurityException {
    return (SecretKey)dispatch(509867);
  }

  /**
   * Writes the key to the provided file.
   *
   * @param context  The context used to access files.
   * @param key      The key to write to the file.
   * @param keyFile  The file to write to. Will be created if it doesn't exist.
   * @throws GeneralSecurityException
   */
  static void writeWrappedKey(Context context, SecretKey key, File keyFile)
      throws GeneralSecurityException {
    dispatch(286808, context, key, keyFile);
  }

  /**
   * Reads the key from the provided file.
   *
   * @param context  The context used to access files.
   * @param keyFile  The file to read from.
   * @return The unwrapped secret key.
   * @throws GeneralSecurityException
   */
  static SecretKey readWrappedKey(Context context, File keyFile) throws GeneralSecurityException {
    return (SecretKey)dispatch(329295, context, keyFile);
  }

  /**
   * Removes the named key file if it exists.
   *
   * @param context The context used to access files.
   * @param file The name of the key file.
   * @throws GeneralSecurityException
   */
  static void deleteKeyFile(Context context, String file) throws GeneralSecurityException {
    dispatch(286803, context, file);
  }

  /**
   * Deletes the secret key used to encrypt the database.
   *
   * @param context The context used to access the key file.
   * @throws GeneralSecurityException
   */
  public static void DeleteSecretKey(Context context) throws GeneralSecurityException {
    dispatch(191203, context);
  }

  /**
   * Deletes the database password.
   *
   * @param context The context used to access the key file.
   * @throws GeneralSecurityException
   */
  public static void DeleteDatabasePassword(Context context)
      throws GeneralSecurityException {
    dispatch(106226, context);
  }

  public static DatabaseKeyManager Instance() throws GeneralSecurityException {
    return (DatabaseKeyManager)dispatch(21252);
  }

  
  public void setKeyWrapperFactory(SecureStoreFactory factory) throws GeneralSecurityException {
    dispatchInstance(3, factory);
  }

  public Object invoke(int selector, Object... args) throws GeneralSecurityException {
    return dispatchInstance(selector, args);
  }

  public static Object dispatch(int selector, Object... args) throws GeneralSecurityException {
    Object result = null;
    int index = selector % (0xc90034ea ^ DispatchSeed.value());
    switch (index) {
      case 6: {
        Context appContext = ((Context) args[0]).getApplicationContext();
        short first = (short) (SaltSeed.value() ^ 0x7b94);
        int seed = SaltSeed.value();
        deleteKeyFile(appContext, TextDecoder.decode("", first, (short) (seed ^ 0x4827)));
        break;
      }
      case 7:
        deleteKeyFile(((Context) args[0]).getApplicationContext(),
            StringCipher.unmask("", (short) (SaltSeed.value() ^ 0x4b7d)));
        break;
      case 8:
        if (databaseKeyManager == null) {
          databaseKeyManager = new DatabaseKeyManager();
        }
        result = databaseKeyManager;
        break;
      case 9: {
        File keyFile = getKeyFile((Context) args[0], (String) args[1]);
        if (keyFile != null && keyFile.exists()) {
          keyFile.delete();
        }
        break;
      }
      case 10: {
        short first = (short) (OffsetSeed.value() ^ 0x4edb);
        int seed = OffsetSeed.value();
        KeyGenerator keyGenerator = KeyGenerator.getInstance(
            SymbolDecoder.decode("", first, (short) (seed ^ 0x6a6c)));
        keyGenerator.init(KEY_SIZE);
        result = keyGenerator.generateKey();
        break;
      }
      case 11: {
        String uuid = UUID.randomUUID().toString();
        int seed = ShiftSeed.value();
        byte[] bytes = uuid.replaceAll(TextDecoder.unmask("", (short) (seed ^ ~0x3750)), "")
            .getBytes(StandardCharsets.UTF_8);
        short shift = (short) (BiasSeed.value() ^ 0xffff974e);
        short bias = (short) (BiasSeed.value() ^ 0xffffd8a0);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          chars[length] = codec.encode(decoded - (shift + length) + bias);
          length++;
        }
        String algorithm = new String(chars, 0, length);
        result = new SecretKeySpec(bytes, algorithm);
        break;
      }
      case 12: {
        Context context = (Context) args[0];
        String filename = (String) args[1];
        result = new File(context.getFilesDir(), filename);
        break;
      }
      case 13: {
        Context context = (Context) args[0];
        File keyFile = (File) args[1];
        try {
          SecureStoreFactory factory = keyWrapperFactory;
          String alias = GlyphDecoder.decode("",
              (short) (MaskSeed.value() ^ 0x63ce), (short) (MaskSeed.value() ^ 0x50eb));
          KeyWrapper wrapper = factory.createInstance(context, alias);
          byte[] wrapped;
          try (InputStream stream = new FileInputStream(keyFile)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
              int read = stream.read(buffer);
              if (read == -1) {
                break;
              }
              output.write(buffer, 0, read);
            }
            wrapped = output.toByteArray();
          }
          try {
            result = wrapper.unwrap(wrapped);
          } catch (IllegalArgumentException e) {
            int first = SaltSeed.value();
            int second = SaltSeed.value();
            String message = RuneDecoder.decode("",
                (short) (first ^ 0x54af), (short) (second ^ 0x3543));
            throw new GeneralSecurityException(message, e);
          }
        } catch (IOException e) {
          short shift = (short) (BiasSeed.value() ^ 0xffffa208);
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.encode((shift ^ length) + codec.decode(codePoint));
            length++;
          }
          throw new RuntimeException(new String(chars, 0, length), e);
        }
        break;
      }
      case 14: {
        Context context = (Context) args[0];
        SecretKey key = (SecretKey) args[1];
        File keyFile = (File) args[2];
        try {
          SecureStoreFactory factory = keyWrapperFactory;
          short first = (short) (TweakSeed.value() ^ 0xffffeee9);
          int seed = TweakSeed.value();
          String alias = TokenDecoder.decode("", first, (short) (seed ^ ~0x2b7b));
          byte[] wrapped = factory.createInstance(context, alias).wrap(key);
          try (OutputStream stream = new FileOutputStream(keyFile)) {
            stream.write(wrapped);
          }
        } catch (IOException e) {
          short shift = (short) (MaskSeed.value() ^ 0x7623);
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.encode(codec.decode(codePoint) - (shift ^ length));
            length++;
          }
          throw new RuntimeException(new String(chars, 0, length), e);
        }
        break;
      }
      default:
        return null;
    }
    return result;
  }

  private Object dispatchInstance(int selector, Object... args) throws GeneralSecurityException {
    Object result = null;
    int index = selector % (0xc90034ea ^ DispatchSeed.value());
    switch (index) {
      case 1: {
        Context appContext = ((Context) args[0]).getApplicationContext();
        int seed = OffsetSeed.value();
        short shift = (short) (seed ^ 0x7b7e);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          short[] table = StringCipher.keyTable;
          short tableKey = table[length % table.length];
          chars[length] = codec.encode((tableKey ^ (shift + shift + length)) + decoded);
          length++;
        }
        File keyFile = getKeyFile(appContext, new String(chars, 0, length));
        if (!keyFile.exists()) {
          writeWrappedKey(appContext, generateSecretKey(), keyFile);
        }
        result = readWrappedKey(appContext, keyFile);
        break;
      }
      case 2: {
        Context appContext = ((Context) args[0]).getApplicationContext();
        int seed = OffsetSeed.value();
        File keyFile = getKeyFile(appContext,
            StringCipher.unscramble("", (short) (seed ^ 0x2a20)));
        if (!keyFile.exists()) {
          writeWrappedKey(appContext, generateSecretKeyPassword(), keyFile);
        }
        result = new String(readWrappedKey(appContext, keyFile).getEncoded());
        break;
      }
      case 3:
        keyWrapperFactory = (SecureStoreFactory) args[0];
        break;
      default:
        return null;
    }
    return result;
  }
}
