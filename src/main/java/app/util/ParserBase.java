package app.util;

/** A parser of one message type, from a byte source or a range of an array. */
public abstract class ParserBase implements MessageParser2 {
    public abstract Object parsePartialFrom(ByteSource3 input, ExtensionLookup extensions);

    public abstract Object parsePartialFrom(byte[] bytes, int offset, int length, ExtensionLookup extensions);

    public abstract DefaultInstance parsePartialFromBytes(byte[] bytes, int offset, int length, ExtensionLookup extensions);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
