package com.fendaria.cgm.bulkdata.webservice.exceptions;

import com.fendaria.cgm.bulkdata.webservice.jsonobjects.ServerErrorResponse;
import com.fendaria.cgm.share.webservice_exceptions.FendariaServerWSException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.Logger3;
import app.util.NumberSource;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecoder;
import app.util.StringDecryptor;

import retrofit2.HttpException;

/**
 * Web service exception
 */
public class FendariaWebserviceException extends FendariaServerWSException
{
    /**
     * The type of error that occurred
     */
    public FendariaWebserviceExceptionType m_type;

    /**
     * Instantiates a new Fendaria web service exception
     *
     * @param type Type of error to associated with this exception
     */
    public FendariaWebserviceException(FendariaWebserviceExceptionType type)
    {
        super();
        m_type = type;
    }

    /**
     * Get the type of error that caused the exception to be caught
     *
     * @param e The exception
     * @return The type of error
     */
    public static FendariaWebserviceExceptionType getTypeByException(HttpException e) throws IOException
    {
        return parseHTTPError(e);
    }

    /**
     * Gets the type of error that caused the exception to be caught using the DDMS error code contained within the JSON error body
     *
     * @param e The JSON error body
     * @return the type of error
     */
    private static FendariaWebserviceExceptionType getTypeByException(ServerErrorResponse e)
    {
        FendariaWebserviceExceptionType result;
        try
        {
            result = FendariaWebserviceExceptionType.valueOf(e.Code);
        }
        catch (IllegalArgumentException|NullPointerException ex)
        {
            // There's no value named "e.Code" in the FendariaWebserviceExceptionType enum, e.Code is null or it didn't exist to begin with
            result = FendariaWebserviceExceptionType.UnknownException;
        }
        return result;
    }

    /**
     * Gets the type of error that caused the exception to be caught using the DDMS error code contained within the JSON error body
     *
     * @param jsonErrorMessage String containing the JSON error body
     * @return the type of error
     */
    public static FendariaWebserviceExceptionType getTypeByJson(String jsonErrorMessage)
    {
        FendariaWebserviceExceptionType e = FendariaWebserviceExceptionType.UnknownException;
        if (isJSON(jsonErrorMessage))
        {
            e = parseJSONError(jsonErrorMessage);
        }
        return e;
    }

    /**
     * Tests whether a String contains valid JSON
     *
     * @param errorBody the string to test
     * @return true if the String contains valid JSON, false otherwise
     */
    private static boolean isJSON(String errorBody)
    {
        boolean isJson = false;
        Gson g = new Gson();

        try
        {
            g.fromJson(errorBody, Object.class);
            isJson = true;
        }
        catch (JsonSyntaxException e)
        {

        }

        return isJson;
    }

    /**
     * Gets the type of error that caused the exception to be caught by parsing the given HTTP error
     *
     * @param e The error to parse
     * @return The type of error
     */
    public static FendariaWebserviceExceptionType parseHTTPError(HttpException e) throws IOException
    {
        FendariaWebserviceExceptionType result = null;
        int httpErrorCode = e.code();      // Contains the actual HTTP error code

        if (HttpURLConnection.HTTP_NOT_IMPLEMENTED == httpErrorCode)
        {
            result = FendariaWebserviceExceptionType.ServerUnreachable;
        }
        else if (httpErrorCode >= HttpURLConnection.HTTP_BAD_GATEWAY && httpErrorCode <= 599)
        {
            result = FendariaWebserviceExceptionType.ServiceUnavailable;
        }
        else
        {
            // Decode the log tag
            int tagSeed = SeedGenerator.value();
            short tagOffset = (short) ((tagSeed | 0xffffa4a7) & (~tagSeed | ~-23385));
            int tagKeySeed = SeedGenerator.value();
            short tagKey = (short) (~-31067 & tagKeySeed | ~tagKeySeed & ~0x795a);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext())
            {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                tagChars[tagLength] = codec.encode(tagOffset + tagLength + decoded - tagKey);
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);

            // Decode the message prefix
            int prefixSeed = SecureRandomSource3.value();
            String prefix = StringDecryptor.decrypt("", (short) ((prefixSeed | 0xffffb4f0) & (~prefixSeed | ~-19216)));

            // Decode the separator between the exception and its message
            int separatorSeed = SeedSource.value();
            short separatorOffset = (short) ((separatorSeed | 0xffffb242) & (~separatorSeed | ~-19902));
            int separatorStepSeed = SeedSource.value();
            short separatorStep = (short) (~-24425 & separatorStepSeed | ~separatorStepSeed & ~0x5f68);
            int[] separatorChars = new int["".length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext())
            {
                int codePoint = separatorIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = StringDecryptor.KEYS;
                short key = keys[separatorLength % keys.length];
                separatorChars[separatorLength] = codec.encode((key ^ separatorOffset + separatorOffset + separatorLength * separatorStep) + decoded);
                separatorLength++;
            }
            String separator = new String(separatorChars, 0, separatorLength);

            String message = prefix + e + separator + e.message();

            // Decode the message suffix
            int suffixSeed = NumberSource.value();
            short suffixOffset = (short) (~-10849 & suffixSeed | ~suffixSeed & ~0x2a60);
            int[] suffixChars = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixLength = 0;
            while (suffixIterator.hasNext())
            {
                int codePoint = suffixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                suffixChars[suffixLength] = codec.encode(suffixOffset + suffixLength + decoded);
                suffixLength++;
            }

            Logger3.e(tag, message + new String(suffixChars, 0, suffixLength));
            result = getTypeByJson(e.response().errorBody().string());
        }

        return result;
    }

    /**
     * Gets the type of error that caused the exception to be caught by parsing the given JSON error
     *
     * @param jsonErrorMessage String containing the JSON error body to parse
     * @return The type of error
     */
    private static FendariaWebserviceExceptionType parseJSONError(String jsonErrorMessage)
    {
        FendariaWebserviceExceptionType result;

        if(!isJSON(jsonErrorMessage))
        {
            result = FendariaWebserviceExceptionType.UnknownException;
        }
        else
        {
            ServerErrorResponse errorBody;
            try
            {
                errorBody = new Gson().fromJson(jsonErrorMessage, ServerErrorResponse.class);
            }
            catch (JsonSyntaxException e)
            {
                return FendariaWebserviceExceptionType.UnknownException;
            }
            int offsetSeed = SeedCipherState.value();
            int keySeed = SeedCipherState.value();
            Logger3.w(StringDecoder.decode("",
                    (short) ((offsetSeed | 0x79c0) & (~offsetSeed | ~31168)),
                    (short) ((keySeed | 0x430b) & (~keySeed | ~17163))), jsonErrorMessage);
            result = getTypeByException(errorBody);
        }

        return result;
    }

    /**
     * Gets the type of error
     *
     * @return The type of error
     */
    public FendariaWebserviceExceptionType getTypeByException()
    {
        return m_type;
    }
}
