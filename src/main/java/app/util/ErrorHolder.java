package app.util;

import java.io.IOException;

/** Keeps the I/O failure that a read of a response body met, for its owner to throw later. */
public class ErrorHolder {
    public IOException error;
}
