/*
 * Reports free disk space in bytes, plus an opcode-based dispatch entry point.
 */
package app.util;

public interface DiskSpaceProvider {
    long getFreeDiskSpaceBytes();

    Object dispatch(int i, Object... objArr);
}
