/*
 * Holds only what SharedBase provides; the private constructor prevents instances.
 */
package app.util;

public final class SharedUtils extends SharedBase {

	private SharedUtils() {}
}
