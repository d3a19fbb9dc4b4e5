package app.util;

/** Marks the package-private constructor that the pairing state machine calls; never created. */
public final class PairingMarker {
    private PairingMarker() {
    }
}
