/*
 * Runnable that, when run, asks the held search text field to show the soft keyboard if necessary.
 * Like the other helpers, it routes the call through dispatch.
 */
package app.util;

import androidx.appcompat.widget.SearchView;

public class ShowSoftInputTask implements Runnable {
    public final SearchView.SearchAutoComplete autoComplete;

    public ShowSoftInputTask(SearchView.SearchAutoComplete autoComplete) {
        super();
        this.autoComplete = autoComplete;
    }

    @Override
    public void run() {
        this.dispatch(163054);
    }

    // Runs the operation chosen by the remainder of the selector.
    private Object dispatch(int timeInterval, Object... injectedVarVar) {
        // Only a remainder of 3724 reaches the keyboard call; any other remainder makes run do
        // nothing.
        switch(timeInterval % (0xc90034ea ^ DispatchKey.value())) {
            case 3724: {
                this.autoComplete.showSoftInputIfNecessary();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invoke(int arg1, Object... arg2) {
        return this.dispatch(arg1, arg2);
    }
}
