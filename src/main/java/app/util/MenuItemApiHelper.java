/*
 * Static wrappers that read or set MenuItem properties: modifiers, content description, icon tint,
 * tooltip and shortcuts. Each wrapper packs the item and its arguments into the varargs array and
 * hands dispatch a fixed code. dispatch picks a branch from the code's remainder against a divisor
 * built from SeedCipherState.constant(), unboxes the arguments, calls the MenuItem method and
 * returns the result as an Object. Each wrapper casts that Object back to its own type, so it
 * relies on its code reaching the matching branch. No state is kept between calls.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public class MenuItemApiHelper {

    public static Object dispatch(int i, Object... dispatchParameters) {
        // In each branch dispatchParameters[0] must be a MenuItem and later entries the boxed
        // types cast there, or a ClassCastException follows; too few entries throw
        // ArrayIndexOutOfBoundsException. An unmatched remainder returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                // Primitive results are boxed as Integer so every branch can return Object.
                return Integer.valueOf(((MenuItem) dispatchParameters[0]).getAlphabeticModifiers());
            case 2:
                return ((MenuItem) dispatchParameters[0]).getContentDescription();
            case 3:
                return ((MenuItem) dispatchParameters[0]).getIconTintList();
            case 4:
                return ((MenuItem) dispatchParameters[0]).getIconTintMode();
            case 5:
                return Integer.valueOf(((MenuItem) dispatchParameters[0]).getNumericModifiers());
            case 6:
                return ((MenuItem) dispatchParameters[0]).getTooltipText();
            case 7:
                // Setters return what MenuItem returns, which the Android API defines as the item
                // itself, so callers can chain.
                return ((MenuItem) dispatchParameters[0]).setAlphabeticShortcut(((Character) dispatchParameters[1]).charValue(), ((Integer) dispatchParameters[2]).intValue());
            case 8:
                return ((MenuItem) dispatchParameters[0]).setContentDescription((CharSequence) dispatchParameters[1]);
            case 9:
                return ((MenuItem) dispatchParameters[0]).setIconTintList((ColorStateList) dispatchParameters[1]);
            case 10:
                return ((MenuItem) dispatchParameters[0]).setIconTintMode((PorterDuff.Mode) dispatchParameters[1]);
            case 11:
                return ((MenuItem) dispatchParameters[0]).setNumericShortcut(((Character) dispatchParameters[1]).charValue(), ((Integer) dispatchParameters[2]).intValue());
            case 12:
                // The argument order is numeric char, alpha char, numeric modifiers, alpha
                // modifiers, matching the order setShortcut2 packs them.
                return ((MenuItem) dispatchParameters[0]).setShortcut(((Character) dispatchParameters[1]).charValue(), ((Character) dispatchParameters[2]).charValue(), ((Integer) dispatchParameters[3]).intValue(), ((Integer) dispatchParameters[4]).intValue());
            case 13:
                return ((MenuItem) dispatchParameters[0]).setTooltipText((CharSequence) dispatchParameters[1]);
            default:
                return null;
        }
    }

    public static int getAlphabeticModifiers2(MenuItem item) {
        // intValue unboxes the Integer produced by the matching branch.
        return ((Integer)MenuItemApiHelper.dispatch(345216, item)).intValue();
    }

    public static CharSequence getContentDescription2(MenuItem item) {
        return (CharSequence)MenuItemApiHelper.dispatch(382394, item);
    }

    public static PorterDuff.Mode getIconTintMode2(MenuItem item) {
        return (PorterDuff.Mode)MenuItemApiHelper.dispatch(313353, item);
    }

    public static ColorStateList getIconTintList2(MenuItem item) {
        return (ColorStateList)MenuItemApiHelper.dispatch(355840, item);
    }

    public static MenuItem setIconTintList2(MenuItem item, ColorStateList iconTintList) {
        return (MenuItem)MenuItemApiHelper.dispatch(499243, item, iconTintList);
    }

    public static MenuItem setAlphabeticShortcut2(MenuItem item, char alphaChar, int alphaModifiers) {
        // The int alphaModifiers is autoboxed to Integer, which matches the Integer cast in
        // dispatch; the char is boxed explicitly with Character.valueOf.
        return (MenuItem)MenuItemApiHelper.dispatch(366466, item, Character.valueOf(alphaChar), alphaModifiers);
    }

    public static MenuItem setIconTintMode2(MenuItem item, PorterDuff.Mode iconTintMode) {
        return (MenuItem)MenuItemApiHelper.dispatch(478000, item, iconTintMode);
    }

    public static MenuItem setShortcut2(MenuItem item, char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        return (MenuItem)MenuItemApiHelper.dispatch(116854, item, Character.valueOf(numericChar), Character.valueOf(alphaChar), numericModifiers, alphaModifiers);
    }

    public static MenuItem setNumericShortcut2(MenuItem item, char numericChar, int numericModifiers) {
        return (MenuItem)MenuItemApiHelper.dispatch(430202, item, Character.valueOf(numericChar), numericModifiers);
    }

    public static CharSequence getTooltipText2(MenuItem item) {
        return (CharSequence)MenuItemApiHelper.dispatch(228379, item);
    }

    public static MenuItem setContentDescription2(MenuItem item, CharSequence contentDescription) {
        return (MenuItem)MenuItemApiHelper.dispatch(79673, item, contentDescription);
    }

    public static MenuItem setTooltipText2(MenuItem item, CharSequence tooltipText) {
        return (MenuItem)MenuItemApiHelper.dispatch(164654, item, tooltipText);
    }

    public static int getNumericModifiers2(MenuItem item) {
        // The (int) cast on an Object unboxes through Integer, with the same effect as intValue in
        // getAlphabeticModifiers2.
        return (int)MenuItemApiHelper.dispatch(408952, item);
    }
}
