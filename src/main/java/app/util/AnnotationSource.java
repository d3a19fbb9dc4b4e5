/*
 * Exposes a list of annotations plus a selector-based dispatch entry point.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationSource {
    List<Annotation> getAnnotations();

    Object dispatch(int selector, Object... args);
}
