/*
 * Listens to scrolling of a ListPopupWindow's list and passes each callback, boxed with a fixed
 * key, to a private dispatch. When the list starts a touch scroll while the popup needs the input
 * method and has content, the pending resize is taken off the handler and run at once.
 */
package app.util;

import android.widget.AbsListView;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupScrollListener
    implements android.widget.AbsListView.OnScrollListener {

    public final ListPopupWindow popupWindow;

    public PopupScrollListener(ListPopupWindow listpopupwindow)
    {
        popupWindow = listpopupwindow;
    }

    private Object dispatch(int i, Object args[])
    {
        // The remainder of the key selects the operation
        switch(i % (0xc90034ea ^ SeedCipherState.seedValue()))
        {
        default:
            return null;

        // The four-argument case only unboxes its values and returns null, so plain scroll events
        // change nothing.
        case 3087: 
            AbsListView abslistview = (AbsListView)args[0];
            ((Integer)args[1]).intValue();
            ((Integer)args[2]).intValue();
            ((Integer)args[3]).intValue();
            break;

        case 3091: 
            AbsListView listView = (AbsListView)args[0];
            // State 1 is AbsListView's touch-scroll state; any other state, a popup that does not
            // need the input method, or a missing content view leaves the popup alone.
            if(((Integer)args[1]).intValue() != 1 || popupWindow.isInputMethodNotNeeded() || popupWindow.mPopup.getContentView() == null)
            {
                break;
            }
            // Removing the posted runnable first keeps the resize from running again later from
            // the queue.
            popupWindow.mHandler.removeCallbacks(popupWindow.mResizePopupRunnable);
            popupWindow.mResizePopupRunnable.run();
            break;
        }
        return null;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        dispatch(0x16cbe, new Object[] {
            abslistview, Integer.valueOf(i), Integer.valueOf(j), Integer.valueOf(k)
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        dispatch(0x811f0, new Object[] {
            abslistview, Integer.valueOf(i)
        });
    }
	
	public Object handle(int i, Object... args)
	{
		return dispatch(i, args);
	}
}
