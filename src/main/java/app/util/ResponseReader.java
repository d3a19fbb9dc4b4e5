/*
 * Converts an HTTP response body into whatever Utils.readBody returns. The body is closed once
 * reading ends, even when reading throws.
 */
package app.util;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseReader implements Converter {
    public static final ResponseReader INSTANCE = new ResponseReader();

    ResponseReader() {
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        try {
            return Utils.readBody(body);
        } finally {
            body.close();
        }
    }
}
