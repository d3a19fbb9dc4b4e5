/*
 * Header for signed requests holding account and app ids, a zip flag, an EncryptionKey built from
 * the given id, key and iv, and a creation timestamp.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.model.ISO8601DateConverter;

import java.util.UUID;

public class SignedRequestHeader
{
    /**
     * Only AccId is public; getPatientID also returns it for secret derivation.
     */
    public final UUID AccId;
    private final UUID AppId;
    private final EncryptionKey EncKey;
    private final boolean IsZip;
    /**
     * Field initialisers run before the constructor body, so this records construction time, not
     * send time.
     */
    private final String Timestamp = ISO8601DateConverter.getCurrentLocalISO8601Date();

    public SignedRequestHeader(UUID patientId, UUID appId, boolean isZip, int id, String encrKey, String iv)
    {
        super();
        AccId = patientId;
        AppId = appId;
        IsZip = isZip;
        EncKey = new EncryptionKey( id, encrKey, iv );
    }

    @SuppressWarnings("unused")
    public UUID getPatientID()
    {
        return AccId;
    }

}
