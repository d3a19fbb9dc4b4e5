package app.util;

import java.util.List;

/** The result of one match of a regular expression in an input. */
public interface MatchSource {
    MatchDestructurer getDestructured();

    List<String> getGroupValues();

    AssetLookup getGroups();

    Delimiter getRange();

    String getValue();

    /** The next match in the same input, or null when there is none. */
    MatchSource next();

    Object callDispatch(int id, Object... args);
}
