/*
 * Builds a signed request string. The header is turned into JSON and Base64URL-encoded, then
 * joined to the payload with a separator. The same separator and an HMAC over header, separator
 * and payload follow. The HMAC secret comes from generateSecret, derived from the header's patient
 * id and the app id.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.share.webservice.utils.ShareGSON;
import com.fendaria.cgm.share.webservice.utils.ShareUtilities;

import java.util.UUID;

import app.util.ByteCodec;
import app.util.ConstantSourceF;

public final class SignedRequestGenerator
{
    private SignedRequestGenerator()
    {
        //intentionally unused
    }

    public static String generateSignedRequest(SignedRequestHeader header, String payload, UUID appID)
    {
        String encodedHeader = ShareUtilities.correctBase64URLEncode(ShareGSON.toJSON(header), false);
        String signedRequest = ByteCodec.expand("*", (short) (ConstantSourceF.value() ^ 0xe66), (short) (ConstantSourceF.value() ^ 0x6c26));

        // The secret is taken from the patient id inside the header, so it always matches the
        // AccId being sent.
        String generatedSecret = generateSecret(header.getPatientID(), appID);
        String hmac = ShareUtilities.calculateBase64URLHMAC(encodedHeader + signedRequest + payload, generatedSecret);

        // Layout is header, separator, payload, separator, hmac; the HMAC covers everything before
        // the second separator.
        signedRequest = encodedHeader + signedRequest + payload + signedRequest + hmac;

        return signedRequest;
    }

    private static String generateSecret(UUID patientId, UUID appID)
    {

        String patientIdString = patientId.toString();
        String appIdString = appID.toString();

        // Two nested HMACs. The inner one takes appId with patientId+appId, and its result is
        // appended to patientId as the second argument of the outer one.
        String secret = ShareUtilities.calculateBase64URLHMAC(appIdString, patientIdString + ShareUtilities.calculateBase64URLHMAC(appIdString, patientIdString + appIdString));

        // The secret always begins with the plain patient id string.
        secret = patientIdString + secret;

        return secret;
    }
}
