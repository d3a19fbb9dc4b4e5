package app.util;

public final class ValuesDefaults {
    /**
     * Default entry for the values map: an empty string key paired with the default Value.
     */
    public static final DefaultMapEntry<String, Value> valuesEntry;

    static {
        valuesEntry =
                DefaultMapEntry.newDefaultInstance(
                        FieldDescriptor.STRING, "",
                        FieldDescriptor.MESSAGE, Value.getDefaultInstance());
    }
}
