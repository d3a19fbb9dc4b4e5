package app.util;

/** Maps a value to another (a key, a clause's result). */
public interface Mapper<P, R> extends Function1<P, R> {
}
