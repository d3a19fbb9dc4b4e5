/*
 * A final HolderBase subclass that code outside the class cannot instantiate, because its only
 * constructor is private.
 */
package app.util;

public final class Holder2 extends HolderBase {
    private Holder2() {
    }
}
