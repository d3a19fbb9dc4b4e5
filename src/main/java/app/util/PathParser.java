package app.util;

/**
 * Parses the path data of a vector drawable into its drawing commands.
 */
public final class PathParser {

    private PathParser() {
    }

    public static androidx.core.graphics.PathParser.PathDataNode[] createNodesFromPathData(String pathData) {
        return androidx.core.graphics.PathParser.createNodesFromPathData(pathData);
    }
}
