package app.util;

public abstract interface ChangesTokenOrBuilder extends u871u864u1ad5
{
  public abstract String getChangesToken();

  public abstract _u1acbu871 getChangesTokenBytes();

  @Override
  public abstract _u1ac3__3 getDefaultInstanceForType();

  public abstract boolean hasChangesToken();

  @Override
  public abstract boolean isInitialized();

  @Override
  public abstract Object dispatch(int paramInt, Object... paramArrayOfObject);
}
