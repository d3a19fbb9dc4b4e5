/*
 * Gathers styleable arrays from the generated R class together with their index constants, so the
 * menu inflater, the compound button helper and the emoji text view read attributes through these
 * names. Each array is what obtainStyledAttributes is given, and each index is the position of one
 * attribute within that array, read back from the returned TypedArray. An index only has meaning
 * with its own array: pairing a MenuItem index with the MenuGroup array reads whatever attribute
 * sits at that position there.
 */
package app.util;

import com.fendaria.cgm.R;

/**
 * The attribute arrays (and indices into them) that the menu inflater, the compound button helper
 * and the emoji text view read from a view's styled attributes.
 */
public final class AttrIds2 {
    /**
     * Despite its name, this array is the emoji text view styleable, and emojiCompatEnabled is the
     * only index kept for it.
     */
    public static final int[] AppCompatTextView = R.styleable.EmojiCompatTextView;
    public static final int AppCompatTextView_emojiCompatEnabled = R.styleable.EmojiCompatTextView_emojiCompatEnabled;
    /**
     * The button drawable in both its platform and its compat form, plus a tint and a tint mode.
     */
    public static final int[] CompoundButton = R.styleable.CompoundButton;
    public static final int CompoundButton_android_button = R.styleable.CompoundButton_android_button;
    public static final int CompoundButton_buttonCompat = R.styleable.CompoundButton_buttonCompat;
    public static final int CompoundButton_buttonTint = R.styleable.CompoundButton_buttonTint;
    public static final int CompoundButton_buttonTintMode = R.styleable.CompoundButton_buttonTintMode;
    /**
     * Attributes a menu group declares: id, category, order, checkable behaviour, enabled and
     * visible.
     */
    public static final int[] MenuGroup = R.styleable.MenuGroup;
    public static final int MenuGroup_android_checkableBehavior = R.styleable.MenuGroup_android_checkableBehavior;
    public static final int MenuGroup_android_enabled = R.styleable.MenuGroup_android_enabled;
    public static final int MenuGroup_android_id = R.styleable.MenuGroup_android_id;
    public static final int MenuGroup_android_menuCategory = R.styleable.MenuGroup_android_menuCategory;
    public static final int MenuGroup_android_orderInCategory = R.styleable.MenuGroup_android_orderInCategory;
    public static final int MenuGroup_android_visible = R.styleable.MenuGroup_android_visible;
    /**
     * A menu item's id, title, icon and tint, shortcuts with their modifiers, checkable state,
     * click handler, action view or provider, show-as-action mode and tooltip.
     */
    public static final int[] MenuItem = R.styleable.MenuItem;
    public static final int MenuItem_actionLayout = R.styleable.MenuItem_actionLayout;
    public static final int MenuItem_actionProviderClass = R.styleable.MenuItem_actionProviderClass;
    public static final int MenuItem_actionViewClass = R.styleable.MenuItem_actionViewClass;
    public static final int MenuItem_alphabeticModifiers = R.styleable.MenuItem_alphabeticModifiers;
    public static final int MenuItem_android_alphabeticShortcut = R.styleable.MenuItem_android_alphabeticShortcut;
    public static final int MenuItem_android_checkable = R.styleable.MenuItem_android_checkable;
    public static final int MenuItem_android_checked = R.styleable.MenuItem_android_checked;
    public static final int MenuItem_android_enabled = R.styleable.MenuItem_android_enabled;
    public static final int MenuItem_android_icon = R.styleable.MenuItem_android_icon;
    public static final int MenuItem_android_id = R.styleable.MenuItem_android_id;
    public static final int MenuItem_android_menuCategory = R.styleable.MenuItem_android_menuCategory;
    public static final int MenuItem_android_numericShortcut = R.styleable.MenuItem_android_numericShortcut;
    public static final int MenuItem_android_onClick = R.styleable.MenuItem_android_onClick;
    public static final int MenuItem_android_orderInCategory = R.styleable.MenuItem_android_orderInCategory;
    public static final int MenuItem_android_title = R.styleable.MenuItem_android_title;
    public static final int MenuItem_android_titleCondensed = R.styleable.MenuItem_android_titleCondensed;
    public static final int MenuItem_android_visible = R.styleable.MenuItem_android_visible;
    public static final int MenuItem_contentDescription = R.styleable.MenuItem_contentDescription;
    public static final int MenuItem_iconTint = R.styleable.MenuItem_iconTint;
    public static final int MenuItem_iconTintMode = R.styleable.MenuItem_iconTintMode;
    public static final int MenuItem_numericModifiers = R.styleable.MenuItem_numericModifiers;
    public static final int MenuItem_showAsAction = R.styleable.MenuItem_showAsAction;
    public static final int MenuItem_tooltipText = R.styleable.MenuItem_tooltipText;

    /**
     * The private constructor keeps this class a holder of constants only.
     */
    private AttrIds2() {
    }
}
