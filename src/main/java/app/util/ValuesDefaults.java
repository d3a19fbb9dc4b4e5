package app.util;

/**
 * Builds once, at class initialization, the default map entry pairing string keys with Value's
 * default instance.
 */
public final class ValuesDefaults {
    public static final ImmutableMap<String, Value> valuesEntry;

    static {
        valuesEntry =
                ImmutableMap.newDefaultInstance(
                        ClassDescriptor.STRING, "",
                        ClassDescriptor.MESSAGE, Value.getDefaultInstance());
    }
}
