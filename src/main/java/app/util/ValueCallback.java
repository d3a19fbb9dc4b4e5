package app.util;

/**
 * Callback that receives a value.
 *
 * @param <T> Type of the value.
 */
public interface ValueCallback<T> {
	/**
	 * Invoked with a value.
	 *
	 * @param value The value.
	 */
	void accept(T value);

	Object invoke(int i, Object... args);
}
