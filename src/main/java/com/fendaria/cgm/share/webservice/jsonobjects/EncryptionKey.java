/*
 * Holds a key id with its key and IV strings, fixed at construction and with no accessors.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

public class EncryptionKey {
  private final int KeyId;
  private final String Key;
  private final String IV;
  
  public EncryptionKey(int keyId, String key, String iv) {
    KeyId = keyId;
    Key = key;
    IV = iv;
  }
}
