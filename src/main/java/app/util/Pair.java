/*
 * Keeps two values in final fields and builds equality, hashing and the text form (first, second)
 * from both; the component methods return the same values as the getters.
 */
package app.util;

import java.io.Serializable;

/** Two values kept together. */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A Pair2 passes this test too, so a Pair and a Pair2 holding equal values are equal.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) other;
        return ObjectUtils.areEqual(first, pair.first) && ObjectUtils.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, and the first hash is weighted by 31: hashes 1 and 2 give 33,
        // the swapped pair 63.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
