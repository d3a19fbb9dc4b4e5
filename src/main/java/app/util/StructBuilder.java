/*
 * Builds SeriesValue messages, each holding a map from String keys to Value entries and an
 * optional instant time in milliseconds. Each public accessor and mutator passes a numeric code to
 * handle. handle reduces the code modulo a value derived from ConstantsHolder.value() and switches
 * on the remainder. Mutating cases edit the instance held by GeneratedBuilder and return this, so
 * calls can be chained. Reading cases query that instance directly, and remainders without a case
 * go to the superclass.
 */
package app.util;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("all")
public final class StructBuilder extends GeneratedBuilder<SeriesValue, StructBuilder> implements StructOrBuilder {
    /**
     * This public constructor only delegates to the private one; the marker is not used.
     */
    public StructBuilder(AccessMarker marker) {
        this();
    }

    private Object handle(int n, Object... args) {
        Object returnValue;
        // The default branch passes this reduced value to super.invoke, not the original code.
        int reduced = n % (0xc90034ea ^ ConstantsHolder.value());

        switch (reduced) {
            case 1: {
                // Every mutating case calls copyOnWrite before it changes instance; the reading
                // cases never call it.
                copyOnWrite();
                SeriesValue.clearInstantTime((SeriesValue) instance);
                returnValue = this;
                break;
            }
            case 2: {
                copyOnWrite();
                SeriesValue.mutableValues((SeriesValue) instance).clear();
                returnValue = this;
                break;
            }
            case 3: {
                // putAll replaces entries whose keys already exist. Entries in the argument map
                // get none of the null checks that a single put applies.
                Map<String, Value> values = (Map<String, Value>) args[0];
                copyOnWrite();
                SeriesValue.mutableValues((SeriesValue) instance).putAll(values);
                returnValue = this;
                break;
            }
            case 4: {
                String key = (String) args[0];
                Value value = (Value) args[1];
                // Null keys or values are rejected with NullPointerException before copyOnWrite
                // runs, so a rejected put leaves the builder unchanged.
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                copyOnWrite();
                SeriesValue.mutableValues((SeriesValue) instance).put(key, value);
                returnValue = this;
                break;
            }
            case 5: {
                String key = (String) args[0];
                Objects.requireNonNull(key);
                copyOnWrite();
                // Removing a key that is absent leaves the map as it was, but copyOnWrite has
                // already run.
                SeriesValue.mutableValues((SeriesValue) instance).remove(key);
                returnValue = this;
                break;
            }
            case 6: {
                // The long argument arrives boxed in the varargs array and is unboxed here.
                long value = (Long) args[0];
                copyOnWrite();
                SeriesValue.setInstantTime((SeriesValue) instance, value);
                returnValue = this;
                break;
            }
            case 747: {
                String key = (String) args[0];
                Objects.requireNonNull(key);
                returnValue = ((SeriesValue) instance).getValuesMap().containsKey(key);
                break;
            }
            case 1565: {
                returnValue = ((SeriesValue) instance).getInstantTimeMillis();
                break;
            }
            case 2054: {
                // This case goes back through handle via the public getValuesMap instead of
                // reading instance itself.
                returnValue = getValuesMap();
                break;
            }
            case 2057: {
                returnValue = ((SeriesValue) instance).getValuesMap().size();
                break;
            }
            case 2059: {
                // Writes through this unmodifiable view throw, so callers cannot change the map
                // without going through copyOnWrite.
                returnValue = Collections.unmodifiableMap((((SeriesValue) instance).getValuesMap()));
                break;
            }
            case 2060: {
                String key = (String) args[0];
                Value defaultValue = (Value) args[1];
                Objects.requireNonNull(key);
                Map<String, Value> values = ((SeriesValue) instance).getValuesMap();
                // With key "a" absent and default d, the result is d. When "a" is present, its
                // stored value is returned.
                returnValue = values.containsKey(key) ? values.get(key) : defaultValue;
                break;
            }
            case 2061: {
                String key2 = (String) args[0];
                Objects.requireNonNull(key2);
                Map<String, Value> values = ((SeriesValue) instance).getValuesMap();
                if (!values.containsKey(key2)) {
                    // A missing key throws IllegalArgumentException with no message instead of
                    // returning null.
                    throw new IllegalArgumentException();
                }
                returnValue = values.get(key2);
                break;
            }
            case 2160: {
                returnValue = ((SeriesValue) instance).hasInstantTimeMillis();
                break;
            }
            default:
                // Remainders this builder does not handle go to GeneratedBuilder with the reduced
                // value.
                returnValue = super.invoke(reduced, args);
        }

        return returnValue;
    }

    private StructBuilder() {
        // The builder starts from SeriesValue.defaultInstance(), which the superclass keeps as
        // instance.
        super(SeriesValue.defaultInstance());
    }

    public StructBuilder clearInstantTimeMillis() {
        // An empty args array is passed because this path reads no arguments.
        return (StructBuilder) handle(207130, new Object[0]);
    }

    public StructBuilder clearValues() {
        return (StructBuilder) handle(148710, new Object[0]);
    }

    @Override
    public boolean containsValues(String s) {
        return (Boolean) handle(314096, s);
    }

    @Override
    public long getInstantTimeMillis() {
        // The boxed result from handle is cast and unboxed, which requires the matching case to
        // return a Long.
        return (Long) handle(320225, new Object[0]);
    }

    @Override
    @Deprecated
    public Map<String, Value> getValues() {
        // Raw Map casts return the map object from handle without copying it.
        return (Map) handle(177317, new Object[0]);
    }

    @Override
    public int getValuesCount() {
        return (Integer) handle(341961, new Object[0]);
    }

    @Override
    public Map<String, Value> getValuesMap() {
        return (Map) handle(464116, new Object[0]);
    }

    @Override
    public Value getValuesOrDefault(String key, Value defaultValue) {
        return (Value) handle(405696, key, defaultValue);
    }

    @Override
    public Value getValuesOrThrow(String s) {
        return (Value) handle(166702, s);
    }

    @Override
    public boolean hasInstantTimeMillis() {
        // The Boolean comes from the instance's own presence flag for the instant time.
        return (Boolean) handle(203978, new Object[0]);
    }

    public StructBuilder putAllValues(Map<String, Value> map) {
        return (StructBuilder) handle(318663, map);
    }

    public StructBuilder putValues(String s, Value value) {
        return (StructBuilder) handle(95602, s, value);
    }

    public StructBuilder removeValues(String s) {
        return (StructBuilder) handle(451440, s);
    }

    public StructBuilder setInstantTimeMillis(long value) {
        // The primitive long is autoboxed into the varargs array; the setter case unboxes it
        // again.
        return (StructBuilder) handle(15939, value);
    }

    @Override
    public Object invoke(int n, Object... var) {
        return handle(n, var);
    }
}
