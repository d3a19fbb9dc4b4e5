package app.util;

/** Two values kept together, as made by {@link Tuples#to}. */
public final class Pair2<A, B> extends Pair<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
