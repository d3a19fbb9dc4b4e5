package app.util;

import okhttp3.E;

public final class ResponseReader implements ResponseConverter {
    public static final ResponseReader INSTANCE = new ResponseReader();

    ResponseReader() {
    }

    @Override
    public Object convert(Object value) {
        E body = (E) value;
        try {
            return Utils.readBody(body);
        } finally {
            body.close();
        }
    }
}
