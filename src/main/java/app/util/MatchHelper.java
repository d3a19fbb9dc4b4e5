package app.util;

import java.util.regex.Matcher;

/** The range of a match, and the match that follows from a given index. */
public final class MatchHelper {
    private MatchHelper() {
    }

    public static Delimiter access$range(Matcher matcher) {
        return new Delimiter(matcher.start(), matcher.end() - 1);
    }

    public static MatcherResult access$findNext(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatcherResult(matcher, input) : null;
    }
}
