package app.util;

/**
 * The extension fields that one message holds, keyed by their descriptors (what a
 * MessageSchemaBase reads, merges, sizes and writes).
 */
public final class ExtensionSet<T extends FieldDescriptor<T>> {
}
