package app.util;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

/**
 * Annotation helpers of the service method parser.
 */
public final class AnnotationUtils {

    private static final SkipCallbackExecutor SKIP_CALLBACK_EXECUTOR = new SkipCallbackExecutor() {
        @Override
        public Class<? extends Annotation> annotationType() {
            return SkipCallbackExecutor.class;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof SkipCallbackExecutor;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "@" + SkipCallbackExecutor.class.getName() + "()";
        }
    };

    private AnnotationUtils() {
    }

    // A suspending method resumes its caller itself: its call's callbacks are not to go through
    // the callback executor, so its annotations are given the marker that says so
    public static Annotation[] skipCallbacks(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof SkipCallbackExecutor) {
                return annotations;
            }
        }
        Annotation[] result = new Annotation[annotations.length + 1];
        result[0] = SKIP_CALLBACK_EXECUTOR;
        System.arraycopy(annotations, 0, result, 1, annotations.length);
        return result;
    }
}
