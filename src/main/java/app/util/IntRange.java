/*
 * A range with step 1, so last always equals endInclusive.
 */
package app.util;

import java.util.Iterator;

/**
 * The ints from start to endInclusive.
 */
public class IntRange extends IntStepRange {

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /**
     * Tests the bounds directly. An empty range such as IntRange(5, 3) contains no value; 4 fails
     * because 5 <= 4 is false.
     */
    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    public Integer getEndInclusive_2() {
        return last;
    }

    public Iterator<Integer> iterator_2() {
        return iterator();
    }
}
