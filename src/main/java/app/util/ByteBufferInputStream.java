/*
 * Adapts a ByteBuffer to the InputStream API: each read takes one unsigned byte from the buffer's
 * current position and advances it. read sends a fixed selector into dispatchImpl, which picks its
 * branch by the remainder of the selector modulo a value derived from SeedCipherState.seedValue().
 */
package app.util;

import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {

    public ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    private Object dispatchImpl(int selector, Object... args) {
        int modulus = 0xC90034EA ^ SeedCipherState.seedValue();
        switch(selector % modulus) {
        case 3428:
            // -1 once the buffer is exhausted
            int value = -1;

            try {
               // Masking with 255 maps the signed byte into 0..255, so byte -1 becomes 255 and
               // only an exhausted buffer yields -1.
               value = this.buffer.get() & 255;
            } catch (BufferUnderflowException e) {
            }

            return value;
         default:
            return null;
         }
    }

    @Override
    public int read() {
        return (Integer)this.dispatchImpl(268978);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchImpl(selector, args);
    }
}
