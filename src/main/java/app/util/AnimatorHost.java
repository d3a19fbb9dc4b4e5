package app.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * A list's item animator: it keeps the batches of moves and changes waiting to run and the
 * holders whose move, change or remove animation runs, and tells the list when all are done.
 */
public abstract class AnimatorHost extends SimpleItemAnimator {

    public final ArrayList<ArrayList<MoveInfo>> mMovesList = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> mChangesList = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mMoveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mChangeAnimations = new ArrayList<>();

    public abstract void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract void animateChangeImpl(ChangeInfo changeInfo);

    // Tells the list once no animation is left running
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
