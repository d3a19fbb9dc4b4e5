package app.util;

import java.nio.ByteBuffer;

/**
 * A vector of ints inside a flat buffer: where its elements start, how many there are and how
 * wide each one is.
 */
public final class ElementVector {

    private ByteBuffer bb;
    private int vector;
    private int length;
    private int elementSize;

    public ElementVector __assign(int vector, int elementSize, ByteBuffer bb) {
        this.bb = bb;
        if (bb != null) {
            this.vector = vector;
            this.length = bb.getInt(vector - 4);
            this.elementSize = elementSize;
        } else {
            this.vector = 0;
            this.length = 0;
            this.elementSize = 0;
        }
        return this;
    }

    public int length() {
        return length;
    }

    public int get(int index) {
        return bb.getInt(vector + index * elementSize);
    }
}
