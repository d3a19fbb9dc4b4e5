package app.util;

import java.util.Map;

/**
 * What a series value (a map of named values at one instant) and its builder answer.
 */
public interface StructOrBuilder extends MessageOrBuilder {

    @Deprecated
    Map<String, Value> getValues();

    boolean hasInstantTimeMillis();

    long getInstantTimeMillis();
}
