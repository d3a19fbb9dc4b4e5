/*
 * Holds one aggregate metric as three optional strings (data type name, aggregation type and field
 * name), each paired with a bit in bitField0_ that records whether it was set. A builder from
 * newBuilder edits an instance through the package-private setters and clearers, and callers read
 * through the public getters and has-methods. The single default instance is created and
 * registered when the class loads, and every builder starts from it. The base class reaches
 * construction, parsing and the default instance through dynamicMethod.
 */
package app.util;

/**
 * One metric of an aggregate request: the data type, the kind of aggregation and the field it
 * aggregates. {@link AggregateFieldBuilder} edits it through the instance setters.
 */
public final class DataFieldSpec extends GeneratedMessage<DataFieldSpec, AggregateFieldBuilder> implements FieldInfoOrBuilder {
    private static final DataFieldSpec DEFAULT_INSTANCE;

    /**
     * Presence bits are 1 for the data type name, 2 for the aggregation type and 4 for the field
     * name; a field set to the same value its default holds still counts as present.
     */
    private int bitField0_;
    private String dataTypeName_ = "";
    private String aggregationType_ = "";
    private String fieldName_ = "";

    static {
        // Built at class load, before any builder can exist, so newBuilder and the clear methods
        // can always read DEFAULT_INSTANCE.
        DataFieldSpec spec = new DataFieldSpec();
        DEFAULT_INSTANCE = spec;
        GeneratedMessage.registerDefaultInstance(DataFieldSpec.class, spec);
    }

    private DataFieldSpec() {
    }

    public static DataFieldSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AggregateFieldBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    void setDataTypeName(String value) {
        // A null value throws NullPointerException here, before the bit or the field changes, so a
        // failed call leaves the message as it was.
        value.getClass();
        bitField0_ |= 1;
        dataTypeName_ = value;
    }

    void setDataTypeNameBytes(ByteString value) {
        // Goes through the string setter, so the byte form gets the same null check and presence
        // bit.
        setDataTypeName(value.toStringUtf8());
    }

    void clearDataTypeName() {
        bitField0_ &= ~1;
        // Copies the default instance's value, so after clearing, getDataTypeName returns what a
        // fresh message returns and hasDataTypeName is false.
        dataTypeName_ = DEFAULT_INSTANCE.dataTypeName_;
    }

    void setAggregationType(String value) {
        value.getClass();
        bitField0_ |= 2;
        aggregationType_ = value;
    }

    void setAggregationTypeBytes(ByteString value) {
        setAggregationType(value.toStringUtf8());
    }

    void clearAggregationType() {
        bitField0_ &= ~2;
        aggregationType_ = DEFAULT_INSTANCE.aggregationType_;
    }

    void setFieldName(String value) {
        value.getClass();
        bitField0_ |= 4;
        fieldName_ = value;
    }

    void setFieldNameBytes(ByteString value) {
        setFieldName(value.toStringUtf8());
    }

    void clearFieldName() {
        bitField0_ &= ~4;
        fieldName_ = DEFAULT_INSTANCE.fieldName_;
    }

    @Override
    public String getDataTypeName() {
        return dataTypeName_;
    }

    @Override
    public ByteString getDataTypeNameBytes() {
        return ByteString.copyFromUtf8(dataTypeName_);
    }

    @Override
    public boolean hasDataTypeName() {
        // True only after a setter ran with no clear after it; for example, set then clear leaves
        // bit 1 at 0.
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getAggregationType() {
        return aggregationType_;
    }

    @Override
    public ByteString getAggregationTypeBytes() {
        return ByteString.copyFromUtf8(aggregationType_);
    }

    @Override
    public boolean hasAggregationType() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public String getFieldName() {
        return fieldName_;
    }

    @Override
    public ByteString getFieldNameBytes() {
        return ByteString.copyFromUtf8(fieldName_);
    }

    @Override
    public boolean hasFieldName() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
        // The base class calls this hook for each message operation; any operation not listed
        // throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataFieldSpec();
            case NEW_BUILDER:
                return new AggregateFieldBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return parserOf(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized on every call, because no field is required;
                // the matching SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
