/*
 * Contract for reporting a caller's process id, package name and uid.
 */
package app.util;

public interface CallerIdentity {
    int getPid2();

    String getPackageName();

    int getUid();

    Object dispatch(int key, Object... args);
}
