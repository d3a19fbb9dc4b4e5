/*
 * A node in a path tree that holds a Path, an arbitrary value and a link to its parent. Its
 * children are attached after construction as an iterator.
 */
package app.util;

import java.nio.file.Path;
import java.util.Iterator;

public final class FileNode {
    private final Path path;
    public final FileNode parent;
    /**
     * Unlike the other fields, this one is public and mutable. An iterator can be consumed only
     * once, so walking the children again needs a new one set.
     */
    public Iterator<FileNode> children;
    public final Object value;

    public FileNode(Path path, Object obj, FileNode fileNode) {
        // Only the path is checked for null here; value and parent may be null.
        Preconditions2.checkNotNullParameter(path, StringDecoderB.decodeKeyed("", (short) (IntProvider.get() ^ 24837)));
        this.path = path;
        this.value = obj;
        this.parent = fileNode;
    }

    public final Path getPath() {
        return this.path;
    }

    public final FileNode getParent() {
        return this.parent;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Iterator<FileNode> getChildren() {
        return this.children;
    }

    public final void setChildren(Iterator<FileNode> it) {
        this.children = it;
    }
}
