/*
 * Holds a message id and its validity as two string columns. The getters and setters route through
 * dispatchInstance, which maps each call code to a read or write case.
 */
package com.fendaria.cgm.model;

import app.util.SeedCipherState;

public class ValidityResult {

    @DatabaseColumn(value = "message_id")
    public String MessageId;

    @DatabaseColumn(value = "validity")
    public String Validity;

    /**
     * Public entry to the same cases, so callers can also read or set fields by code.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    // Selects the member by the call code modulo a divisor derived from SeedCipherState.
    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.seed())) {
            case 1:
                return MessageId;
            case 2:
                return Validity;
            case 3:
                // The setter cases store args[0], which must be a String or null, and return null.
                this.MessageId = (String) args[0];
                return null;
            case 4:
                this.Validity = (String) args[0];
                return null;
        }
        return null;
    }

    public String getMessageId() {
        return (String) dispatchInstance(313350);
    }

    public String getValidity() {
        return (String) dispatchInstance(249619);
    }

    public void setMessageId(String MessageId) {
        dispatchInstance(509859, MessageId);
    }

    public void setValidity(String Validity) {
        dispatchInstance(169956, Validity);
    }
}
