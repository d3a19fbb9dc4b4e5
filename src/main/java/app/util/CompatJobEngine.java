package app.util;

/**
 * The engine through which a job intent service gets its work.
 */
public interface CompatJobEngine {
}
