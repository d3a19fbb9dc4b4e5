/*
 * Runnable that finishes preparing a shared-element transition when it runs. It looks up the
 * shared element views, collects them with the root view, records the transition state, retargets
 * the enter transition and measures an epicenter. The constructor captures every input in final
 * fields, and run() passes no arguments, so the work reads only those fields. The sharedElements
 * list and the epicenter Rect are changed in place, so their holders see the results after run().
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public class SharedElementRunnable implements Runnable {
   public final TransitionHandler handler;
   public final TransitionMap map;
   public final Object enterTransition;
   public final ElementHolder holder;
   public final ArrayList sharedElements;
   public final View rootView;
   public final CancelSignal sourceFragment;
   public final CancelSignal signal;
   public final boolean allowOverlap;
   public final ArrayList targets;
   public final Object lastInView;
   public final Rect epicenter;

   public SharedElementRunnable(
      final TransitionHandler handler,
      final TransitionMap map,
      final Object enterTransition,
      final ElementHolder holder,
      final ArrayList sharedElements,
      final View rootView,
      final CancelSignal sourceFragment,
      final CancelSignal signal,
      final boolean allowOverlap,
      final ArrayList targets,
      final Object lastInView,
      final Rect epicenter
   ) {
      this.handler = handler;
      this.map = map;
      this.enterTransition = enterTransition;
      this.holder = holder;
      this.sharedElements = sharedElements;
      this.rootView = rootView;
      this.sourceFragment = sourceFragment;
      this.signal = signal;
      this.allowOverlap = allowOverlap;
      this.targets = targets;
      this.lastInView = lastInView;
      this.epicenter = epicenter;
   }

   // Routes each operation by the remainder of its selector.
   private Object dispatchCall(int selector, final Object... args) {
      switch (selector % (0xc90034ea ^ DispatchKey.value())) {
         case 3724: {
            // The map may be null, in which case no views are collected, but the transition state
            // below is still set with a null map.
            TransitionMap<String, View> sharedElementMap = TransitionRegistry.findSharedElements(this.handler, this.map, this.enterTransition, this.holder);
            if (sharedElementMap != null) {
               this.sharedElements.addAll(sharedElementMap.values());
               // The root view is added after the shared elements, so it goes into the same target
               // list that the transition is swapped onto.
               this.sharedElements.add(this.rootView);
            }

            TransitionRegistry.setTransitionState(this.sourceFragment, this.signal, this.allowOverlap, sharedElementMap, false);
            Object transition = this.enterTransition;
            // Without an enter transition, the targets and the epicenter are left untouched.
            if (transition != null) {
               // Moves the transition's targets from the earlier targets list to the freshly
               // collected shared elements.
               this.handler.swapSharedElementTargets(transition, this.targets, this.sharedElements);
               View epicenterView = TransitionRegistry.findEpicenterView(sharedElementMap, this.holder, this.lastInView, this.allowOverlap);
               if (epicenterView != null) {
                  // Fills the shared epicenter Rect in place with the view's screen bounds, and
                  // only when an epicenter view was found.
                  this.handler.getBoundsOnScreen(epicenterView, this.epicenter);
               }
            }

            return null;
         }
         default:
            return null;
      }
   }

   public Object dispatch(final int selector, final Object... args) {
      return this.dispatchCall(selector, args);
   }

   @Override
   public void run() {
      this.dispatchCall(386116);
   }
}
