/*
 * Read-only view of a message with an optional changes token. The token can be read as a String or
 * as a ByteString, and hasChangesToken reports whether it is set.
 */
package app.util;

public abstract interface ChangesTokenOrBuilder extends MessageOrBuilder3
{
  public abstract String getChangesToken();

  public abstract ByteString getChangesTokenBytes();

  @Override
  public abstract DefaultInstance getDefaultInstanceForType();

  public abstract boolean hasChangesToken();

  @Override
  public abstract boolean isInitialized();

  @Override
  public abstract Object dispatch(int paramInt, Object... paramArrayOfObject);
}
