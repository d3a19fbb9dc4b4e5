/*
 * Read-only view of a device description with four optional text fields: identifier, manufacturer,
 * model and type. Each field can be read as a String or as a ByteString, and a has-method reports
 * whether it was set.
 */
package app.util;

public interface DeviceInfoOrBuilder extends MessageOrBuilder3 {
    @Override
    DefaultInstance getDefaultInstanceForType();

    String getIdentifier();

    ByteString getIdentifierBytes();

    String getManufacturer();

    ByteString getManufacturerBytes();

    String getModel();

    ByteString getModelBytes();

    String getType();

    ByteString getTypeBytes();

    boolean hasIdentifier();

    boolean hasManufacturer();

    boolean hasModel();

    boolean hasType();

    @Override
    boolean isInitialized();
}
