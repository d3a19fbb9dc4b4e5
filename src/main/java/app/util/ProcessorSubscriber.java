package app.util;

/**
 * A combination of a {@link Subscriber} and a {@link Subscribable}.
 * @param <T> the type the {@link Subscriber} subscribes to
 * @param <R> the type the {@link Subscribable} publishes values as
 * @see Subscribable
 * @see Subscriber
 **/
public interface ProcessorSubscriber<T, R> extends Subscriber<T>, Subscribable<R> {

  @Override
  void onComplete();

  @Override
  void onError(Throwable error);

  @Override
  void onNext(T item);

  @Override
  void onSubscribe(Subscription subscription);

  @Override
  void subscribe(Subscriber<? super R> subscriber);
  
  @Override
  Object dispatch(int key, Object...args);
}
