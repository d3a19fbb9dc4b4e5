/*
 * Orders objects by a derived value: each argument is mapped through the selector, and the wrapped
 * comparator compares the two results.
 */
package app.util;

import java.util.Comparator;

public final class SelectorComparator2<T> implements Comparator
{
    public final Comparator           $comparator;

    public final UnaryFunction $selector;

    public SelectorComparator2(final Comparator comparator, final UnaryFunction selector) {
        
        this.$comparator = comparator;
        
        this.$selector = selector;
    }
    

	@Override
    public final int compare(final Object a, final Object b) {

        return ((Integer) this.dispatch(404334, a, b)).intValue();
    }
    

	public Object dispatch(final int key, Object... args) {

		switch (key % (0xc90034ea ^ DispatchMask.value())) {
			case 698:

				final Object a = args[0];
				final Object b = args[1];

        			// With a selector that returns string lengths, "ab" versus "abc" compares 2
        			// with 3, so the comparator only ever sees selector output.
        			final T aa = (T) this.$selector.invoke(a);
        			final T bb = (T) this.$selector.invoke(b);

        			return Integer.valueOf(this.$comparator.compare(aa, bb));
		}
		return null;
	}
}
