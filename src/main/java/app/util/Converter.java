package app.util;

import java.io.IOException;

/**
 * Converts a value of one type to another: a request parameter to its text, a response body to its
 * object.
 */
public interface Converter<F, T> {
    T convert(F value) throws IOException;
}
