package app.util;

/** The setter of a property of two receivers. */
public interface PropertySetter extends ReflectiveCallable {
}
