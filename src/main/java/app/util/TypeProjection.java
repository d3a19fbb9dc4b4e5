package app.util;

/**
 * A type argument: a type with the variance it is used with, or the star projection (no variance,
 * no type).
 */
public final class TypeProjection {
    public static final TypeProjection star = new TypeProjection(null, null);

    public final Variance variance;
    public final TypeReference type;

    public TypeProjection(Variance variance, TypeReference type) {
        this.variance = variance;
        this.type = type;
    }
}
