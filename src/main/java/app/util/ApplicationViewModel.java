package app.util;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The app's view model that knows its Application: an AndroidViewModel whose subclasses route their
 * calls through dispatch. A selector that no subclass handles ends here and yields null.
 */
public class ApplicationViewModel extends AndroidViewModel {

    public ApplicationViewModel(Application application) {
        super(application);
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
