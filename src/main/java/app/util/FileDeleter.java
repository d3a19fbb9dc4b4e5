/*
 * Walks the tree under path depth-first. Each file is deleted when it is visited, and each
 * directory only after everything in it, so it is empty by then. If path is a plain file, only
 * visitFile runs.
 */
package app.util;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Deletes a file or a directory with everything under it; symbolic links are deleted, not followed.
 */
public final class FileDeleter {

    private FileDeleter() {
    }

    public static void deleteRecursively(Path path) throws IOException {
        Files.walkFileTree(path, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
                // If a delete fails, the IOException ends the walk; whatever was deleted before it
                // stays deleted.
                Files.delete(file);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path directory, IOException exception) throws IOException {
                // An error while listing this directory's entries arrives here. Rethrowing it
                // stops the walk instead of trying to delete a directory that may still hold
                // entries.
                if (exception != null) {
                    throw exception;
                }
                Files.delete(directory);
                return FileVisitResult.CONTINUE;
            }
        });
    }
}
