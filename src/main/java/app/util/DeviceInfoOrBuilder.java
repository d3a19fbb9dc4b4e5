package app.util;

public interface DeviceInfoOrBuilder extends MessageOrBuilder3 {
    @Override
    DefaultInstance getDefaultInstanceForType();

    String getIdentifier();

    ProtoBytes getIdentifierBytes();

    String getManufacturer();

    ProtoBytes getManufacturerBytes();

    String getModel();

    ProtoBytes getModelBytes();

    String getType();

    ProtoBytes getTypeBytes();

    boolean hasIdentifier();

    boolean hasManufacturer();

    boolean hasModel();

    boolean hasType();

    @Override
    boolean isInitialized();
}
