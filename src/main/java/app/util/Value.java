package app.util;

/**
 * The value of one named field of a data point (the values maps of the data messages hold them).
 */
public final class Value extends GeneratedMessage<Value, Value.ValueBuilder> implements Message {
    public static final Value DEFAULT_INSTANCE = new Value();

    static {
        GeneratedMessage.registerDefaultInstance(Value.class, DEFAULT_INSTANCE);
    }

    private Value() {
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Value();
            case NEW_BUILDER:
                return new ValueBuilder();
            case BUILD_MESSAGE_INFO:
                // No known fields: what a parsed value holds stays in its unknown fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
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

    /**
     * The builder of a {@link Value}.
     */
    public static final class ValueBuilder extends GeneratedBuilder<Value, ValueBuilder> {
        ValueBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
