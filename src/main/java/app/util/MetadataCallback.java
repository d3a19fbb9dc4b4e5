/*
 * Relays metadata load outcomes to a MetadataLoader: onFailed and onLoaded each pass their
 * argument to a private dispatcher with a fixed selector, whose remainder picks either forwarding
 * the error to the loader's listener or handing the metadata to the loader, and any other
 * remainder does nothing.
 */
package app.util;

/**
 * MetadataCallback - Callback handler for metadata loading
 */
public class MetadataCallback extends LoadCallback {
    public final MetadataLoader loader;

    // Routes a call by selector; the divisor comes from ConstantsHolder at runtime.
    private Object dispatchCallback(int $selector, Object... $options) {
        switch ($selector % (0xc90034ea ^ ConstantsHolder.value())) {
            case 1: {
                Throwable error = (Throwable) $options[0];
                // The failure goes straight to the listener, not through a method of the loader
                // itself.
                loader.listener.onMetadataLoadFailed(error);
                return null;
            }
            case 2: {
                Metadata metadata = (Metadata) $options[0];
                loader.handleMetadata(metadata);
                return null;
            }
            default:
                return null;
        }
    }

    public MetadataCallback(MetadataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailed(Throwable throwable) {
        dispatchCallback(106221, throwable);
    }

    @Override
    public void onLoaded(Metadata metadata) {
        dispatchCallback(329284, metadata);
    }

    @Override
    public Object dispatch(int selector, Object... options) {
        return dispatchCallback(selector, options);
    }
}
