/*
 * Holds one shared default entry factory mapping String keys to Value messages.
 */
package app.util;

public final class DefaultInstances {
    public static final EntryFactory<String, Value> DEFAULT_MAP = EntryFactory.newDefaultInstance(ClassDescriptor.STRING, "", ClassDescriptor.MESSAGE, Value.getDefaultInstance());
}
