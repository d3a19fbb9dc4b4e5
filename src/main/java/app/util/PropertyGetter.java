package app.util;

/** The getter of a property of two receivers. */
public interface PropertyGetter extends ReflectiveCallable2 {
}
