/*
 * Checked exception that carries either a cause or a message.
 */
package com.google.firebase.iid;

public final class zzz extends Exception {
    public zzz(Exception e) {
        super(e);
    }

    zzz(String str) {
        super(str);
    }
}
