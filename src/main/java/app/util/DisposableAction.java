/*
 * Ties a Runnable to a ResumeHost so that dispose hands both to ResumeHost.release. dispose goes
 * through handle, which switches on the code reduced by a SeedCipherState-derived modulus; a
 * remainder with no case does nothing and returns null.
 */
package app.util;

public final class DisposableAction implements Disposable2 {
    public final ResumeHost owner;
    public final Runnable action;

    public DisposableAction(ResumeHost owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    private Object handle(int code, Object[] args) {
        int index = code % (0xc90034ea ^ SeedCipherState.next());
        switch (index) {
            case 908:
                ResumeHost.release(owner, action);
                break;
        }
        return null;
    }

    @Override
    public final void dispose() {
        handle(287702, new Object[] {});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
