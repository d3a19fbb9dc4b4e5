package app.util;

/**
 * Class references as the language's reflection hands them out: one reference per Java class,
 * equal to every other reference of the same class.
 */
public final class Reflection {

    private Reflection() {
    }

    public static <T> BoundMarker<T> getOrCreateKotlinClass(Class<T> jClass) {
        return new ClassReference<>(jClass);
    }

    private static final class ClassReference<T> implements BoundMarker<T>, ClassHolder {
        private final Class<?> jClass;

        ClassReference(Class<?> jClass) {
            this.jClass = jClass;
        }

        @Override
        public Class<?> getJClass() {
            return jClass;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassReference && ((ClassReference<?>) other).jClass == jClass;
        }

        @Override
        public int hashCode() {
            return jClass.hashCode();
        }

        @Override
        public String toString() {
            return "class " + jClass.getName();
        }
    }
}
