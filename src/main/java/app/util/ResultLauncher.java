/*
 * Forwards launch requests to a launcher held in a shared AtomicReference and keeps the result
 * contract for callers. getContract, launch and unregister each pass a fixed code to dispatchImpl,
 * which branches on the code's remainder by a SeedCipherState-derived modulus. After unregister
 * clears the reference, a launch fails with IllegalStateException unless something sets the
 * reference again.
 */
package app.util;

import java.util.concurrent.atomic.AtomicReference;

public class ResultLauncher extends LauncherBase {
    public final ActivityResultContractBase contract;
    public final AtomicReference launcherRef;

    public ResultLauncher(CancelSignal cancelSignal, AtomicReference atomicReference,
            ActivityResultContractBase activityResultContractBase) {
        super();
        this.launcherRef = atomicReference;
        this.contract = activityResultContractBase;
    }

    private Object dispatchImpl(int i, Object... args) {
        LauncherBase launcherBase;
        int selector = i % (0xc90034ea ^ SeedCipherState.value());
        switch (selector) {
            case 1:
                return this.contract;
            case 3:
                Object obj = args[0];
                LaunchOptions launchOptions = (LaunchOptions) args[1];
                // This reads without clearing, so repeated launches reuse the same launcher. A
                // null value means none is registered or it was already unregistered.
                launcherBase = (LauncherBase) this.launcherRef.get();
                if (launcherBase == null) {
                    throw new IllegalStateException(BinaryUtils.decode("",
                            (short) ~(ClassHashes.value() ^ 0x7a2f),
                            (short) (ClassHashes.value() ^ 0xffffb502)));
                }
                launcherBase.launch(obj, launchOptions);
                break;
            case 4:
                // getAndSet reads and clears in one atomic step, so only one of two racing
                // unregister calls reaches the inner launcher. The other finds null and does
                // nothing.
                launcherBase = (LauncherBase) this.launcherRef.getAndSet(null);
                if (launcherBase != null) {
                    launcherBase.unregister();
                    break;
                }
                break;
            default:
                // Remainders other than 1, 3 and 4 fall through to LauncherBase's dispatch.
                return super.dispatch(selector, args);
        }
        return null;
    }

    @Override
    public ActivityResultContractBase getContract() {
        return (ActivityResultContractBase) dispatchImpl(504546, new Object[0]);
    }

    @Override
    public void launch(Object input, LaunchOptions options) {
        dispatchImpl(127467, input, options);
    }

    @Override
    public void unregister() {
        dispatchImpl(265554, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
