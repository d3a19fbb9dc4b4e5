/*
 * Forwards list changes of an ObservableRecord to a ViewDataBinding held in a weak slot. onSet and
 * onClear attach or detach this object as the record's list-changed callback. Each range event
 * funnels into onChanged, which reports a field change only while the binding is still available
 * and the event comes from the record now in the slot.
 */
package kt;

import java.lang.ref.ReferenceQueue;

import app.util.LifecycleHost;
import app.util.Slot;
import app.util.ViewDataBinding;
import app.util.WeakSlot;

/**
 * List change callback that reports changes of the observed list to its binding.
 */
public class WeakListChangeCallback
		extends ObservableCallbackBase implements Slot<ObservableRecord> {

	/**
	 * Slot that contains nullable reference.
	 */
	public final WeakSlot<ObservableRecord> slot;

	public WeakListChangeCallback(final ViewDataBinding listener, final int localVersion,
			final ReferenceQueue<ViewDataBinding> queue) {
		super();
		this.slot = new WeakSlot<>(listener, localVersion, this, queue);
	}

	@Override
	public void onAttach(final LifecycleHost lifeOwner) {
		// Nothing to do for list observation.
	}

	@Override
	public void onSet(final ObservableRecord ownerNullable) {
		((ObservableRecord) ownerNullable).addOnListChangedCallback(this);
	}

	@Override
	public void onClear(final ObservableRecord ownerNullable) {
		((ObservableRecord) ownerNullable).removeOnListChangedCallback(this);
	}

	@Override
	public void onChanged(final ObservableRecord source) {
		final ViewDataBinding listener = slot.getOwner();

		// A null owner drops the event.
		if (listener == null) {
			return;
		}

		final ObservableRecord own = slot.getValue();

		// Events from a record that is no longer the slot's value are ignored, so a replaced list
		// cannot trigger updates.
		if (own != source) {
			return;
		}

		listener.handleFieldChange(slot.index, own, 0);
	}

	@Override
	public void onItemRangeChanged(final ObservableRecord sender, final int positionStart, final int itemCount) {
		// Positions and counts are ignored, so any range change is reported as a change of the
		// whole list.
		onChanged(sender);
	}

	@Override
	public void onItemRangeInserted(final ObservableRecord sender, final int positionStart, final int itemCount) {
		onChanged(sender);
	}

	@Override
	public void onItemRangeMoved(final ObservableRecord sender, final int fromPosition, final int toPosition, final int itemCount) {
		onChanged(sender);
	}

	@Override
	public void onItemRangeRemoved(final ObservableRecord sender, final int positionStart, final int itemCount) {
		onChanged(sender);
	}

}
