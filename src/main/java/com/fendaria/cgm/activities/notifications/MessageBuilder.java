/*
 * Builds a message by joining text, a whole number and a suffix; for example "Snooze ", 30 and "
 * s" give "Snooze 30 s".
 */
package com.fendaria.cgm.activities.notifications;

import app.util.SeedCipherState;

public final class MessageBuilder {

    public static StringBuilder buildMessage(String message, long countdownSeconds, String suffix) {
        return (StringBuilder) dispatchBuild(329283, message, countdownSeconds, suffix);
    }

    public static Object dispatchBuild(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            default:
                return null;
            case 1:
                String string = (String) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                String string2 = (String) objArr[2];
                // A StringBuilder is returned rather than a String, so the caller can keep
                // appending.
                return new StringBuilder().append(string).append(longValue).append(string2);
        }
    }

}
