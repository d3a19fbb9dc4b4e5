/*
 * Response envelope whose Content is handed out only after an HMAC computed from Content and the
 * account id equals the received Hmac. On a mismatch it logs the received value and throws
 * UnknownWSException. When IsZip is set, Content is read as Base64 text of gzip data and is
 * decoded and inflated before being returned; otherwise it is returned unchanged. The private
 * constructor means instances can only be built inside the class or by reflection.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.share.webservice.utils.ShareUtilities;
import com.fendaria.cgm.share.webservice_exceptions.UnknownWSException;
import com.google.common.io.BaseEncoding;

import java.util.UUID;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.Logger3;
import app.util.SecureRandomSource2;

public class ShareResponseContainer
{
    @SuppressWarnings("unused")
    public String Content;

    @SuppressWarnings("unused")
    public String Hmac;

    @SuppressWarnings("unused")
    public boolean IsZip;

    private ShareResponseContainer()
    {
    }

    public String getContent(UUID accountId) throws UnknownWSException
    {
        String ret = null;
        // accountId.toString() throws NullPointerException for a null id before any check runs.
        String hmac = ShareUtilities.calculateBase64HMAC(this.Content,accountId.toString());

        // A null received Hmac makes equals return false, so it is handled as a mismatch, not an
        // exception.
        if( !hmac.equals( this.Hmac ) )
        {
            // Decode the text logged before the received HMAC
            short key = (short) (SecureRandomSource2.value() ^ 0x4625);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length));
                length++;
            }
            String decodedText = new String(codePoints, 0, length);

            Logger3.e( this.getClass().getSimpleName(), KeyTable.decode("", (short) (ClassHashes.value() ^ 0xffffc618)) + decodedText + this.Hmac );
            // Thrown after logging, so an unverified payload never reaches the unzip or return
            // steps.
            throw new UnknownWSException();
        }

        if( this.IsZip )
        {
            // Decodes with Guava's standard Base64 alphabet, then gunzips; new String uses the
            // platform default charset.
            byte [] uncompressed = ShareUtilities.unGZIP( BaseEncoding.base64().decode( Content ) );
            ret = new String( uncompressed );
        }
        else
        {
            ret = this.Content;
        }

        return ret;
    }
}
