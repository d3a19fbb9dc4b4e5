package app.util;

public final class DefaultInstances {
    public static final DefaultEntry<String, Value> DEFAULT_MAP = DefaultEntry.newDefaultInstance(ClassDescriptor.STRING, "", ClassDescriptor.MESSAGE, Value.getDefaultInstance());
}
