package app.util;

import java.util.Collection;

/**
 * Char sequence helpers: an iterator over a sequence's chars, and the search for the first (or
 * last) of several strings in a sequence.
 */
public final class CharIterators {
    private CharIterators() {
    }

    public static CharIterator iterator(CharSequence sequence) {
        return new CharIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < sequence.length();
            }

            @Override
            public char nextChar() {
                return sequence.charAt(this.index++);
            }
        };
    }

    /**
     * The index at which one of strings occurs in sequence, searching forwards from startIndex (or
     * backwards when last), and the string found there; null when none occurs.
     */
    public static Pair access$findAnyOf(CharSequence sequence, Collection<String> strings, int startIndex,
            boolean ignoreCase, boolean last) {
        String text = sequence.toString();
        if (!ignoreCase && strings.size() == 1) {
            String string = strings.iterator().next();
            int index = last ? text.lastIndexOf(string, startIndex) : text.indexOf(string, startIndex);
            return index < 0 ? null : new Pair(index, string);
        }
        if (!last) {
            for (int index = Math.max(startIndex, 0); index <= text.length(); index++) {
                String match = firstMatch(text, strings, index, ignoreCase);
                if (match != null) {
                    return new Pair(index, match);
                }
            }
        } else {
            for (int index = Math.min(startIndex, text.length() - 1); index >= 0; index--) {
                String match = firstMatch(text, strings, index, ignoreCase);
                if (match != null) {
                    return new Pair(index, match);
                }
            }
        }
        return null;
    }

    private static String firstMatch(String text, Collection<String> strings, int index, boolean ignoreCase) {
        for (String string : strings) {
            if (string.regionMatches(ignoreCase, 0, text, index, string.length())) {
                return string;
            }
        }
        return null;
    }
}
