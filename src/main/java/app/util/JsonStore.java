package app.util;

/**
 * The store whose JSON fields an accessor reads and writes.
 */
public class JsonStore {
}
