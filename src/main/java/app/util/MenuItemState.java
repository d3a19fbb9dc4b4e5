/*
 * Holds the state of one menu group and one menu item while a menu is read from XML attribute
 * sets, then builds real Menu entries from it. Group attributes are read first and become the
 * fallbacks for each item read afterwards, so a group must be read before its items and reset when
 * it ends. An item is then added either as a plain item or as a submenu, and both paths pass the
 * new MenuItem through the same setup step. Every public entry point forwards a fixed selector to
 * one private switch, which reduces it modulo a value from SeedCipherState.next() before choosing
 * a case. The instance is shared and mutable, so each new item overwrites the previous item's
 * fields.
 */
package app.util;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MenuItemCompat;

import java.lang.reflect.Constructor;

public class MenuItemState {
    private static final int DEFAULT_ITEM_CHECKABLE = 0;
    private static final boolean DEFAULT_ITEM_ENABLED = true;
    private static final int DEFAULT_ITEM_ID = 0;
    private static final boolean DEFAULT_ITEM_VISIBLE = true;
    private static final int DEFAULT_ORDER_CATEGORY = 0;
    private static final int DEFAULT_ORDER_IN_CATEGORY = 0;
    /**
     * Used as the fallback for both alphabetic and numeric shortcut modifiers; 4096 equals
     * KeyEvent.META_CTRL_ON.
     */
    private static final int DEFAULT_SHORTCUT_MODIFIERS = 4096;
    public char alphabeticShortcut;
    public int alphabeticModifiers;
    public String actionViewClass;
    public int actionLayoutRes;
    public ActionProvider actionProvider;
    /**
     * Cleared each time an item's attributes are read and set when that item is added as an item
     * or a submenu, so it reports whether the current item has been placed in the menu yet.
     */
    public boolean added;
    public boolean checked;
    /**
     * 0 means not checkable, 1 or more makes the item checkable, and 2 or more also requests
     * exclusive checking when the item supports it.
     */
    public int checkableBehavior;
    public CharSequence contentDescription;
    public boolean enabled;
    public int groupCategory;
    public int groupCheckableBehavior;
    public boolean groupEnabled;
    public int groupId;
    public int groupOrderInCategory;
    public boolean groupVisible;
    public int iconResId;
    public ColorStateList iconTintList = null;
    public PorterDuff.Mode iconTintMode = null;
    public int itemId;
    public final MenuInflater menuInflater;
    public Menu menu;
    public char numericShortcut;
    public int numericModifiers;
    /**
     * Packed sort key: the upper 16 bits come from the category and the lower 16 bits from the
     * order within the category.
     */
    public int ordering;
    public String onClickMethodName;
    public int showAsAction;
    public CharSequence title;
    public CharSequence titleCondensed;
    public CharSequence tooltipText;
    public boolean visible;

    /**
     * Starts with the same group defaults that the reset case restores, so items read before any
     * group use id 0, order 0, not checkable, visible and enabled.
     */
    public MenuItemState(MenuInflater menuInflater, Menu menu) {
        this.menuInflater = menuInflater;
        this.menu = menu;
        this.groupId = DEFAULT_ITEM_ID;
        this.groupCategory = DEFAULT_ORDER_CATEGORY;
        this.groupOrderInCategory = DEFAULT_ORDER_IN_CATEGORY;
        this.groupCheckableBehavior = DEFAULT_ITEM_CHECKABLE;
        this.groupVisible = DEFAULT_ITEM_VISIBLE;
        this.groupEnabled = DEFAULT_ITEM_ENABLED;
    }

    /**
     * Each case reads its arguments from objArr by position and casts them, so a caller must pass
     * the types that case expects; selectors matching no case return null.
     */
    private Object dispatchInternal(int stringId, Object... objArr) {
        switch (stringId % (0xc90034ea ^ SeedCipherState.next())) {
            case 1:
                // Marked as added before the item is created and configured, so the flag is set
                // even if setup later throws.
                this.added = true;
                MenuItem menuItemAdd = this.menu.add(this.groupId, this.itemId, this.ordering, this.title);
                setupMenuItem(menuItemAdd);
                return null;
            case 2:
                this.added = true;
                // The submenu's own header item receives the same setup as a plain item, and the
                // SubMenu itself is returned to the caller.
                SubMenu subMenuItemAddSubMenu = this.menu.addSubMenu(this.groupId, this.itemId, this.ordering, this.title);
                setupMenuItem(subMenuItemAddSubMenu.getItem());
                return subMenuItemAddSubMenu;
            case 3:
                return Boolean.valueOf(this.added);
            case 4:
                // Reads the group attributes from objArr[0]; each missing attribute falls back to
                // the constructor defaults, and the values persist until the reset case or the
                // next group read.
                TypedArray typedArrayObtainStyledAttributes = this.menuInflater.mContext.obtainStyledAttributes((AttributeSet) objArr[0], AttrIds2.MenuGroup);
                this.groupId = typedArrayObtainStyledAttributes.getResourceId(AttrIds2.MenuGroup_android_id, DEFAULT_ITEM_ID);
                this.groupCategory = typedArrayObtainStyledAttributes.getInt(AttrIds2.MenuGroup_android_menuCategory, DEFAULT_ORDER_CATEGORY);
                this.groupOrderInCategory = typedArrayObtainStyledAttributes.getInt(AttrIds2.MenuGroup_android_orderInCategory, DEFAULT_ORDER_IN_CATEGORY);
                this.groupCheckableBehavior = typedArrayObtainStyledAttributes.getInt(AttrIds2.MenuGroup_android_checkableBehavior, DEFAULT_ITEM_CHECKABLE);
                this.groupVisible = typedArrayObtainStyledAttributes.getBoolean(AttrIds2.MenuGroup_android_visible, DEFAULT_ITEM_VISIBLE);
                this.groupEnabled = typedArrayObtainStyledAttributes.getBoolean(AttrIds2.MenuGroup_android_enabled, DEFAULT_ITEM_ENABLED);
                // The typed array is recycled once all values are copied into fields; it must not
                // be read after this.
                typedArrayObtainStyledAttributes.recycle();
                return null;
            case 5:
                TintTypedArray typedArrayWrapperObtainStyledAttributes = TintTypedArray.obtainStyledAttributes(this.menuInflater.mContext, (AttributeSet) objArr[0], AttrIds2.MenuItem);
                this.itemId = typedArrayWrapperObtainStyledAttributes.getResourceId(AttrIds2.MenuItem_android_id, DEFAULT_ITEM_ID);
                int category = typedArrayWrapperObtainStyledAttributes.getInt(AttrIds2.MenuItem_android_menuCategory, this.groupCategory);
                // Both fall back to the group values, so an item without its own ordering inherits
                // its group's; for example category 0x00010000 with order 3 gives ordering
                // 0x00010003.
                int orderInCategory = typedArrayWrapperObtainStyledAttributes.getInt(AttrIds2.MenuItem_android_orderInCategory, this.groupOrderInCategory);
                // upper 16 bits from the category, lower 16 bits from the order within it
                this.ordering = (category & 0xffff0000) | (orderInCategory & 0xffff);
                CharSequence text = typedArrayWrapperObtainStyledAttributes.getText(AttrIds2.MenuItem_android_title);
                this.title = text;
                this.titleCondensed = typedArrayWrapperObtainStyledAttributes.getText(AttrIds2.MenuItem_android_titleCondensed);
                this.iconResId = typedArrayWrapperObtainStyledAttributes.getResourceId(AttrIds2.MenuItem_android_icon, DEFAULT_ITEM_ID);
                String string = typedArrayWrapperObtainStyledAttributes.getString(AttrIds2.MenuItem_android_alphabeticShortcut);
                // Only the first character of the shortcut string is kept; an absent attribute
                // gives character 0.
                this.alphabeticShortcut = string == null ? (char) 0 : string.charAt(0);
                this.alphabeticModifiers = typedArrayWrapperObtainStyledAttributes.getInt(AttrIds2.MenuItem_alphabeticModifiers, DEFAULT_SHORTCUT_MODIFIERS);
                String string2 = typedArrayWrapperObtainStyledAttributes.getString(AttrIds2.MenuItem_android_numericShortcut);
                this.numericShortcut = string2 == null ? (char) 0 : string2.charAt(0);
                this.numericModifiers = typedArrayWrapperObtainStyledAttributes.getInt(AttrIds2.MenuItem_numericModifiers, DEFAULT_SHORTCUT_MODIFIERS);
                int i = AttrIds2.MenuItem_android_checkable;
                if (typedArrayWrapperObtainStyledAttributes.hasValue(i)) {
                    // An explicit android:checkable becomes 1 or 0; without it the group's
                    // checkable behavior is used, which may be 2 for an exclusive group.
                    this.checkableBehavior = typedArrayWrapperObtainStyledAttributes.getBoolean(i, false) ? 1 : 0;
                } else {
                    this.checkableBehavior = this.groupCheckableBehavior;
                }
                this.checked = typedArrayWrapperObtainStyledAttributes.getBoolean(AttrIds2.MenuItem_android_checked, false);
                // Visible and enabled inherit the group values when absent, while checked always
                // defaults to false.
                this.visible = typedArrayWrapperObtainStyledAttributes.getBoolean(AttrIds2.MenuItem_android_visible, this.groupVisible);
                this.enabled = typedArrayWrapperObtainStyledAttributes.getBoolean(AttrIds2.MenuItem_android_enabled, this.groupEnabled);
                // -1 marks showAsAction as unset, so the setup case skips setShowAsAction for it.
                this.showAsAction = typedArrayWrapperObtainStyledAttributes.getInt(AttrIds2.MenuItem_showAsAction, -1);
                this.onClickMethodName = typedArrayWrapperObtainStyledAttributes.getString(AttrIds2.MenuItem_android_onClick);
                this.actionLayoutRes = typedArrayWrapperObtainStyledAttributes.getResourceId(AttrIds2.MenuItem_actionLayout, DEFAULT_ITEM_ID);
                this.actionViewClass = typedArrayWrapperObtainStyledAttributes.getString(AttrIds2.MenuItem_actionViewClass);
                String string3 = typedArrayWrapperObtainStyledAttributes.getString(AttrIds2.MenuItem_actionProviderClass);
                boolean z = string3 != null;
                // An action provider is built only when neither an action layout nor an action
                // view class is given; in every other case the field is cleared.
                if (z && this.actionLayoutRes == 0 && this.actionViewClass == null) {
                    this.actionProvider = (ActionProvider) createWithArgs(string3, MenuInflater.ACTION_PROVIDER_CONSTRUCTOR_SIGNATURE, this.menuInflater.mActionProviderConstructorArguments);
                } else {
                    if (z) {
                        // the decoded texts are not used
                        ByteCodec.decodeBytes("", (short) (KeySeed.next() ^ -8580), (short) (KeySeed.next() ^ -24576));
                        CharCodec.decodeChars("", (short) (MaskSeed.next() ^ 11648), (short) (MaskSeed.next() ^ 5110));
                    }
                    this.actionProvider = null;
                }
                this.contentDescription = typedArrayWrapperObtainStyledAttributes.getText(AttrIds2.MenuItem_contentDescription);
                this.tooltipText = typedArrayWrapperObtainStyledAttributes.getText(AttrIds2.MenuItem_tooltipText);
                int i2 = AttrIds2.MenuItem_iconTintMode;
                if (typedArrayWrapperObtainStyledAttributes.hasValue(i2)) {
                    // The current field value is passed as the fallback for an unrecognised mode,
                    // and both tint fields are set to null when absent so a previous item's tint
                    // never carries over.
                    this.iconTintMode = TintModes.parseTintMode(typedArrayWrapperObtainStyledAttributes.getInt(i2, -1), this.iconTintMode);
                } else {
                    this.iconTintMode = null;
                }
                int i3 = AttrIds2.MenuItem_iconTint;
                if (typedArrayWrapperObtainStyledAttributes.hasValue(i3)) {
                    this.iconTintList = typedArrayWrapperObtainStyledAttributes.getColorStateList(i3);
                } else {
                    this.iconTintList = null;
                }
                typedArrayWrapperObtainStyledAttributes.recycle();
                // The item read clears the added flag, so a fresh item counts as not yet added.
                this.added = false;
                return null;
            case 6:
                // Restores the same group defaults as the constructor so the next group or loose
                // item does not inherit this group's values.
                this.groupId = DEFAULT_ITEM_ID;
                this.groupCategory = DEFAULT_ORDER_CATEGORY;
                this.groupOrderInCategory = DEFAULT_ORDER_IN_CATEGORY;
                this.groupCheckableBehavior = DEFAULT_ITEM_CHECKABLE;
                this.groupVisible = DEFAULT_ITEM_VISIBLE;
                this.groupEnabled = DEFAULT_ITEM_ENABLED;
                return null;
            case 8:
                String className = (String) objArr[0];
                Class<?>[] parameterTypes = (Class<?>[]) objArr[1];
                Object[] arguments = (Object[]) objArr[2];
                try {
                    // The class is looked up through the context's class loader without running
                    // its static initialisers, and only a public constructor matching
                    // parameterTypes is found.
                    Constructor<?> constructor = Class.forName(className, false, this.menuInflater.mContext.getClassLoader()).getConstructor(parameterTypes);
                    constructor.setAccessible(true);
                    // Any failure while loading, resolving or invoking the constructor ends in the
                    // catch block, which returns null instead of throwing.
                    return constructor.newInstance(arguments);
                } catch (Exception e) {
                    // the decoded texts are not used
                    String message = KeyTable.decodeKeyed("", (short) (ShiftSeed.next() ^ 21297)) + className;
                    NameDecoder.decodeName("", (short) (KeySeed.next() ^ -31903), (short) (KeySeed.next() ^ -18662));
                    return null;
                }
            case 9:
                MenuItem menuItem = (MenuItem) objArr[0];
                // The setters are chained because each MenuItem setter returns the item; the
                // checkable flag is true for any behavior value of 1 or more.
                menuItem.setChecked(this.checked).setVisible(this.visible).setEnabled(this.enabled).setCheckable(this.checkableBehavior >= 1).setTitleCondensed(this.titleCondensed).setIcon(this.iconResId);
                int i4 = this.showAsAction;
                if (i4 >= 0) {
                    menuItem.setShowAsAction(i4);
                }
                if (this.onClickMethodName != null) {
                    // An onClick method name cannot be bound in a restricted context, so setup
                    // throws IllegalStateException instead of attaching a listener.
                    if (this.menuInflater.mContext.isRestricted()) {
                        throw new IllegalStateException(KeyTable.decodeStringB("", (short) (KeySeed.next() ^ 0xffff85e8)));
                    }
                    menuItem.setOnMenuItemClickListener(new MenuClickListener(this.menuInflater.getRealOwner(), this.onClickMethodName));
                }
                // Exclusive checking is applied only when the item implements one of the two
                // exclusive-checkable interfaces; other items stay plainly checkable.
                if (this.checkableBehavior >= 2) {
                    if (menuItem instanceof ExclusiveCheckable) {
                        ((ExclusiveCheckable) menuItem).setExclusiveCheckable(true);
                    } else if (menuItem instanceof ExclusiveCheckable2) {
                        ((ExclusiveCheckable2) menuItem).setExclusiveCheckable(true);
                    }
                }
                // An action view built from a class name takes precedence: when it is set, a
                // positive action layout resource is not applied.
                String str = this.actionViewClass;
                boolean z2 = false;
                if (str != null) {
                    menuItem.setActionView((View) createWithArgs(str, MenuInflater.ACTION_VIEW_CONSTRUCTOR_SIGNATURE, this.menuInflater.mActionViewConstructorArguments));
                    z2 = true;
                }
                int i5 = this.actionLayoutRes;
                if (i5 > 0) {
                    if (z2) {
                        // the decoded texts are not used
                        short key1 = (short) (KeySeed.next() ^ -21713);
                        short key2 = (short) (KeySeed.next() ^ -27564);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            short[] keys = KeyTable.keys;
                            codes[index] = mapper.fromCode(code - (keys[index % keys.length] ^ index * key2 + key1));
                            index++;
                        }
                        new String(codes, 0, index);
                        short key3 = (short) (SecureRandomSource3.next() ^ 30622);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            codes2[index2] = mapper.fromCode(key3 + key3 + key3 + index2 + code);
                            index2++;
                        }
                        new String(codes2, 0, index2);
                    } else {
                        menuItem.setActionView(i5);
                    }
                }
                // The provider exists only when the item had no action view or layout, so it never
                // competes with them.
                ActionProvider actionProvider = this.actionProvider;
                if (actionProvider != null) {
                    MenuItemCompat.setActionProvider(menuItem, actionProvider);
                }
                MenuItemCompat.setContentDescription(menuItem, this.contentDescription);
                MenuItemCompat.setTooltipText(menuItem, this.tooltipText);
                MenuItemCompat.setAlphabeticShortcut(menuItem, this.alphabeticShortcut, this.alphabeticModifiers);
                MenuItemCompat.setNumericShortcut(menuItem, this.numericShortcut, this.numericModifiers);
                // Tint mode and tint list are applied only when non-null, leaving the item's
                // existing tint untouched otherwise.
                PorterDuff.Mode mode = this.iconTintMode;
                if (mode != null) {
                    MenuItemCompat.setIconTintMode(menuItem, mode);
                }
                ColorStateList colorStateList = this.iconTintList;
                if (colorStateList != null) {
                    MenuItemCompat.setIconTintList(menuItem, colorStateList);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Passes the MenuItem as the single argument the setup case reads from objArr[0].
     */
    private void setupMenuItem(MenuItem menuItem) {
        dispatchInternal(472688, menuItem);
    }

    /**
     * Returns whatever the switch yields, cast unchecked to T; a failed construction yields null.
     */
    private <T> T createWithArgs(String str, Class<?>[] clsArr, Object[] objArr) {
        return (T) dispatchInternal(350534, str, clsArr, objArr);
    }

    public void reset() {
        dispatchInternal(143403, new Object[0]);
    }

    /**
     * Exposes the switch directly, so any selector value reaches the same case selection as the
     * wrappers.
     */
    public Object dispatch(int stringId, Object... objArr) {
        return dispatchInternal(stringId, objArr);
    }

    /**
     * Passes the attribute set as the only argument for the case that reads it.
     */
    public void readGroup(AttributeSet attrs) {
        dispatchInternal(329286, attrs);
    }

    public void addItem() {
        dispatchInternal(430192, new Object[0]);
    }

    public void readItem(AttributeSet attrs) {
        dispatchInternal(254933, attrs);
    }

    /**
     * Unboxes the result, so a selector landing on a case that returns null would throw
     * NullPointerException here.
     */
    public boolean isAdded() {
        return ((Boolean) dispatchInternal(435505, new Object[0])).booleanValue();
    }

    /**
     * The result is cast to SubMenu; a null result passes through unchanged.
     */
    public SubMenu addSubMenu() {
        return (SubMenu) dispatchInternal(90289, new Object[0]);
    }
}
