/*
 * Nests one device key request under the single KeyRequest field.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

public class OAuthDeviceKeyRequestBody {
private final OAuthDeviceKeyRequest KeyRequest;

public OAuthDeviceKeyRequestBody(OAuthDeviceKeyRequest keyRequest) {
KeyRequest = keyRequest;
}

}
