/*
 * While a ListPopupWindow's popup is showing, a press inside the popup schedules the window's
 * resize runnable after 250 ms, and a release cancels it. The listener never consumes the event.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public class DropDownTouchListener implements View.OnTouchListener {
  public final ListPopupWindow window;

  public DropDownTouchListener(ListPopupWindow window) {
    this.window = window;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();
    int x = (int) event.getX();
    int y = (int)event.getY();
    PopupWindow popup;
    // Bounds are half-open: with a popup 300 pixels wide, x = 299 schedules the resize and x = 300
    // does not.
    if (action == MotionEvent.ACTION_DOWN && (popup = this.window.mPopup) != null && popup.isShowing() && x >= 0 && x < this.window.mPopup.getWidth() && y >= 0 && y < this.window.mPopup.getHeight()) {
      this.window.mHandler.postDelayed(this.window.mResizePopupRunnable, 250L);
    } else if (action == MotionEvent.ACTION_UP) {
      this.window.mHandler.removeCallbacks(this.window.mResizePopupRunnable);
    }
    return false;
  }
}
