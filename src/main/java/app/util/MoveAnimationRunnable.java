/*
 * Runs a batch of pending moves on an AnimatorHost. run routes through invoke, whose move case
 * starts an animation for each MoveInfo in the list. That case then detaches the list from the
 * host's mMovesList.
 */
package app.util;

import java.util.ArrayList;

public class MoveAnimationRunnable implements Runnable {
    public final AnimatorHost animator;
    public final ArrayList moves;

    public MoveAnimationRunnable(AnimatorHost animator, ArrayList moves) {
        this.animator = animator;
        this.moves = moves;
    }

    // Routes an operation code to the move animation case.
    private Object invoke(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 3724:
                {
                    for (MoveInfo mi : ((ArrayList<MoveInfo>) moves)) {
                        animator.animateMoveImpl(mi.holder, mi.fromX, mi.fromY, mi.toX, mi.toY);
                    }
                    // Clearing must come after the loop; clearing first would start no moves.
                    moves.clear();
                    animator.mMovesList.remove(moves);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        invoke(168365);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
