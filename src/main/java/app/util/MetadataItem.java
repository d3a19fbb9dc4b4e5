package app.util;

import java.nio.ByteBuffer;

/** The metadata of one emoji in a flat buffer. */
public final class MetadataItem extends Table {
    public void __init(int i, ByteBuffer buffer) {
        __reset(i, buffer);
    }

    public MetadataItem __assign(int i, ByteBuffer buffer) {
        __init(i, buffer);
        return this;
    }
}
