/*
 * Holds four final lookup tables for views: transition values per view, views by integer id, an
 * ItemArray of views, and views by name.
 */
package app.util;

import android.util.SparseArray;
import android.view.View;

public class ViewStateRegistry {
  public final TransitionMap<View, TransitionValues> viewInfos = new TransitionMap<>();
  public final SparseArray<View> viewsById = new SparseArray<>();
  public final ItemArray<View> pendingViews = new ItemArray<>();
  public final TransitionMap<String, View> viewsByName = new TransitionMap<>();
}
