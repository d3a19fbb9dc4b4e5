package com.google.firebase.iid;

/**
 * Exception with an int {@code errorCode}.
 */
public final class zzak extends Exception {

    public final int errorCode;

    public zzak(int errorCode, String detailMessage) {
        super(detailMessage);

        this.errorCode = errorCode;
    }

    /**
     * Returns the error code associated with this exception.
     *
     * @return the error code.
     */
    public final int getErrorCode() {
        return errorCode;
    }
}
