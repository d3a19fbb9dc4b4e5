package app.util;

/**
 * Mutable static state, shared without synchronization.
 */
public class SharedState2 {

    public static int counter = 0;

    public static double ratio = 0;

    public static String label = "";

}
