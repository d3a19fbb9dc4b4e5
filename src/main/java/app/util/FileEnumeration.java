/*
 * Lists file paths as an Enumeration. The path-based constructors gather absolute paths under a
 * root into a list, and the list-based one takes a ready list; each then iterates over the list it
 * holds. Collection records the root itself and its plain files, and walks subdirectories only
 * when recursive is set.
 */
package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class FileEnumeration implements Enumeration {

    public List<String> files = new ArrayList<>();

    public Iterator<String> list;

    public FileEnumeration(String rootPath) {
        File root = new File(rootPath);
        // A missing root gives an empty enumeration.
        if (root.exists()) {
            collect(root, false);
        }
        list = files.iterator();
    }

    public FileEnumeration(String rootPath, boolean recursive) {
        File root = new File(rootPath);
        if (root.exists()) {
            collect(root, recursive);
        }
        list = files.iterator();
    }

    public FileEnumeration(List<String> list) {
        files = list;
        this.list = list.iterator();
    }

    @Override
    public boolean hasMoreElements() {
        return list.hasNext();
    }

    @Override
    public String nextElement() {
        return list.next();
    }

    private void collect(File directory, boolean recursive) {
        // Each visited directory adds its own path before its children, so with recursion a nested
        // directory appears ahead of its files.
        files.add(directory.getAbsolutePath());
        File[] children = directory.listFiles();
        // listFiles returns null for a non-directory or on an I/O error; the path added above is
        // kept anyway.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A non-recursive run drops subdirectories entirely and does not even record their
                // paths.
                if (recursive) {
                    collect(child, true);
                }
            } else {
                files.add(child.getAbsolutePath());
            }
        }
    }

}
