/*
 * Abstract base for schema helpers parameterized by a field descriptor type. Subclasses size and
 * write map entries and merge data from input readers or byte strings into a message's extension
 * set. They also look up extensions in a registry and make a message immutable. The
 * package-private constructor limits subclasses to this package.
 */
package app.util;

import java.util.Map;

public abstract class MessageSchemaBase<T extends FieldDescriptor<T>> {

    public abstract int computeEntrySize(Map.Entry<?, ?> entry);

    public abstract ExtensionSet<T> getMapData(Object obj);

    public abstract <UT, UB> UB mergeUnknown(Object message, InputReader reader, Object extension, ExtensionRegistry extensionRegistry, ExtensionSet<T> extensions, UB ub, MessageSchema2<UT, UB> messageSchema2);

    public abstract void mergeMapFrom(InputReader reader, Object obj, ExtensionRegistry extensionRegistry, ExtensionSet<T> extensions);

    public abstract ExtensionSet<T> getMutableMapData(Object obj);

    abstract boolean hasExtensions(DefaultInstance defaultInstance);

    MessageSchemaBase() {
    }

    public abstract void mergeFrom(ByteString byteString, Object obj, ExtensionRegistry extensionRegistry, ExtensionSet<T> extensions);

    public abstract Object dispatch(int op, Object... params);

    public abstract Object findExtension(ExtensionRegistry extensionRegistry, DefaultInstance defaultInstance, int i);

    public abstract void makeImmutable(Object obj);

    public abstract void writeMapEntry(CodedWriter codedWriter, Map.Entry<?, ?> entry);
}
