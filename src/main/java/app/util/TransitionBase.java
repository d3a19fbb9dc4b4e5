package app.util;

/**
 * An animation or transition that an operation on a fragment's view runs; when it is over, the
 * operation is told, through the signal it was started with.
 */
public class TransitionBase {
    private final FragmentHolder holder;
    private final NotificationCallback signal;

    public TransitionBase(FragmentHolder holder, NotificationCallback signal) {
        this.holder = holder;
        this.signal = signal;
    }

    public FragmentHolder getHolder() {
        return holder;
    }

    public void completeSpecialEffect() {
        holder.completeSpecialEffect(signal);
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
