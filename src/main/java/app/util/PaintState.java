package app.util;

import android.graphics.Paint;

/**
 * What a vector drawable paints with: its fill and stroke paints and the root group of its paths,
 * and whether the drawing changes with the view's state (computed once from the root group).
 */
public class PaintState {
    public Paint fillPaint;
    public Paint strokePaint;
    public Boolean flag;
    public final Group owner;

    public PaintState() {
        this.owner = new Group();
    }

    public PaintState(PaintState copy) {
        this.owner = new Group(copy.owner);
        this.flag = copy.flag;
    }

    /** The root group of the drawable's paths. */
    public static class Group {
        public boolean stateful;

        public Group() {
        }

        public Group(Group copy) {
            this.stateful = copy.stateful;
        }

        // Whether any path of the group paints with colours that depend on the view's state.
        public Boolean computeFlag() {
            return stateful;
        }
    }
}
