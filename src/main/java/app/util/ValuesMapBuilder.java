/*
 * Builds a ValueMap message by editing its String-to-Value map. put, putAll, remove and clear call
 * copyOnWrite before they touch the mutable map, while reads use the instance's current map
 * directly. Every public method routes through a keyed switch on the tag's remainder, and
 * unmatched remainders go to the superclass with the reduced key. A null key or value reaches
 * throw null, which raises NullPointerException.
 */
package app.util;

import java.util.Collections;
import java.util.Map;

public final class ValuesMapBuilder extends GeneratedBuilder<ValueMap, ValuesMapBuilder> implements MessageOrBuilder {
    public ValuesMapBuilder(BuilderMarker builderMarker) {
        // The marker is ignored; construction always starts from the default instance.
        this();
    }

    // Members are routed through a keyed switch; unknown keys go to the superclass.
    private Object dispatchValues(int tag, Object... callArgs) {
        int key = tag % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 1:
                // Each mutating branch calls copyOnWrite first, and moving it after the map access
                // would edit the instance held before the copy.
                copyOnWrite();
                ((ValueMap) this.instance).getMutableValuesMap().clear();
                return this;
            case 2:
                Map map = (Map) callArgs[0];
                copyOnWrite();
                ((ValueMap) this.instance).getMutableValuesMap().putAll(map);
                return this;
            case 3:
                String str = (String) callArgs[0];
                Value value = (Value) callArgs[1];
                // The key is checked before the value, and either one being null ends in throw
                // null.
                if (str != null) {
                    if (value != null) {
                        copyOnWrite();
                        ((ValueMap) this.instance).getMutableValuesMap().put(str, value);
                        return this;
                    }
                    throw null;
                }
                throw null;
            case 4:
                String str2 = (String) callArgs[0];
                if (str2 != null) {
                    copyOnWrite();
                    ((ValueMap) this.instance).getMutableValuesMap().remove(str2);
                    return this;
                }
                throw null;
            case 747:
                String str3 = (String) callArgs[0];
                if (str3 != null) {
                    // The boolean is boxed to a Boolean, which containsValues unboxes.
                    return ((ValueMap) this.instance).getValuesMap().containsKey(str3);
                }
                throw null;
            case 2054:
                // This branch delegates to the public getValuesMap and does not read the map
                // itself.
                return getValuesMap();
            case 2057:
                return ((ValueMap) this.instance).getValuesMap().size();
            case 2059:
                // Callers get a read-only wrapper, so edits must go through the mutating methods,
                // which call copyOnWrite.
                return Collections.unmodifiableMap(((ValueMap) this.instance).getValuesMap());
            case 2060:
                String str4 = (String) callArgs[0];
                Value value2 = (Value) callArgs[1];
                if (str4 != null) {
                    Map<String, Value> valuesMap = ((ValueMap) this.instance).getValuesMap();
                    // A present key returns its value and a missing key returns the given default,
                    // which may be null: for map {a=v1}, key b and default d, the result is d.
                    return valuesMap.containsKey(str4) ? (Value) valuesMap.get(str4) : value2;
                }
                throw null;
            case 2061:
                String str5 = (String) callArgs[0];
                if (str5 != null) {
                    Map<String, Value> valuesMap2 = ((ValueMap) this.instance).getValuesMap();
                    if (valuesMap2.containsKey(str5)) {
                        return (Value) valuesMap2.get(str5);
                    }
                    // Unlike the default variant, a missing key throws IllegalArgumentException; a
                    // null key still throws NullPointerException.
                    throw new IllegalArgumentException();
                }
                throw null;
        }
        // The reduced key, not the raw tag, is passed on to the superclass.
        return super.dispatchCall(key, callArgs);
    }

    private ValuesMapBuilder() {
        // The builder starts on ValueMap.DEFAULT_INSTANCE, and every mutating branch calls
        // copyOnWrite before editing.
        super(ValueMap.DEFAULT_INSTANCE);
    }

    @Override
    @Deprecated
    public Map<String, Value> getValues() {
        return (Map) dispatchValues(453489);
    }

    public ValuesMapBuilder clearValues() {
        return (ValuesMapBuilder) dispatchValues(467369);
    }

    @Override
    public boolean containsValues(String key) {
        return ((Boolean) dispatchValues(335340, key)).booleanValue();
    }

    @Override
    public int getValuesCount() {
        return ((Integer) dispatchValues(511913)).intValue();
    }

    @Override
    public Map<String, Value> getValuesMap() {
        return (Map) dispatchValues(495982);
    }

    @Override
    public Value getValuesOrDefault(String key, Value defaultValue) {
        return (Value) dispatchValues(442873, key, defaultValue);
    }

    @Override
    public Value getValuesOrThrow(String key) {
        return (Value) dispatchValues(432252, key);
    }

    public ValuesMapBuilder putAllValues(Map<String, Value> values) {
        return (ValuesMapBuilder) dispatchValues(329284, values);
    }

    public ValuesMapBuilder putValues(String key, Value value) {
        return (ValuesMapBuilder) dispatchValues(398328, key, value);
    }

    public ValuesMapBuilder removeValues(String key) {
        return (ValuesMapBuilder) dispatchValues(483305, key);
    }

    @Override
    public Object dispatchCall(int tag, Object... callArgs) {
        return dispatchValues(tag, callArgs);
    }
}
