package app.util;

/** Makes view models of a requested class. */
public interface ViewModelFactory2 {
    <T extends ViewModelBase> T create(Class<T> modelClass);

    Object dispatch(int selector, Object... args);
}
