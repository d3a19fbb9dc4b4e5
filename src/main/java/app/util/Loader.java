package app.util;

public interface Loader {
    void load(LoaderConfig config);

    Object dispatch(int cmd, Object... args);
}
