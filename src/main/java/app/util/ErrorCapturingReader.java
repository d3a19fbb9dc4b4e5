/*
 * Reads from a ReadableSource like its ProtoReader parent, but records any IOException thrown by a
 * read in the shared ErrorHolder before letting it propagate. read() forwards to dispatchInternal,
 * which calls super.read and stores the failure; sneakyThrow rethrows checked exceptions without
 * wrapping them.
 */
package app.util;

import java.io.IOException;

public class ErrorCapturingReader extends ProtoReader {
  public final ErrorHolder holder;

  ErrorCapturingReader(ErrorHolder errorHolder, ReadableSource protoSource) {
    super(protoSource);
    this.holder = errorHolder;
  }

  private Object dispatchInternal(int opcode, Object... args) {
    try {
      int reducedOpcode = opcode % (0xc90034ea ^ SeedCipherState.value());
      switch (reducedOpcode) {
        case 3433:
          {
            Buffer2 sink = (Buffer2) args[0];
            long byteCount = (Long) args[1];
            long read;
            try {
              // Keeps the IOException handler reachable for the compiler.
              if (false) {
                throw (IOException) null;
              }
              read = super.read(sink, byteCount);
            } catch (IOException e) {
              // The error is saved before rethrowing, so holder.error keeps the failure even if a
              // caller swallows the exception.
              holder.error = e;
              throw e;
            }
            return read;
          }
        default:
          return super.dispatch(reducedOpcode, args);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public long
      read (Buffer2 sink, long maxByteCount) {
    return (long)
        dispatchInternal(
            279605,
            sink,
            maxByteCount);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }

  /**
   * Casting to the type parameter lets a checked Throwable leave a method that declares none; the
   * return type only satisfies the throw expression at the call site.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
