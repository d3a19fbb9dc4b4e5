package app.util;

/**
 * One row of a {@link RowBatch}; its fields are not known, so what a parsed row holds stays in its
 * unknown fields.
 */
public final class Row extends GeneratedMessage<Row, Row.RowBuilder> implements RowOrBuilder {
    public static final Row DEFAULT_INSTANCE = new Row();

    static {
        GeneratedMessage.registerDefaultInstance(Row.class, DEFAULT_INSTANCE);
    }

    private Row() {
    }

    public static Row getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Row();
            case NEW_BUILDER:
                return new RowBuilder();
            case BUILD_MESSAGE_INFO:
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
     * The builder of a {@link Row}.
     */
    public static final class RowBuilder extends GeneratedBuilder<Row, RowBuilder> implements RowOrBuilder {
        RowBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
