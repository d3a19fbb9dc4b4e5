/*
 * Animation-update listener that stores each frame's animated value in the holder's
 * mPercentComplete as a Float, then reports it to every listener of the holder's series item. Both
 * steps run through the shared code-driven handler.
 */
package app.util;

public class ConnectionAdapter implements AnimationUpdateListener2 {
    public final SeriesData holder;

    @Override
    public void onAnimationUpdate(AnimationEvent animation) {
        handle(491390, animation);
    }

    public ConnectionAdapter(SeriesData holder) {
        this.holder = holder;
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 2778: {
                AnimationEvent animation = (AnimationEvent) params[0];
                // The value is parsed from its string form, so an animated value whose toString is
                // not a float literal throws NumberFormatException.
                this.holder.mPercentComplete = Float.valueOf(animation.getAnimatedValue().toString());
                for (SeriesItemListener listener : this.holder.mSeriesItem.getListeners()) {
                    listener.onSeriesItemDisplayProgress(this.holder.mPercentComplete);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }
}
