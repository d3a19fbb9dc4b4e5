/*
 * Holds one global counter in a public static int that starts at zero, with no synchronization.
 */
package app.util;

public class Counters {

  public static int count = 0;

}
