/*
 * Owns a fixed-size byte array and an output stream writing into it, exposes that stream for
 * writing, and wraps the array as a byte string once writing is done. Both public getters and
 * dispatch go through route, which picks the branch from the opcode.
 */
package app.util;

public final class ProtoWriter {
    public final byte[] buffer;
    public final CodedOutputStream output;

    public ProtoWriter(int size, SeedHolder seed) {
        buffer = new byte[size];
        output = CodedOutputStream.newInstance(buffer);
    }

    private Object route(int opId, Object... args) {
        // The opcode is reduced by the runtime mask to pick the operation.
        int selector = opId % (0xC90034EA ^ ConstantsHolder.mask());
        switch (selector) {
            case 1: {
                // The stream's space check runs before the array is wrapped, so toByteString
                // belongs after all writes.
                output.checkNoSpaceLeft();
                return new ArrayByteString(buffer);
            }
            case 2:
                return output;
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... args) {
        return route(opId, args);
    }

    public CodedOutputStream getOutput() {
        return (CodedOutputStream) route(509858);
    }

    public ByteString toByteString() {
        return (ByteString) route(345216);
    }
}
