package app.util;

/**
 * The nothing-to-return result, under the name the select code reads it by: Unit.
 */
public final class EmptyResult {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
