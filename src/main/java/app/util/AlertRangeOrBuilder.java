/*
 * Read-only view of an alert range: a string-keyed map of Value entries plus start and end times
 * in milliseconds, each with its own presence check.
 */
package app.util;

public interface AlertRangeOrBuilder extends MessageOrBuilder3 {
  public int getValuesCount();
  public boolean containsValues(
      String key);
  @java.lang.Deprecated
  public java.util.Map<String, Value>
  getValues();
  public java.util.Map<String, Value>
  getValuesMap();
  /**
   * Returns the caller-supplied fallback for a key that is not in the map.
   */
  public Value getValuesOrDefault(
      String key,
      Value defaultValue);
  public Value getValuesOrThrow(
      String key);
  /**
   * Presence checks separate an unset time from a stored one.
   */
  public boolean hasStartTimeMillis();
  public long getStartTimeMillis();
  public boolean hasEndTimeMillis();
  public long getEndTimeMillis();
  @Override
  public boolean isInitialized();
  @Override
  public Object invoke(int code, Object... args);
  @Override
  public Message getDefaultInstanceForType();
}
