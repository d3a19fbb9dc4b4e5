package app.util;

/**
 * An extension field of a message type: its number, its declared type, whether it repeats, its
 * default value and, for a message-typed extension, that message's default instance.
 */
public abstract class ExtensionBase<ContainingType extends DefaultInstance, Type> {
    public abstract int getNumber();

    public abstract FieldType getLiteType();

    public abstract boolean isRepeated();

    public abstract Type getDefaultValue();

    public abstract DefaultInstance getMessageDefaultInstance();

    // Numbers that the subclass does not handle end here.
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
