/*
 * Gson type token for List<String>; the constructor ignores its owner.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListToken extends TypeToken<List<String>> {
    public StringListToken(StringListConverter owner) {}
}
