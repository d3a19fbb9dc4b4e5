/*
 * Adapts a Function1 to FunctionLike and FunctionDelegateHolder, so that wrappers compare and hash
 * by the function they wrap. Calls to equals, hashCode, getFunctionDelegate and invoke each pass a
 * fixed code to handle, which picks the matching case.
 */
package app.util;

public final class FunctionWrapper
  implements FunctionLike, FunctionDelegateHolder
{
  public final Function1 function;

  public FunctionWrapper(Function1 paramFunction1)
  {
    int i = NumberSource.nextNumber();
    short s = (short)(i ^ 0xFFFFD7A9);
    Intrinsics.checkNotNullParameter(paramFunction1, NameDecoder.decode("", s));
    this.function = paramFunction1;
  }

  private Object handle(int paramInt, Object[] paramArrayOfObject)
  {
    Object localObject;
    switch (paramInt % (0xc90034ea ^ SeedCipherState.currentValue()))
    {
    case 993:
    {
      Object localObject1 = paramArrayOfObject[0];
      // The result is true only for an object that implements both interfaces and whose delegate
      // equals the wrapped function. Null fails both instanceof checks, so it yields false.
      localObject = ((localObject1 instanceof FunctionLike) && (localObject1 instanceof FunctionDelegateHolder)) ? Intrinsics.areEqual(this.function, ((FunctionDelegateHolder)localObject1).getFunctionDelegate()) : false;
      break;
    }
    case 1505:
      localObject = this.function;
      break;
    case 2223:
      // The hash comes from the wrapped function, so that it agrees with equals.
      localObject = this.function.hashCode();
      break;
    case 2325:
    {
      // The argument must be a Number. It is narrowed to long and boxed before the call, so an
      // Integer 5 reaches the function as 5L.
      long l = ((Number)paramArrayOfObject[0]).longValue();
      localObject = this.function.invoke(Long.valueOf(l));
      break;
    }
    default:
      return null;
    }
    return localObject;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    return (Boolean)handle(500227, new Object[] { paramObject });
  }

  @Override
  public final FunctionDelegate<?> getFunctionDelegate()
  {
    return (FunctionDelegate)handle(325476, new Object[0]);
  }

  @Override
  public final int hashCode()
  {
    return (Integer)handle(352749, new Object[0]);
  }

  @Override
  public Object invoke(Object paramObject)
  {
    return handle(145722, new Object[] { paramObject });
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handle(paramInt, paramArrayOfObject);
  }
}
