/*
 * Subclass of BaseLiveData whose constructors and value setters all delegate unchanged to it,
 * optionally starting with an initial value.
 */
package app.util;

public class ThreadSafeLiveData<T> extends BaseLiveData<T> {
  public ThreadSafeLiveData() {
    super();
  }

  public ThreadSafeLiveData(T value) {
    super(value);
  }

  @Override
  public void postValue(T value) {
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    super.setValue(value);
  }
}
