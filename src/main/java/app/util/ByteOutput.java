package app.util;

import java.io.IOException;

/**
 * Where a message's bytes are written; writeLazy may keep the given array instead of copying it.
 */
public abstract class ByteOutput {

    public abstract void writeLazy(byte[] value, int offset, int length) throws IOException;
}
