/*
 * Exposes an ObservableList through the Set interface. Lookups, size, removal and clear go
 * straight to the list, while bulk checks and removals go to static ObservableList helpers over
 * its elements. Both add methods throw UnsupportedOperationException.
 */
package kt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.util.ItemIterator;
import app.util.ObservableList;

/**
 * Set view backed by an '{@link ObservableList}' instance.
 * Adding elements is not supported.
 */
public final class ObservableListSet implements Set {

	public final ObservableList list;

	public ObservableListSet(final ObservableList that) {
		list = that;
	}

	@Override
	public boolean add(final Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(final Collection subject) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear() {
		this.list.clear();
	}

	@Override
	public boolean contains(final Object element) {
		return this.list.indexOf(element) >= 0;
	}

	@Override
	public boolean containsAll(final Collection subject) {
		return ObservableList.containsAllOf(this.list.elements(), subject);
	}

	@Override
	public boolean equals(final Object subject) {
		return ObservableList.containsIn(this, subject);
	}

	@Override
	public int hashCode() {
		// Sums the element hashes, so the result does not depend on element order; null elements
		// count as 0.
		int hash = 0;

		for (int i = this.list.size() - 1; i >= 0; i--) {
			final Object element = this.list.valueAt(i, 0);
			final int elementHash = null == element ? 0 : element.hashCode();

			// Adds the element hash to the sum by carry propagation.
			for (int bit = elementHash; 0 != bit; ) {
				// XOR adds without carries, and AND finds the carries, which are shifted left and
				// added on the next pass. For hash 3 and bit 1: carry 1 gives hash 2 and bit 2,
				// then carry 2 gives hash 0 and bit 4, then hash becomes 4. Carries past bit 31
				// drop off, matching int wraparound.
				final int carry = hash & bit;

				hash ^= bit;
				bit = carry << 1;
			}
		}

		return hash;
	}

	@Override
	public boolean isEmpty() {
		return 0 == this.list.size();
	}

	@Override
	public Iterator iterator() {
		return new ItemIterator<>(this.list, 0);
	}

	@Override
	public boolean remove(final Object element) {
		// Only the first matching position is removed.
		final int index = this.list.indexOf(element);

		if (index >= 0) {
			this.list.removeAt(index);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean removeAll(final Collection subject) {
		return ObservableList.removeAllOf(this.list.elements(), subject);
	}

	@Override
	public boolean retainAll(final Collection subject) {
		return ObservableList.retainAllOf(this.list.elements(), subject);
	}

	@Override
	public int size() {
		return this.list.size();
	}

	@Override
	public Object[] toArray() {
		return this.list.toNewArray(0);
	}

	@Override
	public Object[] toArray(final Object[] target) {
		return this.list.fillArray(target, 0);
	}

}
