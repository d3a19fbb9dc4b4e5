package app.util;

import java.util.AbstractList;

/** The values of the groups of a match, by index; a group that took no part in it is "". */
public final class GroupValueList extends AbstractList<String> {
    private final MatcherResult result;

    public GroupValueList(MatcherResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return result.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String value = result.matcher.group(index);
        return value != null ? value : "";
    }
}
