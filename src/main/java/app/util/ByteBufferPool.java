/*
 * Abstract source of ByteBuffers: subclasses create buffers in newByteBuffer. releaseByteBuffer
 * goes through a code-driven handler whose one matched branch only reads the buffer and returns
 * null.
 */
package app.util;

import java.nio.ByteBuffer;

public abstract class ByteBufferPool {

    public void releaseByteBuffer(ByteBuffer buffer) {
        handle(196509, buffer);
    }

    public abstract ByteBuffer newByteBuffer(int i);

    private Object handle(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 2: {
                ByteBuffer buffer = (ByteBuffer) params[0];
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }
}
