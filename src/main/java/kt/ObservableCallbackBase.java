package kt;

/**
 * Callback that an observable list tells of its changes: of the whole list, or of a range of its
 * items.
 */
public abstract class ObservableCallbackBase {

	public abstract void onChanged(ObservableRecord sender);

	public abstract void onItemRangeChanged(ObservableRecord sender, int positionStart, int itemCount);

	public abstract void onItemRangeInserted(ObservableRecord sender, int positionStart, int itemCount);

	public abstract void onItemRangeMoved(ObservableRecord sender, int fromPosition, int toPosition, int itemCount);

	public abstract void onItemRangeRemoved(ObservableRecord sender, int positionStart, int itemCount);

	/**
	 * Routes an operation code to the member it stands for; the base has none of its own.
	 */
	public Object dispatch(final int selector, final Object... args) {
		return null;
	}

}
