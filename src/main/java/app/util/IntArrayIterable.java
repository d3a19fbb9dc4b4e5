/*
 * Exposes an int array as an Iterable of Integer by returning an iterator over it from
 * ArrayIteratorsKt.
 */
package app.util;

import java.util.Iterator;

public final class IntArrayIterable
  implements Iterable<Integer>, DispatchTarget
{
  public final int[] array;

  public IntArrayIterable(int[] paramArrayOfInt)
  {
    // Stores the caller's array reference without copying, so later writes to the array show up in
    // iterators created afterwards.
    this.array = paramArrayOfInt;
  }

  private Object handle(int paramInt, Object[] paramArrayOfObject)
  {
    switch (paramInt % (0xc90034ea ^ SeedCipherState.currentValue()))
    {
    case 2525:
      return ArrayIteratorsKt.iterator(this.array);
    default:
      return null;
    }
  }

  @Override
  public Iterator<Integer> iterator()
  {
    return (Iterator)handle(236209, new Object[0]);
  }

  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handle(paramInt, paramArrayOfObject);
  }
}
