package app.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class VarintInputStream extends ByteArrayInputStream {
  public VarintInputStream(byte[] data) {
    super(data);
  }

  // A base-128 varint: seven bits a byte, low bits first, the top bit set on all but the last byte.
  public long readVarint() throws IOException {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      int b = read();
      if (b < 0) {
        throw new IOException("Truncated varint");
      }
      result |= (long) (b & 0x7f) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw new IOException("Malformed varint");
  }
}
