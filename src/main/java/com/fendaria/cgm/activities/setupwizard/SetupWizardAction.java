/*
 * Wraps one SetupWizardFragment step as a Runnable. run() passes a fixed key to handle, which acts
 * only when the key's remainder is 3724, and then index picks the step. invoke reaches the same
 * path with a key the caller chooses.
 */
package com.fendaria.cgm.activities.setupwizard;

import app.util.ConstantsHolder;

public final class SetupWizardAction implements Runnable
{
    /**
     * Only 0 selects runStepZero; every other value, negative ones included, falls through to
     * runDefaultStep.
     */
    public final int index;
    public final SetupWizardFragment fragment;

    public SetupWizardAction(SetupWizardFragment fragment, int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        // The divisor comes from ConstantsHolder.dispatchKey() on every call, so each dispatch
        // depends on its value at that moment.
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                switch (index)
                {
                    case 0:
                        SetupWizardFragment.runStepZero(fragment);
                        break;
                    default:
                        SetupWizardFragment.runDefaultStep(fragment);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // No args are passed here, and neither branch reads any.
        handle(487025);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
