/*
 * Constant layout resource IDs for a dialog, split-test activities and notification templates; the
 * private constructor stops instantiation.
 */
package app.util;

public final class NotificationLayoutIds {
    /**
     * These are compile-time constants inlined into the classes that use them, so a changed value
     * needs those classes recompiled.
     */
    public static final int custom_dialog = 2131558517;
    public static final int ime_base_split_test_activity = 2131558576;
    public static final int ime_secondary_split_test_activity = 2131558577;
    public static final int notification_action = 2131558601;
    public static final int notification_action_tombstone = 2131558602;
    public static final int notification_template_custom_big = 2131558609;
    public static final int notification_template_icon_group = 2131558610;
    public static final int notification_template_part_chronometer = 2131558614;
    public static final int notification_template_part_time = 2131558615;

    private NotificationLayoutIds() {
    }
}
