/*
 * Constructs a KeyWrapper for a context and a key name. The checked keystore and crypto exceptions
 * declared on the method pass straight to the caller. An IOException is wrapped in a
 * RuntimeException whose message is built from a string literal through CharCodec, using a random
 * mask.
 */
package app.util;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

public class SecureStoreFactory
{
  public KeyWrapper createInstance(Context ctx,
      String key)
          throws InvalidAlgorithmParameterException,
          KeyStoreException, NoSuchAlgorithmException,
          NoSuchProviderException, UnrecoverableEntryException,
          CertificateException, NoSuchPaddingException
  {
    try
    {
      KeyWrapper ks = new KeyWrapper(ctx, key);
      return ks;
    }
    catch (IOException e)
    {
      int seed = NumberSource.nextInt();
      short mask = (short) (~-247 & seed | ~seed & ~0xf6);
      // The array is sized by the string's UTF-16 length, which is never smaller than its code
      // point count, so decoded[count] stays in bounds.
      int[] decoded = new int["".length()];
      CodePointIterator ci = new CodePointIterator("");
      int count = 0;
      while (ci.hasNext())
      {
        int codePoint = ci.nextCodePoint();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.lengthOf(codePoint);
        // The expression is count XOR mask, which gives each position its own shift.
        int shift = ~count & mask | ~mask & count;
        // (shift & value) + (shift | value) equals shift + value, so the codec receives the value
        // offset by the position's shift.
        decoded[count] = codec.decodeChar((shift & value) + (shift | value));
        count++;
      }
      String message = new String(decoded, 0, count);
      // The IOException is kept as the cause, so its stack trace survives the wrapping.
      throw new RuntimeException(message, e);
    }
  }
}
