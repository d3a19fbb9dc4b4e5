/*
 * Read-only view of a message whose name field can be tested for presence and read either as a
 * String or as a ByteString.
 */
package app.util;

public interface NameOrBuilder extends
        MessageOrBuilder3 {

    @Override
    NameMessage getDefaultInstanceForType();

    boolean hasName();


    String getName();


    ByteString
    getNameBytes();

    @Override
    boolean isInitialized();

    @Override
    Object invoke(int i, Object... objArr);
}
