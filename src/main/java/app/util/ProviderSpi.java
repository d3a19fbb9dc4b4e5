package app.util;

/**
 * A context element that handles the exceptions that escape the coroutines running in its context.
 */
public interface ProviderSpi extends ContextElement3 {
    ParentContext Key = ParentContext.INSTANCE;

    void handleException(CgmCommandItem context, Throwable exception);
}
