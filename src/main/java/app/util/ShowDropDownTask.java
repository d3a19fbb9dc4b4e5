/*
 * Runnable that shows a ListPopupWindow's drop-down again once its list is attached and has more
 * items than child views. It does so only while the child count is within mListItemExpandMaximum,
 * and both run and dispatch route through handle.
 */
package app.util;

import androidx.appcompat.widget.ListPopupWindow;

public class ShowDropDownTask
  implements Runnable
{
  public final ListPopupWindow window;

  public ShowDropDownTask(ListPopupWindow paramListPopupWindow)
  {
    this.window = paramListPopupWindow;
  }

  private Object handle(int paramInt, Object[] paramArrayOfObject)
  {
    switch (paramInt % (0xc90034ea ^ SeedCipherState.currentValue()))
    {
    case 3724:
      // Re-show the popup once the list is attached and still has items that are not laid out.
      if ((this.window.mDropDownList != null) && (_u1ac5u1ac4.isAttachedToWindow(this.window.mDropDownList)) && (this.window.mDropDownList.getCount() > this.window.mDropDownList.getChildCount()))
      {
        int i = this.window.mDropDownList.getChildCount();
        ListPopupWindow localListPopupWindow = this.window;
        // Example: with 12 items, 8 children and a maximum of 10, the popup is shown again. With
        // 11 children, the 11 <= 10 check fails and nothing happens.
        if (i <= localListPopupWindow.mListItemExpandMaximum)
        {
          // Mode 2 is PopupWindow's INPUT_METHOD_NOT_NEEDED, so the shown drop-down does not make
          // room for the soft keyboard.
          localListPopupWindow.mPopup.setInputMethodMode(2);
          this.window.show();
        }
      }
      return null;
    default:
      return null;
    }
  }

  @Override
  public void run()
  {
    handle(131188, new Object[0]);
  }

  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handle(paramInt, paramArrayOfObject);
  }
}
