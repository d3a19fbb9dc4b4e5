package app.util;

/**
 * The client of a media browser service: its package, process id and user id.
 */
public final class ClientInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ClientInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
