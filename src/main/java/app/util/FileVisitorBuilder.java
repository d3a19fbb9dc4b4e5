package app.util;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Collects the steps of a file tree walk: what to do before and after a directory, on a file, and
 * when a file cannot be visited.
 */
public interface FileVisitorBuilder {

    void onPreVisitDirectory(BinaryFunction<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);

    void onVisitFile(BinaryFunction<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);

    void onVisitFileFailed(BinaryFunction<? super Path, ? super IOException, ? extends FileVisitResult> function);

    void onPostVisitDirectory(BinaryFunction<? super Path, ? super IOException, ? extends FileVisitResult> function);
}
