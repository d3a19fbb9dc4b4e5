/*
 * Reads a start and an end offset from index data and derives how many whole segments fit between
 * them.
 */
package app.util;

import java.io.IOException;

public class SegmentIndex {
  public final int segmentSize;
  public final long startOffset;
  public final long endOffset;
  public final int segmentCount;

  public SegmentIndex(
          byte[] indexFileData,
          int segmentSize,
          boolean useLittleEndian,
          boolean enableBoundsChecking) throws IOException {

    ByteReader reader = new ByteReader(indexFileData, useLittleEndian, enableBoundsChecking);

    this.segmentSize = segmentSize;
    this.startOffset = reader.readLong();
    this.endOffset = reader.readLong();
    // Integer division drops a partial segment: start 0, end 1000 and size 300 give 3, and a
    // segmentSize of 0 throws ArithmeticException.
    this.segmentCount = (int) ((endOffset - startOffset) / segmentSize);
  }
}
