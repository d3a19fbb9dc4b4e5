/*
 * Parses messages of the type fixed by a stored default instance, reading from either a byte
 * source or an offset and length within a byte array. Each public parse method passes a fixed code
 * and its arguments to handle. Handle reduces the code by a remainder and then does one of three
 * things: calls MessageBase.parsePartialFrom with the default instance, re-enters parseStream or
 * parseBytes, or defers to the superclass dispatch. Because parseStream and parseBytes call handle
 * themselves, the path a call takes depends on which case each code's remainder selects.
 */
package app.util;

/**
 * Parses messages of the type of a given default instance.
 */
public class MessageParser<T extends GeneratedMessage<T, ?>> extends ParserBase {
    public final T defaultInstance;

    public MessageParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parsePartialFrom(ByteSource3 input, ExtensionLookup extensions) throws InvalidInputException {
        return handle(226316, input, extensions);
    }

    @Override
    public Object parsePartialFrom(byte[] bArr, int offset, int length, ExtensionLookup extensions) throws InvalidInputException {
        return handle(125412, bArr, offset, length, extensions);
    }

    public T parseStream(ByteSource3 byteSource3, ExtensionLookup extensions) throws InvalidInputException {
        return (T) handle(132776, byteSource3, extensions);
    }

    public T parseBytes(byte[] bArr, int offset, int length, ExtensionLookup extensions) throws InvalidInputException {
        return (T) handle(483303, bArr, offset, length, extensions);
    }

    @Override
    public DefaultInstance parsePartialFromBytes(byte[] bArr,
                                                 int offset,
                                                 int length,
                                                 ExtensionLookup extensions) throws InvalidInputException {
        return (DefaultInstance) handle(10648, bArr, offset, length, extensions);
    }

    /**
     * Arguments arrive untyped, so each case casts them in the order its caller passed them: the
     * source or array first, then offset and length as boxed Integers, then the extension lookup.
     * A different order throws ClassCastException.
     */
    private Object handle(int i, Object... objArr) throws InvalidInputException {
        int reduced = i % (0xc90034ea ^ SeedCipherState.constant());
        switch (reduced) {
            case 1:
                return MessageBase.parsePartialFrom(this.defaultInstance, (ByteSource3) objArr[0], (ExtensionLookup) objArr[1]);
            case 2:
                return MessageBase.parsePartialFrom(this.defaultInstance, (byte[]) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), (ExtensionLookup) objArr[3]);
            case 26:
                return parseBytes((byte[]) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), (ExtensionLookup) objArr[3]);
            case 3254:
                return parseStream((ByteSource3) objArr[0], (ExtensionLookup) objArr[1]);
            case 3259:
                return parseBytes((byte[]) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), (ExtensionLookup) objArr[3]);
            default:
                return super.dispatch(reduced, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws InvalidInputException {
        return handle(i, objArr);
    }
}
