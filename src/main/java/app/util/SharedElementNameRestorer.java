/*
 * A Runnable that renames shared-element views: each view's current transition name is looked up
 * in the map and replaced by the mapped value.
 */
package app.util;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class SharedElementNameRestorer implements Runnable {
    public final ArrayList sharedElements;
    public final Map nameMapping;

    /**
     * The outer TransitionHandler is accepted but not stored; only the list and the map are kept.
     */
    public SharedElementNameRestorer(TransitionHandler this$0, ArrayList sharedElements, Map nameMapping) {
        this.sharedElements = sharedElements;
        this.nameMapping = nameMapping;
    }

    private Object handle(int $$id,Object... $$args) {Object $$res=null;switch($$id%(0xc90034ea^SeedCipherState.constant())) {case 3724:
    int i = 0;
    int size = this.sharedElements.size();
    while(i < size) {
        View view = (View)this.sharedElements.get(i);
        String name = ViewCompat.getTransitionName(view);
        // A view whose name has no entry in the map gets null from get and so loses its transition
        // name.
        ViewCompat.setTransitionName(view,(String)this.nameMapping.get(name));
        ++i;

    }

    $$res= null;
    break;
default:$$res= null;}return ($$res);}

    @Override
    public void run() {handle(502958);}

    public Object dispatch(int $$id,Object... $$args) {return handle($$id,$$args);}
}
