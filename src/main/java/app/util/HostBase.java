package app.util;

import android.view.LayoutInflater;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * What a fragment manager asks of the activity that hosts its fragments. Subclasses take the
 * indexed calls through route (invoke passes them on).
 */
public abstract class HostBase {

    public final HostActivity mActivity;

    public HostBase(HostActivity activity) {
        this.mActivity = activity;
    }

    public abstract View onFindViewById(int id);

    public abstract boolean onHasView();

    public abstract Object onGetHost();

    public abstract LayoutInflater onGetLayoutInflater();

    public abstract boolean onShouldSaveFragmentState(CancelSignal fragment);

    public abstract boolean onShouldShowRequestPermissionRationale(String permission);

    public abstract boolean onHasWindowAnimations();

    public abstract int onGetWindowAnimations();

    public abstract void onDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void onSupportInvalidateOptionsMenu();

    public Object route(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return route(code, args);
    }
}
