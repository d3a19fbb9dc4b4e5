/*
 * Static list helpers that null-check their arguments and then fill, shuffle or sort the list in
 * place through java.util.Collections. The public sort and sortWith skip the call for lists of
 * zero or one element, so such lists are left untouched even when they are unmodifiable.
 */
package app.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class ListOperationsKt extends IteratorExtensionsKt {
    private static final <T> void fill(List<T> list, T t) {
        Preconditions2.checkNotNullParameter(list, "");
        // Every slot gets the same reference t, so a mutable t is shared by all elements; the size
        // does not change.
        Collections.fill(list, t);
    }

    private static final <T> void shuffle(List<T> list) {
        Preconditions2.checkNotNullParameter(list, StringDecoderC2.decode("", (short) (CharTable.get() ^ -12735), (short) (CharTable.get() ^ -15222)));
        // Uses a default random source, so the order differs between runs; the overload that takes
        // a Random gives a repeatable order.
        Collections.shuffle(list);
    }

    private static final <T> void shuffle(List<T> list, Random random) {
        Preconditions2.checkNotNullParameter(list, "");
        Preconditions2.checkNotNullParameter(random, HexEncoder.decode("", (short) (IntProvider.get() ^ 9761), (short) (IntProvider.get() ^ 17799)));
        // The same seed on a list of the same size always gives the same permutation.
        Collections.shuffle(list, random);
    }

    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        Preconditions2.checkNotNullParameter(list, StringDecoderB.decodeSingle("", (short) (IntSourceC.get() ^ -4464)));
        if (list.size() > 1) {
            // The sort is stable, so equal elements keep their relative order. A null element
            // throws NullPointerException once there are two or more elements.
            Collections.sort(list);
        }
    }

    private static final <T> void sort(List<T> list, Comparator<? super T> comparator) {
        Preconditions2.checkNotNullParameter(list, "");
        Preconditions2.checkNotNullParameter(comparator, "");
        // Not meant to be called directly.
        throw new MissingImplementationError(null, 1, null);
    }

    private static final <T> void sort(List<T> list, BinaryFunction<? super T, ? super T, Integer> binaryFunction) {
        Preconditions2.checkNotNullParameter(list, StringDecoder.decode("", (short) (IntProvider.get() ^ 30724), (short) (IntProvider.get() ^ 23671)));
        Preconditions2.checkNotNullParameter(binaryFunction, StringDecoder.decodeSingle("", (short) (ConstantPoolB.get() ^ 32622)));
        // Not meant to be called directly.
        throw new MissingImplementationError(null, 1, null);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        Preconditions2.checkNotNullParameter(list, "");
        Preconditions2.checkNotNullParameter(comparator, StringDecoderD.decode("", (short) (IntSourceC.get() ^ -2299), (short) (IntSourceC.get() ^ -26367)));
        if (list.size() > 1) {
            // The comparator decides how nulls are handled, and equal elements keep their order.
            Collections.sort(list, comparator);
        }
    }
}
