/*
 * Only builds the exceptions for a mismatched end-group tag and an invalid wire type; the callers
 * throw them.
 */
package app.util;

/** The errors of malformed message input. */
public final class ProtocolErrors {
    private ProtocolErrors() {
    }

    public static InvalidInputException invalidEndTag() {
        return new InvalidInputException("Protocol message end-group tag did not match expected tag.");
    }

    public static InvalidInputException invalidWireType() {
        return new InvalidInputException("Protocol message tag had invalid wire type.");
    }
}
