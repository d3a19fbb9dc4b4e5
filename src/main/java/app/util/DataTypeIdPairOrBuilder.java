/*
 * Read-only view of a message with a DataMessage pair; hasDataTypeIdPair tells whether it is set.
 */
package app.util;

public interface DataTypeIdPairOrBuilder extends MessageOrBuilder3 {
    DataMessage getDataTypeIdPair();

    @Override
    DefaultInstance getDefaultInstanceForType();

    boolean hasDataTypeIdPair();

    @Override
    boolean isInitialized();

    @Override
    Object dispatchCommand(int i, Object... objArr);
}
