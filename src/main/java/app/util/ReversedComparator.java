/*
 * Comparator that orders elements opposite to a wrapped comparator by calling it with its two
 * arguments swapped. Every public method goes through handle's id switch.
 */
package app.util;

import java.util.Comparator;

public final class ReversedComparator<T> implements Comparator<T> {

    public final Comparator<T> comparator;

	public ReversedComparator(Comparator<T> comparator) {
		super();
		int seed = SeedGenerator.seed();
		// Rejects a null comparator at construction, naming the parameter with a string rebuilt
		// from a seed.
		Intrinsics.checkNotNullParameter(comparator, StringDecryptor.decode("", (short) ((seed | 0xffff9de9) & (~seed | ~-25111))));
		this.comparator = comparator;
	}

    @Override
    public int compare(T a, T b) {
        return ((Integer)this.handle(521176, a, b)).intValue();
    }

    public final Comparator<T> getComparator() {
        return (Comparator<T>) this.handle(69044);
    }

    @Override
    public final Comparator<T> reversed() {
        return (Comparator<T>) this.handle(518876);
    }

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
	
	private Object handle(int id, Object... args) {
		int mod = id % (0xc90034ea ^ DispatchKey.value());
		switch (mod) {
			case 1: return comparator;
			case 698: {
				Object first = args[0];
				Object second = args[1];
				// With natural Integer order, compare(1, 2) becomes compare(2, 1), which is
				// positive, so 1 sorts after 2.
				return this.comparator.compare((T) second, (T) first);
			}
			case 3709: return comparator;
			default: return null;
		}
	}

}
