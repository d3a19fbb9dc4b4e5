/*
 * Adapts a HostActivity to the view-model, host, fragment and lifecycle callback interfaces by
 * forwarding each callback into one private dispatch switch that reads from or acts on the wrapped
 * activity. Every public override passes a fixed integer code plus its arguments, and dispatch
 * reduces that code modulo a divisor built from DispatchKey to choose a case. Codes that match no
 * case go on to HostBase.route. The public route override re-enters the same switch, so codes
 * arriving from outside take the same path as the typed methods.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityFragmentHost extends HostBase
        implements ViewModelStoreOwner, HostCallbacks, FragmentCallbacks, LifecycleCallbacks {

    /**
     * The activity that every case reads from or acts on; the constructor also hands it to
     * HostBase.
     */
    public final HostActivity host;

    public ActivityFragmentHost(HostActivity host) {
        super(host);
        this.host = host;
    }

    /**
     * Cases that produce a value return it boxed, so each caller casts back to View, Boolean,
     * Integer and so on. The void actions break out of the switch and return null.
     */
    private Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative code or a negative divisor
        // changes which case is reached.
        code = code % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 2:
                return host.findViewById((Integer)args[0]);
            case 3:
                Window window = host.getWindow();
                // True only when the window exists and its decor view has already been created,
                // since peekDecorView returns null rather than creating it.
                return window != null && window.peekDecorView() != null;
            case 8:
                return host;
            case 9:
                // Cloning in the activity's context gives fragments their own inflater bound to
                // that context, leaving the activity's inflater untouched.
                return host.getLayoutInflater().cloneInContext(host);
            case 10:
                window = host.getWindow();
                // With no window, the animation resource falls back to 0.
                return window == null ? 0 : window.getAttributes().windowAnimations;
            case 11:
                return host.getWindow() != null;
            case 7:
                host.dump((String)args[0], (FileDescriptor) args[1], (PrintWriter) args[2], (String[]) args[3]);
                break;
            case 18:
                host.supportInvalidateOptionsMenu();
                break;
            case 13:
                CancelSignal cancelSignal = (CancelSignal)args[0];
                // The answer depends only on whether the activity is finishing: state is kept
                // while it is not.
                return !host.isFinishing();
            case 14:
                String permission = (String)args[0];
                return PermissionCompat.shouldShowRequestPermissionRationale(host, permission);
            case 2068:
                return host.getViewModelStore();
            case 1734:
                return host.getOnBackPressedDispatcher();
            case 2784:
                CancellationManager cancellationManager = (CancellationManager)args[0];
                cancelSignal = (CancelSignal)args[1];
                host.onAttachFragment(cancelSignal);
                break;
            case 1616:
                return host.mFragmentLifecycleRegistry;
            case 1141:
                return host.getActivityResultRegistry();
            default:
                // The code handed on here has already been reduced by the modulo above.
                return super.route(code, args);
        }

        return null;
    }

    @Override
    public View onFindViewById(int id) {
        // The int id is boxed to Integer here and unboxed again in the find-view case.
        return (View)dispatch(249619, id);
    }

    @Override
    public ResultRegistry getActivityResultRegistry() {
        return (ResultRegistry)dispatch(356978);
    }
    @Override
    public LayoutInflater onGetLayoutInflater() {
        return (LayoutInflater)dispatch(286803);

    }

    @Override
    public boolean onShouldShowRequestPermissionRationale(String permission) {
        return (Boolean)dispatch(10636, permission);
    }

    @Override
    public Object onGetHost() {
        return (Object)dispatch(302735);
    }

    @Override
    public boolean onHasWindowAnimations() {
        return (Boolean)dispatch(47810);
    }

    @Override
    public int onGetWindowAnimations() {
        return (Integer)dispatch(323981);
    }

    @Override
    public void onAttachFragment(CancellationManager manager, CancelSignal signal) {
        dispatch(215224, manager, signal);
    }
    @Override
    public boolean onHasView() {
        return (Boolean)dispatch(249620);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return (LifecycleRegistry)dispatch(330898);
    }

    @Override
    public BackPressedDispatcher getOnBackPressedDispatcher() {
        return (BackPressedDispatcher)dispatch(235418);
    }

    @Override
    public boolean onShouldSaveFragmentState(CancelSignal signal) {
        return (Boolean)dispatch(69056, signal);
    }

    @Override
    public void onDump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] dumpArgs) {
        dispatch(435509, prefix, descriptor, writer, dumpArgs);
    }

    @Override
    public void onSupportInvalidateOptionsMenu() {
        dispatch(164659);
    }

    @Override public ViewModelStore getViewModelStore() {
        return (ViewModelStore)dispatch(384460);
    }

    @Override
    public Object route(int code, Object... args) { return dispatch(code, args); }
}
