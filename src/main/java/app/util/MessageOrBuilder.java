package app.util;

import java.util.Map;

/** What a map of named values and its builder answer. */
public interface MessageOrBuilder extends MessageOrBuilder3 {
    /** Use getValuesMap instead. */
    @Deprecated
    Map<String, Value> getValues();

    boolean containsValues(String key);

    int getValuesCount();

    Map<String, Value> getValuesMap();

    Value getValuesOrDefault(String key, Value defaultValue);

    Value getValuesOrThrow(String key);
}
