package app.util;

import java.util.Collection;

/**
 * The groups of a regular expression match, by index and by name (null where a group did not
 * take part in the match).
 */
public interface AssetLookup extends Collection<RangedValue> {

    RangedValue get(int index);

    RangedValue get(String name);
}
