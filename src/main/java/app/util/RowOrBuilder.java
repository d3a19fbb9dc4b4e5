package app.util;

/**
 * What a {@link Row} and its builder answer.
 */
public interface RowOrBuilder {
}
