package app.util;

public interface PropertyAccessor2<V> {
  _u1ad9_u1ad5_2<V> getProperty();
    Object dispatch(int i, Object... objects);
}
