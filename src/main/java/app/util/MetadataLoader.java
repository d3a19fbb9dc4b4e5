package app.util;

/** Loads the emoji metadata and hands it, or the failure, to its listener. */
public class MetadataLoader {
    /** Told of a failed load. */
    public interface Listener {
        void onMetadataLoadFailed(Throwable error);
    }

    public final Listener listener;
    public Metadata metadata;

    public MetadataLoader(Listener listener) {
        this.listener = listener;
    }

    public void handleMetadata(Metadata metadata) {
        if (metadata == null) {
            listener.onMetadataLoadFailed(new IllegalArgumentException("metadataRepo cannot be null"));
            return;
        }
        this.metadata = metadata;
    }
}
