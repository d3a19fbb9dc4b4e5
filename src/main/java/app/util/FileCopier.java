/*
 * Declares copying a path into a target directory, plus a numeric-code dispatch hook.
 */
package app.util;

import java.nio.file.Path;

public interface FileCopier {
    CopyResult copyToIgnoringExistingDirectory(Path source, Path targetDir, boolean ignoreDirs);

    Object dispatch(int i, Object... args);
}
