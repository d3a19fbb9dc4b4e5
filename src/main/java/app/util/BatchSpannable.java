package app.util;

/**
 * Text that can group its changes into one batch edit.
 */
public interface BatchSpannable {

    void beginBatchEdit();

    void endBatchEdit();
}
