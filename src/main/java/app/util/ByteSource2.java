package app.util;

/**
 * A block cipher: it turns one block of input into one block of output at a time, forward
 * (encryptBlock, also named write) or back (decryptBlock, also named read); blockSize (size) is
 * the block length. An implementation gives one name of each pair, the other leads to it.
 */
public interface ByteSource2 {

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    default int encryptBlock(byte[] in, int inOffset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return write(in, inOffset, out, outOffset);
    }

    default int write(byte[] in, int inOffset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return encryptBlock(in, inOffset, out, outOffset);
    }

    default int decryptBlock(byte[] in, int inOffset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return read(in, inOffset, out, outOffset);
    }

    default int read(byte[] in, int inOffset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return decryptBlock(in, inOffset, out, outOffset);
    }

    default int blockSize() {
        return size();
    }

    default int size() {
        return blockSize();
    }
}
