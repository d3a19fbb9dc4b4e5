/*
 * Adds no members to StringsBaseKt; the private constructor prevents instantiation.
 */
package app.util;

public final class StringsKt extends StringsBaseKt {
    private StringsKt() {
    }
}
