package kt;

/**
 * A list whose changes are reported to the callbacks added to it.
 */
public interface ObservableRecord {
	void addOnListChangedCallback(ObservableCallbackBase callback);

	void removeOnListChangedCallback(ObservableCallbackBase callback);
}
