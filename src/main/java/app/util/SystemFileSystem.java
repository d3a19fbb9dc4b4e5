package app.util;

import java.nio.file.FileSystem;

/**
 * The file system session over a Java NIO file system.
 */
public class SystemFileSystem extends FileSystemSession {

    public final FileSystem nioFileSystem;

    public SystemFileSystem(FileSystem nioFileSystem) {
        this.nioFileSystem = nioFileSystem;
    }
}
