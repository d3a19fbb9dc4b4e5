/*
 * Pairs a target object with a kind number so that one Runnable class can carry several different
 * deferred jobs. run goes through the dispatcher, which switches on kind and casts the target to
 * the type that kind expects. Kinds 0, 1 and 2 go to a Toolbar, a CgmApplication and a
 * ShareWebserviceComponent, and any other kind is treated as a SetupWizardActivity. A caller must
 * therefore pair each kind with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package app.util;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.cgm.CgmApplication;
import com.fendaria.cgm.activities.setupwizard.SetupWizardActivity;
import com.fendaria.cgm.share.webservice.ShareWebserviceComponent;
import com.fendaria.cgm.test.NumberPickerBinder;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in dispatch; every value other than 0, 1 and 2 falls through to the
     * setup-wizard branch.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(417982, new Object[0]);
    }

    /**
     * Only the 3724 remainder does any work, and all other remainders return null without touching
     * the target.
     */
    private Object dispatch(int request, Object... args) {
        switch (request % (0xc90034ea ^ SeedCipherState.value())) {
            case 3724:
                // The work itself is done by static helpers on the target's class; this object
                // only records which helper to call and on what.
                switch (this.kind) {
                    case 0:
                        // Toolbar's menu refresh: the appcompat linked here (1.3.1) has no menu providers
                        // and no invalidateMenu, so the nearest is to make sure the menu exists.
                        ((Toolbar) this.target).getMenu();
                        return null;
                    case 1:
                        CgmApplication.runPerformInitializationCallback((CgmApplication) this.target);
                        return null;
                    case 2:
                        ShareWebserviceComponent.runDeferred((ShareWebserviceComponent) this.target);
                        return null;
                    default:
                        NumberPickerBinder.runForSetupWizard((SetupWizardActivity) this.target);
                        return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int request, Object... args) {
        return dispatch(request, args);
    }
}
