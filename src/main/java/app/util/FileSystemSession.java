package app.util;

/**
 * Read and write access to a file system; the system's own and wrapped ones extend it.
 */
public abstract class FileSystemSession {
}
