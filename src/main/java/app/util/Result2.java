package app.util;

import java.io.IOException;

/**
 * The base of a message written field by field to a ByteSink2: the adapter it is filed under and
 * the fields it does not know. Its subclasses write their own fields after the base's.
 */
public abstract class Result2 {
    public final ArchiveEntry adapter;
    public final SeedHolder unknownFields;

    protected Result2(ArchiveEntry adapter, SeedHolder unknownFields) {
        this.adapter = adapter;
        this.unknownFields = unknownFields;
    }

    /** The base holds no fields of its own to write. */
    public void writeTo(ByteSink2 sink) throws IOException {
    }
}
