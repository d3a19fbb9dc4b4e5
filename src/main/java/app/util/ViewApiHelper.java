/*
 * Static wrappers that each forward one call to the given View with the same arguments and return
 * its result unchanged. No null or SDK-level check is added, so a null view throws
 * NullPointerException. The wrapped methods cover autofill, keyboard navigation clusters, default
 * focus, cluster ordering and tooltips, and are View methods from API level 26.
 */
package app.util;

import android.view.View;
import android.view.autofill.AutofillId;

import java.util.Collection;

/**
 * Static wrappers around View methods.
 */
public class ViewApiHelper {

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static void addKeyboardNavigationClusters(
        View view,
        Collection<View> views,
        int direction) {
        // The View adds its clusters into the caller's collection, so the caller owns and supplies
        // that collection.
        view.addKeyboardNavigationClusters(views, direction);
    }

    public static View keyboardNavigationClusterSearch(View view, View startView, int direction) {
        // The search starts from startView in the given focus direction, and the View's result,
        // which may be null, is returned as is.
        return view.keyboardNavigationClusterSearch(startView, direction);
    }

    public static boolean hasExplicitFocusable(View view) {
        return view.hasExplicitFocusable();
    }

    public static boolean isKeyboardNavigationCluster(View rootView) {
        return rootView.isKeyboardNavigationCluster();
    }

    public static boolean isFocusedByDefault(View rootView) {
        return rootView.isFocusedByDefault();
    }

    public static boolean isImportantForAutofill(View rootView) {
        return rootView.isImportantForAutofill();
    }

    public static void setFocusedByDefault(View rootView, boolean isFocusedByDefault) {
        rootView.setFocusedByDefault(isFocusedByDefault);
    }

    public static void setKeyboardNavigationCluster(View rootView, boolean isCluster) {
        rootView.setKeyboardNavigationCluster(isCluster);
    }

    public static boolean restoreDefaultFocus(View rootView) {
        // Returns the View's report of whether focus was taken.
        return rootView.restoreDefaultFocus();
    }

    public static int getImportantForAutofill(View rootView) {
        return rootView.getImportantForAutofill();
    }

    public static void setAutofillHints(View view, String... autofillHints) {
        // The varargs array is passed on as the hints array itself.
        view.setAutofillHints(autofillHints);
    }

    /**
     * Takes a view id, the cluster that keyboard navigation moves to next going forward.
     */
    public static void setNextClusterForwardId(View view, int nextForwardId) {
        view.setNextClusterForwardId(nextForwardId);
    }

    public static int getNextClusterForwardId(View view) {
        return view.getNextClusterForwardId();
    }

    /**
     * autofillImportance is one of View's IMPORTANT_FOR_AUTOFILL constants, and
     * getImportantForAutofill reads it back.
     */
    public static void setImportantForAutofill(View view, int autofillImportance) {
        view.setImportantForAutofill(autofillImportance);
    }

    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }

}
