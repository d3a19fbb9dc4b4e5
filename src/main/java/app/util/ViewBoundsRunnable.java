/*
 * Defers a screen-bounds query. run passes a fixed selector to handle, which on remainder 3724
 * hands view and rect to the handler's getBoundsOnScreen. Any other remainder does nothing and
 * returns null.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

public class ViewBoundsRunnable implements Runnable {
  /**
   * The view and rect are kept as given, and the same Rect instance is passed on when the query
   * runs.
   */
  public final TransitionHandler bounds;
  public final Rect rect;
  public final View view;

  public ViewBoundsRunnable(TransitionContext b, TransitionHandler view_bounds_handler, View view, Rect rect) {
    this.bounds = view_bounds_handler;
    this.view = view;
    this.rect = rect;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0xc90034ea ^ SeedCipherState.seedConstant())) {
      case 3724:
        this.bounds.getBoundsOnScreen(this.view, this.rect);
        return null;
      default:
        return null;
    }
  }

  @Override
  public void run() {
    handle(14346);
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
