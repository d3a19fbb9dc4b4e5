/*
 * Contract for turning a SecretKey into wrapped bytes and back, plus a route method that reaches
 * implementation cases by code. All three methods may throw key, algorithm or block-size
 * exceptions.
 */
package app.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;

public interface KeyWrapper2 {


    public byte[] wrap(SecretKey key) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException;

    public SecretKey unwrap(byte[] wrappedKey) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException;

    public Object route(int code, Object... args) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException;

}
