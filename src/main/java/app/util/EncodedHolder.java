package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled regular expression that finds its matches in a text.
 */
public final class EncodedHolder {

    private final Pattern nativePattern;

    public EncodedHolder(Pattern nativePattern) {
        this.nativePattern = nativePattern;
    }

    public EncodedHolder(String pattern, RegexFlag option) {
        this(Pattern.compile(pattern, ensureUnicodeCase(option.getValue())));
    }

    // A case-insensitive pattern also folds case outside ASCII
    private static int ensureUnicodeCase(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    public Pattern toPattern() {
        return nativePattern;
    }

    // The first match at or after startIndex, or null when there is none
    public MatcherResult find(CharSequence input, int startIndex) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(startIndex) ? new MatcherResult(matcher, input) : null;
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
