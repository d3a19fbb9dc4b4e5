package android.support.v4.media;

// String building shared by the app's string concatenations.
public class a {
    /** (end - start) * fraction + start: the value a fraction of the way from start to end. */
    public static float a(float end, float start, float fraction, float offset) {
        return ((end - start) * fraction) + offset;
    }

    public static void B(StringBuilder builder, String first, char separator, String second) {
        builder.append(first).append(separator).append(second);
    }

    /** The length of the text as a string ("null" for none) plus the given count: a builder capacity. */
    public static int c(String text, int count) {
        return String.valueOf(text).length() + count;
    }

    public static String j(String text, int value) {
        return text + value;
    }

    public static String k(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String l(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static String m(String text, long value) {
        return text + value;
    }

    public static String o(String first, String second) {
        return first + second;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    public static String q(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String r(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String t(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder u(char first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder w(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder x(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder y(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** Something that collects warning texts (a transmitter connection's session). */
    public interface WarningLog {
        void addWarning(String warning);
    }

    /** Appends the value to the text in the builder and hands the text to the log as a warning. */
    public static void z(int value, StringBuilder builder, WarningLog log) {
        log.addWarning(builder.append(value).toString());
    }
}
