package app.util;

public interface ScopedSelectBuilder extends DispatchTarget {
}
