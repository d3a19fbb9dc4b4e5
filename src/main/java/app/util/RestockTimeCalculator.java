package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorting for RouteSchedule: a sorted copy, the given list left as it is. */
public final class RestockTimeCalculator {
    private RestockTimeCalculator() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        List<T> copy = new ArrayList<>();
        for (T element : iterable) {
            copy.add(element);
        }
        Collections.sort(copy, comparator);
        return copy;
    }
}
