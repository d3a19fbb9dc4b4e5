/*
 * Holds a target and two arguments so that one of ten static calls can run later through
 * Runnable.run, with caseIndex choosing the call. run hands a fixed key to handle. handle reduces
 * that key modulo a value mixed from SeedCipherState.seed() and makes the call only when the
 * remainder is 3724; any other remainder returns null and does nothing. dispatch gives callers
 * that supply their own key the same routing. The casts in each branch set which argument types
 * each caseIndex needs.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.view.View;

import com.fendaria.cgm.activities.controls.CustomViewUtil;
import com.fendaria.cgm.activities.controls.DualButton;
import com.fendaria.cgm.activities.setupwizard.SetupWizardFragment;
import com.fendaria.cgm.activities.share.EditFollowerActivity;
import com.fendaria.cgm.activities.share.FollowerInvitationNameAndEmailActivity;
import com.fendaria.cgm.activities.share.FollowerInvitationReviewActivity;
import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.enums.TechSupportActivityType;
import com.fendaria.cgm.tech_support_logger.TechSupportLogSubtype;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import app.util.SeedCipherState;

public final class ActionRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object argument1;
    public final Object argument2;

    public ActionRunnable(Object target, Object argument1, Object argument2, int caseIndex) {

        this.caseIndex = caseIndex;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    /**
     * Stores the Object argument in argument2 and the String in argument1, the reverse of the
     * parameter order. The branches that take a String plus another object (cases 2, 3, 5, 6 and
     * default) read the String back from argument1.
     */
    public ActionRunnable(Object target, Object argument, String text, int caseIndex) {

        this.caseIndex = caseIndex;
        this.target = target;
        this.argument2 = argument;
        this.argument1 = text;
    }

    private Object handle(int key, Object... args) {
        // The divisor depends on the seed, so which keys reach case 3724 is only known at run
        // time.
        switch (key % (0xc90034ea ^ SeedCipherState.seed())) {
            case 3724:
                // Each branch casts the stored fields, so a caseIndex paired with non-null fields
                // of other types throws ClassCastException when it runs. Any index outside 0 to 8,
                // including negatives, falls to the default branch, which treats target as a
                // TechSupportActivityType.
                switch (this.caseIndex) {
                    case 0:
                        AndroidDatabaseLogProxy.runWithStrings((AndroidDatabaseLogProxy) this.target, (String) this.argument1, (String) this.argument2);
                        break;
                    case 1:
                        AppCompatabilityActivity.runWithStrings((AppCompatabilityActivity) this.target, (String) this.argument1, (String) this.argument2);
                        break;
                    case 2:
                        AppCompatabilityActivity.runWithRuntimeInfo((AppCompatabilityActivity) this.target, (AppRuntimeInfo) this.argument2, (String) this.argument1);
                        break;
                    case 3:
                        CustomViewUtil.runWithView((View) this.target, (Context) this.argument2, (String) this.argument1);
                        break;
                    case 4:
                        SetupWizardFragment.runWithButtons((SetupWizardFragment) this.target, (DualButton) this.argument1, (DualButton) this.argument2);
                        break;
                    case 5:
                        EditFollowerActivity.runWithStringArray((EditFollowerActivity) this.target, (String[]) this.argument2, (String) this.argument1);
                        break;
                    case 6:
                        FollowerInvitationNameAndEmailActivity.runWithStringArray((FollowerInvitationNameAndEmailActivity) this.target, (String[]) this.argument2, (String) this.argument1);
                        break;
                    case 7:
                        FollowerInvitationNameAndEmailActivity.runWithStrings((FollowerInvitationNameAndEmailActivity) this.target, (String) this.argument1, (String) this.argument2);
                        break;
                    case 8:
                        FollowerInvitationReviewActivity.runWithStrings((FollowerInvitationReviewActivity) this.target, (String) this.argument1, (String) this.argument2);
                        break;
                    default:
                        TechSupportLogger.runLogEntry((TechSupportActivityType) this.target, (TechSupportLogSubtype) this.argument2, (String) this.argument1);
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // run passes no extra arguments, and handle in this class never reads args.
        this.handle(232097);
    }

    /**
     * Returns null on every path, because handle only has side effects.
     */
    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
