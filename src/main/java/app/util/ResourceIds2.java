/*
 * Holds Android resource identifiers as static int constants that all share the 0x7f11 prefix, the
 * packed form whose top byte is the application package and next byte the resource type; the
 * private constructor keeps the class from being instantiated.
 */
package app.util;

public final class ResourceIds2 {

    public static final int abc_action_bar_home_description = 0x7f110003;
    public static final int abc_action_bar_up_description = 0x7f110004;
    public static final int abc_action_menu_overflow_description = 0x7f110005;
    public static final int abc_action_mode_done = 0x7f110006;
    public static final int abc_activity_chooser_view_see_all = 0x7f110007;
    public static final int abc_activitychooserview_choose_application = 0x7f110008;
    public static final int abc_capital_off = 0x7f110009;
    public static final int abc_capital_on = 0x7f11000a;
    public static final int abc_search_hint = 0x7f110015;
    public static final int abc_searchview_description_clear = 0x7f110016;
    public static final int abc_searchview_description_query = 0x7f110017;
    public static final int abc_searchview_description_search = 0x7f110018;
    public static final int abc_searchview_description_submit = 0x7f110019;
    public static final int abc_searchview_description_voice = 0x7f11001a;
    public static final int abc_shareactionprovider_share_with = 0x7f11001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;
    public static final int abc_toolbar_collapse_description = 0x7f11001d;
    public static final int app_name = 0x7f110051;
    public static final int status_bar_notification_info_overflow = 0x7f11042d;
    /**
     * Assigned in the static block rather than inline, so unlike the other fields it is not a
     * compile-time constant and reads of it are not inlined into other classes.
     */
    public static final int time_now;

    static {
        time_now = 0x7f110436;
    }

    private ResourceIds2() {
    }
}
