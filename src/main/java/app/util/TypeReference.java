package app.util;

import java.lang.annotation.Annotation;
import java.util.List;

public interface TypeReference extends AnnotationSource {

    List<TypeProjection> getArguments();

    @Override
    List<Annotation> getAnnotations();

    Classifier getClassifier();

    boolean isMarkedNullable();

    Object invoke(int i, Object... objects);
}
