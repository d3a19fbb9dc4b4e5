/*
 * Declares five logging levels, each taking a tag and a message, with or without a throwable, and
 * returning an int, plus a dispatch call keyed by a numeric id.
 */
package app.util;

public interface Logger2 {
    int v(String tag, String msg, Throwable tr);
    int d(String tag, String msg, Throwable tr);
    int i(String tag, String msg, Throwable tr);
    int w(String tag, String msg, Throwable tr);
    int e(String tag, String msg, Throwable tr);
    int v(String tag, String msg);
    int d(String tag, String msg);
    int i(String tag, String msg);
    int w(String tag, String msg);
    int e(String tag, String msg);
    Object dispatch(int id, Object... args);
}
