/*
 * Declares a package-private InstanceBase subclass that other classes cannot instantiate.
 */
package app.util;

final class InstanceSupport extends InstanceBase {
    private InstanceSupport() {
    }
}
