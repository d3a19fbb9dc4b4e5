/*
 * Exposes twelve static int accessors, each forwarding to SeedCipherState.loadIntValue(), so all
 * of them return whatever that call yields, plus one mutable public String field.
 */
package app.util;

public class ConstantsHolder {

  /**
   * Public, static and non-final, so any code may reassign it and every reader sees the change.
   */
  public static String VALUE = "";

    /**
     * Nothing is cached here: each call reaches loadIntValue() again.
     */
    public static int constant() {
        return SeedCipherState.loadIntValue();
    }

    public static int dispatchKey() {
        return SeedCipherState.loadIntValue();
    }

    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int getConstant() {
        return SeedCipherState.loadIntValue();
    }

    public static int getKey() {
        return SeedCipherState.loadIntValue();
    }

    public static int getValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int key() {
        return SeedCipherState.loadIntValue();
    }

    public static int mask() {
        return SeedCipherState.loadIntValue();
    }

    public static int next() {
        return SeedCipherState.loadIntValue();
    }

    public static int seedValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int selector() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
