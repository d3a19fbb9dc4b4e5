/*
 * Read access to a field record with three optional string values (field name, data type name and
 * aggregation type), each exposed as a String, as a ByteString and through a presence check.
 */
package app.util;

public interface FieldInfoOrBuilder extends MessageOrBuilder3 {

  public String getAggregationType();

  public ByteString getAggregationTypeBytes();

  public String getDataTypeName();

  public ByteString getDataTypeNameBytes();

  @Override // app.util.MessageOrBuilder3
  public DefaultInstance getDefaultInstanceForType();

  public String getFieldName();

  public ByteString getFieldNameBytes();

  public boolean hasAggregationType();

  public boolean hasDataTypeName();

  public boolean hasFieldName();

  @Override // app.util.MessageOrBuilder3
  public boolean isInitialized();

  @Override // app.util.MessageOrBuilder3
  public Object invoke(int selector, Object... args);
}
