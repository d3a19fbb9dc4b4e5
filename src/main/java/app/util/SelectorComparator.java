/*
 * Orders two objects by the Comparable keys the selector returns for each, comparing them with
 * ComparatorUtils.compareValues. compare unboxes the Integer that dispatch returns.
 */
package app.util;

import java.util.Comparator;

public final class SelectorComparator<T> implements Comparator {
    public final Function1<T, Comparable<?>> $selector;

    public SelectorComparator(Function1<? super T, ? extends Comparable<?>> selector) {
        // The unchecked cast lets the stored selector be invoked with plain Objects.
        this.$selector = (Function1<T, Comparable<?>>) (Function1) selector;
    }

	private Object dispatch(int __op, Object... args) {
		// The operation code is reduced to its case label by a key read at run time.
		switch (__op % (0xc90034ea ^ DispatchKey.value())) {
			case 698: { // compare(,)
				Object obj = (Object) args[0];
				Object obj2 = (Object) args[1];
				Function1 selector = this.$selector;

				// The selector runs once per argument on every comparison, so its keys are never
				// cached.
				return Integer.valueOf(ComparatorUtils.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2)));
			}
			default: { return null; }
		}
	}

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
		return (int) dispatch(409645, a, b);
	}

    public Object dispatchCall(int __op, Object... args) {
		return dispatch(__op, args);
	}
}
