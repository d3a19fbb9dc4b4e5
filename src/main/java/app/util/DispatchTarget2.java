package app.util;

/**
 * Receives the work posted for it: either of two posted steps, and a refresh when the content it
 * watches changes.
 */
public interface DispatchTarget2 {

    void onFirst();

    void onSecond();

    void refresh();
}
