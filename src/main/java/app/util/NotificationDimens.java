/*
 * Holds int ids for compat button, compat notification icon and notification layout dimensions in
 * a class that cannot be instantiated.
 */
package app.util;

public final class NotificationDimens {
    /**
     * Every field is a compile-time constant, so referencing classes inline the value. Changing
     * one requires recompiling its callers. Values are consecutive within the compat group and
     * again within the notification group.
     */
    public static final int compat_button_inset_horizontal_material = 2131165294;
    public static final int compat_button_inset_vertical_material = 2131165295;
    public static final int compat_button_padding_horizontal_material = 2131165296;
    public static final int compat_button_padding_vertical_material = 2131165297;
    public static final int compat_control_corner_material = 2131165298;
    public static final int compat_notification_large_icon_max_height = 2131165299;
    public static final int compat_notification_large_icon_max_width = 2131165300;
    public static final int notification_action_icon_size = 2131165447;
    public static final int notification_action_text_size = 2131165448;
    public static final int notification_big_circle_margin = 2131165449;
    public static final int notification_content_margin_start = 2131165450;
    public static final int notification_large_icon_height = 2131165451;
    public static final int notification_large_icon_width = 2131165452;
    public static final int notification_main_column_padding_top = 2131165453;
    public static final int notification_media_narrow_margin = 2131165454;
    public static final int notification_right_icon_size = 2131165455;
    public static final int notification_right_side_padding_top = 2131165456;
    public static final int notification_small_icon_background_padding = 2131165457;
    public static final int notification_small_icon_size_as_large = 2131165458;
    public static final int notification_subtext_size = 2131165459;
    public static final int notification_top_pad = 2131165460;
    public static final int notification_top_pad_large_text = 2131165461;

    /**
     * Private constructor blocks instantiation; the class is only a namespace for constants.
     */
    private NotificationDimens() {}
}
