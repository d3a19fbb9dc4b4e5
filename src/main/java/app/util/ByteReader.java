package app.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ByteReader extends ByteArrayInputStream {
  private boolean swapBytes = false;
  private boolean littleEndian = false;

  public ByteReader(byte[] buf, boolean littleEndian, boolean swapBytes) {
    super(buf);
    this.littleEndian = littleEndian;
    this.swapBytes = swapBytes;
  }

  private long swapLong(long value) { // swap a 64-bit value between big/little endian
    long loInt = swapInt((int) value); // swap low-order int
    long hiInt = swapInt((int) (value >>> 32)); // swap high-order int
    return loInt << 32 | hiInt & 0xFFFFFFFFL; // new <value>
  }

  private short swapShort(short value) { // swap a 16-bit value between big/little endian
    return (short) (value << 8 | value >>> 8 & 0xff);
  }

  private int swapInt(int value) { // swap a 32-bit value between big/little endian
    int high = swapShort((short) value) << 16;
    short low = swapShort((short) (value >>> 16));
    // mask for the lower half, taken at run time
    int mask = ConstantSourceF.getValue() ^ 0x66a7dd4d;
    return high | low & mask; // new <value>
  }

  public int readFixedInt() throws IOException // read a signed 32-bit value
  {
    int ch1 = this.read(); // Read 4 bytes from the input stream
    int ch2 = this.read();
    int ch3 = this.read();
    int ch4 = this.read();
    int intval = ch1 | ch2 << 8 | ch3 << 16 | ch4 << 24;
    return ((swapBytes) ? swapInt(intval) : intval);
  }

  public short readFixedShort() throws IOException // read a signed 16-bit value
  {
    int ch1 = this.read(); // Read 2 bytes from the input stream
    int ch2 = this.read();
    short shortval = (short) (ch1 | ch2 << 8);
    return (swapBytes) ? swapShort(shortval) : shortval;
  }

  public long readFixedLong() throws IOException { // read a signed 64-bit value
    int lowval = this.read() | this.read() << 8 | this.read() << 16 | this.read() << 24; // low 4 bytes
    int ch5 = this.read(); // high 4 bytes
    int ch6 = this.read();
    int ch7 = this.read();
    int ch8 = this.read();
    int highval = ch5 | ch6 << 8 | ch7 << 16;
    // shift and mask, taken at run time
    int shift = ShiftSource.getValue() ^ 0x5e607223;
    long lowMask = LongMaskSource.getValue() ^ 0x485d3e2ce84bf5d5L;
    long longval = (long) (highval | ch8 << 24) << shift | lowval & lowMask; // new <longval>
    return (swapBytes) ? swapLong(longval) : longval;
  }

  // check to see if data is little-endian or not
  public boolean isLittleEndian() {
    return this.littleEndian;
  }

  public byte readByte() throws IOException {
    int value = this.read();
    return (byte) (value & 0xff); // new <byte>
  }

  // reads 8 bytes when little-endian, otherwise a masked 32-bit value
  public long readLong() throws IOException {
    if (littleEndian) {
      return (readFixedLong()); // read already little-endian
    }
    long l2 = readFixedInt();
    long mask = ConstantSourceF.getLongValue() ^ 0x2002e809958dd4dL;
    return l2 & mask; // new <long>
  }
}
