/*
 * Holds one shared factory for map entries from String keys to Value messages.
 */
package app.util;

public final class StringMessageMap {
    public static final EntryFactory<String, Value> STRING_VALUE_ENTRY = EntryFactory.newDefaultInstance(ClassDescriptor.STRING, "", ClassDescriptor.MESSAGE, Value.getDefaultInstance());
}
