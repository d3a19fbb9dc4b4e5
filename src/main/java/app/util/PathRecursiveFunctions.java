package app.util;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * The steps of a recursive copy of a file tree: each entry under source is copied by the copy
 * action to the same place under target; a failure goes to the error handler. Both answer with
 * a result named CONTINUE, SKIP_SUBTREE or TERMINATE, which the walk follows.
 */
public final class PathRecursiveFunctions {

    /** Copies one entry; a directory already at the destination is kept as it is. */
    public static final FileCopier DEFAULT_COPY_CONTEXT = new FileCopier() {
        @Override
        public CopyResult copyToIgnoringExistingDirectory(Path source, Path target, boolean followLinks) {
            LinkOption[] options = followLinks ? new LinkOption[0] : new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
            try {
                if (!Files.isDirectory(source, options) || !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
                    if (followLinks) {
                        Files.copy(source, target);
                    } else {
                        Files.copy(source, target, LinkOption.NOFOLLOW_LINKS, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                }
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return CopyResult.CONTINUE;
        }

        @Override
        public Object dispatch(int i, Object... args) {
            return null;
        }
    };

    private PathRecursiveFunctions() {
    }

    private static Path destination(Path source, Path target, Path path) {
        return target.resolve(source.relativize(path).toString());
    }

    private static FileVisitResult toVisitResult(Object result) {
        return FileVisitResult.valueOf(((Enum<?>) result).name());
    }

    public static FileVisitResult copyToRecursively$copy$PathsKt__PathRecursiveFunctionsKt(
            Function3 copyAction, Path source, Path target, Function3 onError, Path path, BasicFileAttributes attributes) {
        try {
            return toVisitResult(copyAction.invoke(DEFAULT_COPY_CONTEXT, path, destination(source, target, path)));
        } catch (Exception e) {
            return copyToRecursively$error$PathsKt__PathRecursiveFunctionsKt(onError, source, target, path, e);
        }
    }

    public static FileVisitResult copyToRecursively$error$PathsKt__PathRecursiveFunctionsKt(
            Function3 onError, Path source, Path target, Path path, Exception exception) {
        return toVisitResult(onError.invoke(path, destination(source, target, path), exception));
    }
}
