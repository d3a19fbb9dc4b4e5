package app.util;

/**
 * The legal server's answer on whether a device accepted the current legal agreements.
 */
public class AcceptanceStatus {

    public boolean allAccepted;

    public boolean areAllAccepted() {
        return allAccepted;
    }
}
