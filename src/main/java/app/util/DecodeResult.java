package app.util;

/**
 * One preview frame from the camera, handed to the decoder thread and on to the result handler.
 */
public class DecodeResult {

    public final byte[] data;
    public final int width;
    public final int height;

    public DecodeResult(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
