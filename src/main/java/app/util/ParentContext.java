package app.util;

/** The key of the exception handler element in a coroutine context. */
public final class ParentContext implements ElementMarker<ProviderSpi> {
    public static final ParentContext INSTANCE = new ParentContext();

    private ParentContext() {
    }
}
