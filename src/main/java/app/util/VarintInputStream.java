package app.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class VarintInputStream extends ByteArrayInputStream {
  public VarintInputStream(byte[] data) {
    super(data);
  }

  public long readVarint() throws IOException {
    return ByteCodec.checksumStream(this);
  }
}
