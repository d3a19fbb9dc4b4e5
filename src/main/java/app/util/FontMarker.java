package app.util;

/**
 * Declares no methods, so implementing it adds a type and no behaviour.
 */
public interface FontMarker {
}
