package app.util;

import java.util.regex.Matcher;

/** The platform's regex support: the named groups of a match. */
public class RegexSupport {
    public static final RegexSupport IMPLEMENTATIONS = new RegexSupport();

    public RangedValue getMatchResultNamedGroup(Matcher matcher, String name) {
        int start = matcher.start(name);
        if (start < 0) {
            return null;
        }
        return new RangedValue(matcher.group(name), new Delimiter(start, matcher.end(name) - 1));
    }
}
