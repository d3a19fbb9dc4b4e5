package app.util;

/**
 * Callbacks for a clicked or selected suggestion at an index, with generic dispatch.
 */
public interface SuggestionListener {
    boolean onSuggestionClick(int index);

    boolean onSuggestionSelect(int index);

    Object dispatch(int seedInit, Object... args);
}
