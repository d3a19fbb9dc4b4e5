/*
 * Keeps the Application passed at construction and returns it cast to whatever Application subtype
 * the caller's assignment asks for.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Application;

public class AppViewModel extends BaseViewModel {
    @SuppressLint("StaticFieldLeak")
    public Application mApplication;

    public AppViewModel(Application application) {
        mApplication = application;
    }

    public <T extends Application> T getApplication() {
        return (T) mApplication;
    }
}
