/*
 * Holds a record reference as an optional nested data type message and an optional string id, with
 * presence kept in bits 1 and 2 of bitField0_. The builder edits a given instance through the
 * package-level static setters, mergers and clearers, passing the message in as the first
 * argument. The data type field may be null inside the object, but getDataType substitutes the
 * NameMessage default instance, so readers never receive null. A default instance is registered at
 * class load, and newBuilder starts from it.
 */
package app.util;

/**
 * A record named by its data type and its id (as a delete or read request lists them). The
 * builder edits it through the static methods.
 */
public final class DataMessage extends GeneratedMessage<DataMessage, DataMessageBuilder> implements DataMessageOrBuilder {
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    private static final DataMessage DEFAULT_INSTANCE;

    private int bitField0_;
    private NameMessage dataType_;
    private String id_ = "";

    static {
        DataMessage dataMessage = new DataMessage();
        DEFAULT_INSTANCE = dataMessage;
        GeneratedMessage.registerDefaultInstance(DataMessage.class, dataMessage);
    }

    private DataMessage() {
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static void setDataType(DataMessage message, NameMessage value) {
        // Throws NullPointerException on a null value before anything changes.
        value.getClass();
        message.dataType_ = value;
        message.bitField0_ |= 1;
    }

    // A data type already set takes the fields that value holds; else value is set as it is.
    static void mergeDataType(DataMessage message, NameMessage value) {
        value.getClass();
        NameMessage current = message.dataType_;
        // This is an identity test: only an unset field or the shared default instance skips the
        // merge, so a separately built empty NameMessage still goes through the builder merge.
        if (current == null || current == NameMessage.getDefaultInstance()) {
            message.dataType_ = value;
        } else {
            // Seeds a builder with the current value, lets the fields set in value override it,
            // and builds without the initialization check.
            message.dataType_ = NameMessage.newBuilder(current).mergeFrom(value).buildPartial();
        }
        message.bitField0_ |= 1;
    }

    static void clearDataType(DataMessage message) {
        // Stored as null rather than as the default instance; getDataType maps null back to
        // NameMessage's default instance.
        message.dataType_ = null;
        message.bitField0_ &= ~1;
    }

    static void setId(DataMessage message, String value) {
        value.getClass();
        message.bitField0_ |= 2;
        message.id_ = value;
    }

    static void clearId(DataMessage message) {
        message.bitField0_ &= ~2;
        // Resets to the default instance's id and drops bit 2, so hasId turns false.
        message.id_ = DEFAULT_INSTANCE.id_;
    }

    static void setIdBytes(DataMessage message, ByteString value) {
        setId(message, value.toStringUtf8());
    }

    @Override
    public NameMessage getDataType() {
        return dataType_ == null ? NameMessage.getDefaultInstance() : dataType_;
    }

    @Override
    public boolean hasDataType() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    @Override
    public boolean hasId() {
        // Stays true after setId even when the id equals the default, which tells an explicit set
        // apart from no set.
        return (bitField0_ & 2) != 0;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        // The base class's operation hook supplies new instances, builders, the registered
        // default, its parser and a constant initialized answer; any other operation throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataMessage();
            case NEW_BUILDER:
                return new DataMessageBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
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
