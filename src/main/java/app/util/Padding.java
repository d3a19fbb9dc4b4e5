package app.util;

/** A block cipher padding: fills data up to a length and takes the fill off again. */
public interface Padding {
    byte[] pad(byte[] bytes, int alignedLength, int availableLength) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int getUnpaddedLength(byte[] bytes);

    byte[] unpad(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
