/*
 * Compares objects by a key that the stored selector extracts. The comparison branch hands both
 * keys to ComparatorUtils.compareValues with the second argument's key first.
 */
package app.util;

import java.util.Comparator;

public final class SelectorComparator3<T> implements Comparator {
    public final Function1<T, Comparable<?>> $selector;

    public SelectorComparator3(Function1<? super T, ? extends Comparable<?>> function1) {
        this.$selector = (Function1<T, Comparable<?>>) function1;
    }

    // Dispatches by opcode; the modulus is derived at runtime.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 698:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                Function1 function1 = this.$selector;
                // Because the second argument's key is passed first, the result is the reverse of
                // what compareValues would give for (obj, obj2).
                return Integer.valueOf(ComparatorUtils.compareValues((Comparable) function1.invoke(obj2), (Comparable) function1.invoke(obj)));
            default:
                return null;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if the branch taken returns null.
        return ((Integer) handle(367157, obj, obj2)).intValue();
    }

    public Object call(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
