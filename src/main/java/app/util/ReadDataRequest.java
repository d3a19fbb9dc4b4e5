/*
 * Holds one request message with a single field, the data type and id pair. A shared default
 * instance is made and registered once when the class loads, and builders start from it.
 * dynamicMethod answers the generated-message base's requests for new instances, builders, message
 * info, the parser and the default.
 */
package app.util;

/**
 * A request to read one record: its data type and id. {@link ReadDataRequestBuilder} edits it
 * through the static setter.
 */
public final class ReadDataRequest extends GeneratedMessage<ReadDataRequest, ReadDataRequestBuilder> {
    private static final ReadDataRequest DEFAULT_INSTANCE;

    private DataMessage dataTypeIdPair_;

    static {
        ReadDataRequest request = new ReadDataRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessage.registerDefaultInstance(ReadDataRequest.class, request);
    }

    private ReadDataRequest() {
    }

    public static ReadDataRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReadDataRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Package-private, so only the builder writes the field; value.getClass() throws
     * NullPointerException on null before anything is stored.
     */
    static void setDataTypeIdPair(ReadDataRequest message, DataMessage value) {
        value.getClass();
        message.dataTypeIdPair_ = value;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReadDataRequest();
            case NEW_BUILDER:
                return new ReadDataRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself initialized, so the set request has nothing to
                // store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
