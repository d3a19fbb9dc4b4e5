/*
 * A package-private empty class with no fields or methods.
 */
package app.util;

class Placeholder6 {
}
