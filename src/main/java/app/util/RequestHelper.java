/*
 * Declares a package-private class with no fields and no behaviour.
 */
package app.util;

class RequestHelper {
    RequestHelper() {
    }
}
