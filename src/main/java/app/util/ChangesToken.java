package app.util;

import java.util.Objects;

/**
 * The token from which the health data service reads the changes made since it was handed out.
 */
public final class ChangesToken extends GeneratedMessage<ChangesToken, ChangesTokenBuilder>
        implements ChangesTokenOrBuilder {
    public static final ChangesToken DEFAULT_INSTANCE = new ChangesToken();

    static {
        GeneratedMessage.registerDefaultInstance(ChangesToken.class, DEFAULT_INSTANCE);
    }

    /** Bit 0 marks the token as set. */
    public int bitField0_;
    public String changesToken_ = "";

    private ChangesToken() {
    }

    public static ChangesToken defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearChangesTokenField(ChangesToken message) {
        message.bitField0_ &= ~1;
        message.changesToken_ = DEFAULT_INSTANCE.changesToken_;
    }

    public static void setChangesTokenField(ChangesToken message, String value) {
        Objects.requireNonNull(value);
        message.bitField0_ |= 1;
        message.changesToken_ = value;
    }

    public static void setChangesTokenBytesField(ChangesToken message, ByteString value) {
        message.changesToken_ = value.toStringUtf8();
        message.bitField0_ |= 1;
    }

    @Override
    public boolean hasChangesToken() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getChangesToken() {
        return this.changesToken_;
    }

    @Override
    public ByteString getChangesTokenBytes() {
        return ByteString.copyFromUtf8(this.changesToken_);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChangesToken();
            case NEW_BUILDER:
                return new ChangesTokenBuilder(null);
            case BUILD_MESSAGE_INFO:
                // One optional string field, number 1, with presence bit 0.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                        new Object[]{"bitField0_", "changesToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
