package app.util;

/** Receives the parsed result of an activity launched for a result. */
public interface OptionSource<O> {
    void onActivityResult(O result);
}
