package app.util;

/**
 * The one value of a function that returns nothing useful.
 */
public final class Unit {

    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
