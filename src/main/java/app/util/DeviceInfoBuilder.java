/*
 * Builds a DeviceInfo message with four fields. Each field has clear, set-by-String,
 * set-by-ByteString, get, get-bytes and has operations. Every public accessor calls dispatch with
 * a code. dispatch reduces that code by a runtime modulus and then takes one of two paths. It
 * either changes the held instance after copyOnWrite() and returns this for chaining, or it reads
 * straight from the instance. Codes that match no case are passed on to the superclass's
 * invokeMethod.
 */
package app.util;

/**
 * Builder for {@link DeviceInfo} messages. Every accessor is routed through {@link #invokeMethod}.
 */
public final class DeviceInfoBuilder extends GeneratedBuilder<
        DeviceInfo, DeviceInfoBuilder> implements DeviceInfoOrBuilder {
  /**
   * Delegates to the private constructor, which supplies the starting message.
   */
  public DeviceInfoBuilder(AccessMarker marker) {
    this();
  }

  /**
   * Hands the superclass the message returned by DeviceInfo.access$2000(). The casts to DeviceInfo
   * in dispatch depend on instance holding that type.
   */
  private DeviceInfoBuilder() {
    super(DeviceInfo.access$2000());
  }


  /**
   * Each clear method casts whatever dispatch returns to the builder. For a matched mutating case
   * that value is this, so calls can be chained.
   */
  public DeviceInfoBuilder clearModel() { return (DeviceInfoBuilder) dispatch(467371);}

  public DeviceInfoBuilder clearManufacturer() { return (DeviceInfoBuilder) dispatch(382394);}

  public DeviceInfoBuilder clearType() { return (DeviceInfoBuilder) dispatch(472683);}

  public DeviceInfoBuilder clearIdentifier() { return (DeviceInfoBuilder) dispatch(350527);}
  

  @Override
  public String getModel() {
    return (String) dispatch(272550);
  }

  @Override
  public ByteString getModelBytes() {
    return (ByteString) dispatch(86666);
  }

  /**
   * The value reaches dispatch as parameters[0] and is cast to String there. This class does no
   * null check, so null handling rests with the DeviceInfo accessor.
   */
  public DeviceInfoBuilder setModel(
          String value) {
    return (DeviceInfoBuilder) dispatch(371779, value);
      }

  public DeviceInfoBuilder setModelBytes(
          ByteString value) {
    return (DeviceInfoBuilder) dispatch(239005, value);
      }

  /**
   * Unboxes the Boolean from dispatch, so a null result would throw NullPointerException.
   */
  @Override
  public boolean hasModel() {
    return (Boolean) dispatch(28725);
  }

  @Override
  public String getManufacturer() {
    return (String) dispatch(309683);
  }

  @Override
  public ByteString getManufacturerBytes() {
    return (ByteString) dispatch(150354);
  }

  public DeviceInfoBuilder setManufacturer(
          String value) {
    return (DeviceInfoBuilder) dispatch(63739, value);
      }

  public DeviceInfoBuilder setManufacturerBytes(
          ByteString value) {
    return (DeviceInfoBuilder) dispatch(148716, value);
      }

  @Override
  public boolean hasManufacturer() {
    return (Boolean) dispatch(278338);
  }

  @Override
  public String getType() {
    return (String) dispatch(341904);
  }

  @Override
  public ByteString getTypeBytes() {
    return (ByteString) dispatch(522482);
  }

  public DeviceInfoBuilder setType(
          String value) {
    return (DeviceInfoBuilder) dispatch(143408, value);
      }

  public DeviceInfoBuilder setTypeBytes(
          ByteString value) {
    return (DeviceInfoBuilder) dispatch(504557, value);
      }

  @Override
  public boolean hasType() {
    return (Boolean) dispatch(150918);
  }

  @Override
  public String getIdentifier() {
    return (String) dispatch(1551);
  }

  @Override
  public ByteString getIdentifierBytes() {
    return (ByteString) dispatch(314901);
  }

  public DeviceInfoBuilder setIdentifier(
          String value) {
    return (DeviceInfoBuilder) dispatch(361153, value);
      }

  public DeviceInfoBuilder setIdentifierBytes(
          ByteString value) {
    return (DeviceInfoBuilder) dispatch(366465, value);
      }

  @Override
  public boolean hasIdentifier() {
    return (Boolean) dispatch(262398);
  }

  // The call code is reduced by a modulus computed at runtime; unknown indices go to the superclass.
  public Object dispatch(int magic, Object... parameters) {
    int index = magic % (0xC90034EA ^ ConstantsHolder.constant());
    // Cases 1 to 12 change the message and return this. The higher cases only read, so they skip
    // copyOnWrite().
    switch (index) {
      case 1:
        // copyOnWrite() runs before each static DeviceInfo accessor changes the message held in
        // instance.
        copyOnWrite();
        DeviceInfo.access$2200((DeviceInfo) instance);
        return this;
      case 2:
        copyOnWrite();
        DeviceInfo.access$2500((DeviceInfo) instance);
        return this;
      case 3:
        copyOnWrite();
        DeviceInfo.access$2800((DeviceInfo) instance);
        return this;
      case 4:
        copyOnWrite();
        DeviceInfo.access$3100((DeviceInfo) instance);
        return this;
      case 5:
        // The argument is cast before copyOnWrite(), so a wrong type throws ClassCastException
        // before the builder copies or changes anything.
        String value = (String)parameters[0];
        copyOnWrite();
        DeviceInfo.access$2100((DeviceInfo) instance, value);
        return this;
      case 6:
        ByteString bytesValue = (ByteString)parameters[0];
        copyOnWrite();
        DeviceInfo.access$2300((DeviceInfo) instance, bytesValue);
        return this;
      case 7:
        String manufacturerValue = (String)parameters[0];
        copyOnWrite();
        DeviceInfo.access$2400((DeviceInfo) instance, manufacturerValue);
        return this;
      case 8:
        ByteString manufacturerBytes = (ByteString)parameters[0];
        copyOnWrite();
        DeviceInfo.access$2600((DeviceInfo) instance, manufacturerBytes);
        return this;
      case 9:
        String modelValue = (String)parameters[0];
        copyOnWrite();
        DeviceInfo.access$2700((DeviceInfo) instance, modelValue);
        return this;
      case 10:
        ByteString modelBytes = (ByteString)parameters[0];
        copyOnWrite();
        DeviceInfo.access$2900((DeviceInfo) instance, modelBytes);
        return this;
      case 11:
        String typeValue = (String)parameters[0];
        copyOnWrite();
        DeviceInfo.access$3000((DeviceInfo) instance, typeValue);
        return this;
      case 12:
        ByteString typeBytes = (ByteString)parameters[0];
        copyOnWrite();
        DeviceInfo.access$3200((DeviceInfo) instance, typeBytes);
        return this;
      // Read cases return values straight from instance without copying, so they reflect every
      // earlier set or clear.
      case 1551:
        return ((DeviceInfo) instance).getIdentifier();
      case 1552:
        return ((DeviceInfo) instance).getIdentifierBytes();
      case 1645:
        return ((DeviceInfo) instance).getManufacturer();
      case 1646:
        return ((DeviceInfo) instance).getManufacturerBytes();
      case 1689:
        return ((DeviceInfo) instance).getModel();
      case 1690:
        return ((DeviceInfo) instance).getModelBytes();
      case 2000:
        return ((DeviceInfo) instance).getType();
      case 2004:
        return ((DeviceInfo) instance).getTypeBytes();
      case 2159:
        return ((DeviceInfo) instance).hasIdentifier();
      case 2166:
        return ((DeviceInfo) instance).hasManufacturer();
      case 2170:
        return ((DeviceInfo) instance).hasModel();
      case 2210:
        return ((DeviceInfo) instance).hasType();
    }
    // The superclass receives the reduced index, not the original code.
    return super.invokeMethod(index, parameters);
  }

  /**
   * Forwards straight to dispatch, so this method and the accessors share one table of cases.
   */
  @Override
  public Object invokeMethod(int magic, Object... parameters) {
    return dispatch(magic, parameters);
  }
}
