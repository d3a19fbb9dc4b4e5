package app.util;

import java.nio.ByteBuffer;

/**
 * A signing record found in an APK: its kind, its contents, and where the signing block, the
 * central directory and the end of central directory record start.
 */
public final class ParsedRecord {
    public final ParseKind kind;
    public final ByteBuffer value;
    public final long signingBlockOffset;
    public final long centralDirOffset;
    public final long eocdOffset;
    public final ByteBuffer eocd;

    public ParsedRecord(ParseKind kind, ByteBuffer value, long signingBlockOffset, long centralDirOffset, long eocdOffset, ByteBuffer eocd) {
        this.kind = kind;
        this.value = value;
        this.signingBlockOffset = signingBlockOffset;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.eocd = eocd;
    }
}
