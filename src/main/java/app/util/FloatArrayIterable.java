/*
 * Exposes a float array as an Iterable of Float, handing iteration of that same array to
 * ArrayIteratorsKt.iterator.
 */
package app.util;

import java.util.Iterator;

public final class FloatArrayIterable implements Iterable<Float>, DispatchTarget
{
  public final float[] array;

  public FloatArrayIterable(float[] array) {
    this.array = array;
  }

  @Override
  public Iterator<Float> iterator()
  {
    return ArrayIteratorsKt.iterator(array);
  }
}
