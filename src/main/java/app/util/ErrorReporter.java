/*
 * Finds the Unsafe instance once, at class load, and wraps it in MemoryAccessor. From that it
 * derives two flags: whether arrays may be accessed directly, and whether a direct buffer's native
 * address can be read. Callers must check isAvailable or isEnabled before they use addressOf,
 * getByte, offsetOf or channelOf. Those methods dereference ACCESSOR, which is null when Unsafe
 * could not be had.
 */
package app.util;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

/**
 * Direct memory access for the message code (reading a direct buffer's bytes by address, reading a
 * field by its offset), and whether the platform allows it.
 */
public final class ErrorReporter {
    /**
     * The order of these four fields matters: each one reads the one above it during static
     * initialization, so moving one up would make it see null.
     */
    private static final Unsafe UNSAFE = loadUnsafe();
    private static final UnsafeAccessor ACCESSOR = UNSAFE == null ? null : new MemoryAccessor(UNSAFE);
    private static final boolean ARRAY_OPERATIONS = ACCESSOR != null && ACCESSOR.hasSafeAccess();
    /**
     * -1 stands for no usable address field.
     */
    private static final long BUFFER_ADDRESS_OFFSET = bufferAddressOffset();

    private ErrorReporter() {
    }

    private static Unsafe loadUnsafe() {
        try {
            // Matches by type rather than by field name, and reads the first static field that
            // holds an Unsafe; get(null) works here only because the field is static.
            for (Field field : Unsafe.class.getDeclaredFields()) {
                if (field.getType() == Unsafe.class) {
                    field.setAccessible(true);
                    return (Unsafe) field.get(null);
                }
            }
        } catch (Throwable e) {
            // no direct memory access here
        }
        // Any failure, such as a missing class or refused access, leaves UNSAFE null, so both
        // flags come out false.
        return null;
    }

    private static long bufferAddressOffset() {
        if (ACCESSOR == null) {
            return -1;
        }
        try {
            // The address field holds a direct buffer's native memory address; it is used only
            // when it is a long.
            Field field = Buffer.class.getDeclaredField("address");
            return field.getType() == long.class ? ACCESSOR.objectFieldOffset(field) : -1;
        } catch (Throwable e) {
            return -1;
        }
    }

    /** Whether arrays may be read and written through direct memory access. */
    public static boolean isAvailable() {
        return ARRAY_OPERATIONS;
    }

    /** Whether buffers may be read through their addresses. */
    public static boolean isEnabled() {
        return ARRAY_OPERATIONS && BUFFER_ADDRESS_OFFSET != -1;
    }

    public static long addressOf(ByteBuffer buffer) {
        // Valid only when isEnabled is true; otherwise the offset is -1, or ACCESSOR is null.
        return ACCESSOR.getLong(buffer, BUFFER_ADDRESS_OFFSET);
    }

    public static byte getByte(long address) {
        // Reads memory at an absolute address with no bounds check, so the address must lie inside
        // a buffer found through addressOf.
        return ACCESSOR.getByteAddress(address);
    }

    public static long offsetOf(Field field) {
        return ACCESSOR.objectFieldOffset(field);
    }

    public static Object channelOf(Object target, long offset) {
        return ACCESSOR.getObject(target, offset);
    }

    /** The memory accessor of a JVM or of Android's runtime, both of which offer the full set. */
    private static final class MemoryAccessor extends UnsafeAccessor {
        MemoryAccessor(Unsafe unsafe) {
            super(unsafe);
        }

        @Override
        public void copyMemory(byte[] array, long offset, long address, long count) {
            // Unsafe counts offsets into an array from the array object's start, so the byte base
            // offset is added: array offset 5 becomes base plus 5. The null target makes address
            // absolute.
            unsafe.copyMemory(array, Unsafe.ARRAY_BYTE_BASE_OFFSET + offset, null, address, count);
        }

        @Override
        public void copyMemoryFromAddress(long address, byte[] array, long offset, long count) {
            unsafe.copyMemory(null, address, array, Unsafe.ARRAY_BYTE_BASE_OFFSET + offset, count);
        }

        @Override
        public boolean getBoolean(Object target, long offset) {
            return unsafe.getBoolean(target, offset);
        }

        @Override
        public void putBoolean(Object target, long offset, boolean value) {
            unsafe.putBoolean(target, offset, value);
        }

        @Override
        public byte getByte(Object target, long offset) {
            return unsafe.getByte(target, offset);
        }

        @Override
        public void putByte(Object target, long offset, byte value) {
            unsafe.putByte(target, offset, value);
        }

        @Override
        public byte getByteAddress(long address) {
            return unsafe.getByte(address);
        }

        @Override
        public void putByteAddress(long address, byte value) {
            unsafe.putByte(address, value);
        }

        @Override
        public float getFloat(Object target, long offset) {
            return unsafe.getFloat(target, offset);
        }

        @Override
        public void putFloat(Object target, long offset, float value) {
            unsafe.putFloat(target, offset, value);
        }

        @Override
        public double getDouble(Object target, long offset) {
            return unsafe.getDouble(target, offset);
        }

        @Override
        public void putDouble(Object target, long offset, double value) {
            unsafe.putDouble(target, offset, value);
        }

        @Override
        public long allocateMemory(long size) {
            return unsafe.allocateMemory(size);
        }

        @Override
        public boolean unalignedAccess() {
            // Always reports that unaligned reads and writes are allowed.
            return true;
        }
    }
}
