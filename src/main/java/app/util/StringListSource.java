package app.util;

import java.util.List;

/**
 * A read-only list of strings whose iterators walk the list it wraps.
 */
public interface StringListSource {

    List<String> getItems();
}
