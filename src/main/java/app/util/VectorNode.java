package app.util;

import androidx.core.graphics.PathParser.PathDataNode;

/**
 * A path of a vector drawable: its name, its drawing commands and its fill type. Subclasses add
 * the paint, say whether it changes with the view's state, and take the indexed calls through
 * invoke.
 */
public abstract class VectorNode {

    public String name;
    public PathDataNode[] nodes;
    public int fillType;

    public VectorNode() {
    }

    public VectorNode(VectorNode copy) {
        this.name = copy.name;
        this.nodes = androidx.core.graphics.PathParser.deepCopyNodes(copy.nodes);
    }

    public boolean isStateful() {
        return false;
    }

    public boolean onStateChanged(int[] stateSet) {
        return false;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
