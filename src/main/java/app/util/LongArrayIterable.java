/*
 * Presents a long array as an Iterable of boxed Long values. The array reference is stored as
 * given, without a copy. iterator goes through dispatch, whose only branch returns
 * ArrayIteratorsKt.iterator over that array.
 */
package app.util;

import java.util.Iterator;

public final class LongArrayIterable implements Iterable<Long>, DispatchTarget {
	public final long[] values;

	public LongArrayIterable(long[] values) {
		this.values = values;
	}

	private Object dispatch(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 2525: return ArrayIteratorsKt.iterator(values);
			default: return null;
		}
	}
	@Override
	public Iterator<Long> iterator() {
		return (Iterator<Long>) dispatch(71568);
	}
	public Object invoke(int i, Object... p) { return dispatch(i, p); }
}
