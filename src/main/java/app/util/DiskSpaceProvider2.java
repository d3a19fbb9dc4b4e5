/*
 * A singleton DiskSpaceProvider whose free-space query goes through handle. handle returns
 * DiskStats.availableBytes() for the matching stage and null otherwise.
 */
package app.util;

public final class DiskSpaceProvider2 implements DiskSpaceProvider {
    public static final DiskSpaceProvider2 INSTANCE = new DiskSpaceProvider2();

    private DiskSpaceProvider2() {
    }

    @Override
    public final long getFreeDiskSpaceBytes() {
        return (long) handle(235187, new Object[0]);
    }

    private Object handle(int stage, Object[] args) { switch (stage % (0xC90034EA ^ ConstantsHolder.selector())) { case 1503: return DiskStats.availableBytes(); } return null; }

    @Override
    public Object dispatch(int stage, Object... args) { return handle(stage, args); }
}
