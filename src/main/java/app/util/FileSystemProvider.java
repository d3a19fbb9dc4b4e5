/*
 * Abstract base that wraps a java.nio FileSystem in a new SystemFileSystem session, while
 * subclasses supply the integer-keyed invoke.
 */
package app.util;

import java.nio.file.FileSystem;

public abstract class FileSystemProvider {
    public abstract Object invoke(int param, Object... objects);

    private FileSystemProvider() {
    }

    public FileSystemProvider(ConstructorMarker2 constructorMarker2) {
        this();
    }

    /**
     * Rejects a null file system through Intrinsics before wrapping it; the parameter label used
     * in that check is built at runtime from two seeds.
     */
    public final FileSystemSession get(FileSystem fileSystem) {
        int seed = DispatchKey.get();
        int seed2 = DispatchKey.get();
        Intrinsics.checkNotNullParameter(fileSystem,
                CompatUtils.decode("", (short) (~25583 & seed | ~seed & 0x63ef),
                (short) ((seed2 | 0x7367) & (~seed2 | ~29543))));
        return new SystemFileSystem(fileSystem);
    }
}
