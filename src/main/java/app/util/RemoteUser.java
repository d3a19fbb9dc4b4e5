/*
 * Wraps the platform MediaSessionManager.RemoteUserInfo as a CallerIdentity, exposing package
 * name, pid and uid and defining equality by the wrapped info. Each accessor, equals and hashCode
 * passes a fixed code to dispatchInfo, whose switch picks a branch from the remainder of that code
 * modulo a seed-derived value. The casts in the accessors rely on the matching branch being taken.
 */
package app.util;

import android.media.session.MediaSessionManager;

public final class RemoteUser implements CallerIdentity {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    @Override // app.util.CallerIdentity
    public Object dispatch(int i, Object... args) {
        return dispatchInfo(i, args);
    }

    private Object dispatchInfo(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedSource.currentSeed())) {
            case 351:
                return Integer.valueOf(this.userInfo.getPid());
            case 993:
                Object obj = args[0];
                // True for the same instance, or for another RemoteUser whose wrapped info is
                // equal under RemoteUserInfo.equals. Any other type, including null, gives false.
                return Boolean.valueOf(this == obj || ((obj instanceof RemoteUser) && this.userInfo.equals(((RemoteUser) obj).userInfo)));
            case 1751:
                return this.userInfo.getPackageName();
            case 2011:
                return Integer.valueOf(this.userInfo.getUid());
            case 2223:
                return ObjectUtilsKt.hash(this.userInfo);
            default:
                return null;
        }
    }

    RemoteUser(MediaSessionManager.RemoteUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    RemoteUser(String packageName, int pid, int uid) {
        // Builds the platform object directly from a raw package name, pid and uid.
        this.userInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    @Override // app.util.CallerIdentity
    public String getPackageName() {
        return (String) dispatchInfo(490363);
    }

    @Override // app.util.CallerIdentity
    public int getPid2() {
        return ((Integer) dispatchInfo(80016)).intValue();
    }

    @Override // app.util.CallerIdentity
    public int getUid() {
        return ((Integer) dispatchInfo(97609)).intValue();
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatchInfo(91280, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInfo(474902)).intValue();
    }
}
