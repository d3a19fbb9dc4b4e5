package app.util;

/**
 * A byte string that holds its bytes itself (one array, or a range of one), not as a tree of
 * other byte strings. Such strings compare a range of their bytes with another string's.
 */
public abstract class ChunkRef extends ByteString {

    ChunkRef() {
    }

    // Whether the first length bytes of this string equal those of other from offset on
    abstract boolean equalsRange(ByteString other, int offset, int length);
}
