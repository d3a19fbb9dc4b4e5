/*
 * Assembles a device key request. Each instance gets a fresh random request id and the current
 * local ISO 8601 timestamp. The constructor stores the key, app id and password, and derives a
 * Base64URL HMAC from the provision id joined to the key.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import android.support.v4.media.a;

import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.share.webservice.utils.ShareUtilities;

import java.util.UUID;

import app.util.NameDecoder;
import app.util.TokenSeedSource;

public class OAuthDeviceKeyRequest<GuardedString> {
private final UUID RequestId = UUID.randomUUID();
private final String Timestamp = ISO8601DateConverter.getCurrentLocalISO8601Date();
private final UUID Key;
private final UUID AppId;
private final String KeyHmac;
private final GuardedString Password;
private final String UserToken;

public OAuthDeviceKeyRequest(UUID appId, UUID deviceProvisionId, GuardedString password, UUID deviceKey,
    String userToken) {
  Key = deviceKey;
  AppId = appId;
  
  // There is no separator, so the two 36-character UUID strings form 72 characters of MAC input.
  String macData = deviceProvisionId.toString() + deviceKey;
  KeyHmac = ShareUtilities.calculateBase64URLHMAC(deviceKey.toString(), macData);
  
  Password = password;
  int seed = TokenSeedSource.next();
  UserToken = a.o(NameDecoder.decode("", (short) (~13903 & seed | ~seed & 0x364f)), userToken);
}

}
