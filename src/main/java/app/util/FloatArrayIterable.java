package app.util;

import java.util.Iterator;

public final class FloatArrayIterable implements Iterable<Float>, _u1ad0u1ad7u1ad5
{
  public final float[] array;

  public FloatArrayIterable(float[] array) {
    this.array = array;
  }

  @Override
  public Iterator<Float> iterator()
  {
    return _u1ac0u1ad9u1ad5.iterator(array);
  }
}
