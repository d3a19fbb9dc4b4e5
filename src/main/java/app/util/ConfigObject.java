package app.util;

/**
 * A configuration object that the app reads from a static field found by reflection.
 */
public interface ConfigObject {
}
