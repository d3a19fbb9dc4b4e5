package app.util;

import java.util.regex.MatchResult;

/** The range of a match group, end inclusive; (-1, -2) when the group did not take part. */
public final class RangeHelper {
    private RangeHelper() {
    }

    public static Delimiter range(MatchResult match, int group) {
        return new Delimiter(match.start(group), match.end(group) - 1);
    }
}
