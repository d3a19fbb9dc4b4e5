/*
 * Declares an empty marker type; it has no methods, so implementing it adds no obligations.
 */
package app.util;

public interface Command {}
