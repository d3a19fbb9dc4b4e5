/*
 * Read-only view of a type parameter's name, variance, reified flag and upper bounds.
 */
package app.util;

import java.util.List;

/**
 * Represents a generic type parameter
 */
public interface TypeParameterInfo extends AnnotationSource {
    String getName();

    Variance getVariance();

    boolean isReified();

    List<TypeReference> getUpperBounds();

    Object invoke(int solver, Object...args);
}
