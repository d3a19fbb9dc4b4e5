/*
 * Holds one shared TypedDefaults instance typed String to Double, with 0.0 as the Double default.
 */
package app.util;

public final class DefaultValues4 {

    public static final TypedDefaults<String, Double> DEFAULTS = TypedDefaults.<String, Double>newDefaultInstance(
            ClassDescriptor.STRING,
            "",
            ClassDescriptor.DOUBLE,
            0.0
    );

}
