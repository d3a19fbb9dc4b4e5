/*
 * Starts from the shared default request and sets its data type and id pair through the message's
 * package-private setter, returning itself so calls can chain.
 */
package app.util;

/**
 * The builder of a {@link ReadDataRequest}.
 */
public final class ReadDataRequestBuilder extends GeneratedBuilder<ReadDataRequest, ReadDataRequestBuilder> {
    ReadDataRequestBuilder() {
        super(ReadDataRequest.getDefaultInstance());
    }

    public ReadDataRequestBuilder setDataTypeIdPair(DataMessage value) {
        copyOnWrite();
        ReadDataRequest.setDataTypeIdPair(instance, value);
        return this;
    }
}
