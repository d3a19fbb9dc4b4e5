/*
 * Holds named int constants, each standing for one color entry, so other code can refer to a color
 * by name instead of by a raw number. The class has no state and no behavior beyond these fields,
 * and nothing here computes or checks the values. Every field is a static final int set from a
 * literal, so the Java compiler copies each value into any class that reads it. Changing a number
 * here therefore only reaches callers once they are recompiled.
 */
package app.util;

/**
 * Values rise strictly in declaration order but leave gaps, for example 2131099649 straight to
 * 2131099652, or 2131099701 to 2131099777. Look up each color by its field and never step through
 * a numeric range expecting every number to be a declared color.
 */
public final class ColorResources {
    /**
     * Dark and light variants of one name sit side by side, and throughout the class the light
     * value is the dark value plus one (here 2131099648 and 2131099649). They are still separate
     * constants, so pick the field by name rather than adding one to the dark value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    /**
     * The base search URL color and its normal, pressed and selected variants take the four
     * consecutive values 2131099661 through 2131099664.
     */
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    public static final int alert_line_text_high = 2131099676;
    public static final int alert_line_text_low = 2131099677;
    /**
     * A plain name is paired here with a _dark one that is one higher, and no _light field exists.
     * The trend_graph names that end in _dark follow the same pattern, e.g. trend_graph_high
     * 2131099885 and trend_graph_high_dark 2131099886.
     */
    public static final int background_Current_EGV_Paint = 2131099681;
    public static final int background_Current_EGV_Paint_dark = 2131099682;
    public static final int background_floating_material_dark = 2131099683;
    public static final int background_floating_material_light = 2131099684;
    public static final int background_material_dark = 2131099685;
    public static final int background_material_light = 2131099686;
    public static final int bright_foreground_disabled_material_dark = 2131099692;
    public static final int bright_foreground_disabled_material_light = 2131099693;
    public static final int bright_foreground_inverse_material_dark = 2131099694;
    public static final int bright_foreground_inverse_material_light = 2131099695;
    public static final int bright_foreground_material_dark = 2131099696;
    public static final int bright_foreground_material_light = 2131099697;
    public static final int button_material_dark = 2131099700;
    public static final int button_material_light = 2131099701;
    public static final int dim_foreground_disabled_material_dark = 2131099777;
    public static final int dim_foreground_disabled_material_light = 2131099778;
    public static final int dim_foreground_material_dark = 2131099779;
    public static final int dim_foreground_material_light = 2131099780;
    public static final int foreground_material_dark = 2131099788;
    public static final int foreground_material_light = 2131099789;
    /**
     * friday_line is one of seven weekday constants, from monday_line to sunday_line. They are
     * spread through the class in name order rather than week order, so code mapping a day to its
     * color must name each field.
     */
    public static final int friday_line = 2131099790;
    /**
     * high_range_dot, low_range_dot and target_range_dot are three separate constants, and none of
     * them has a dark or light variant.
     */
    public static final int high_range_dot = 2131099795;
    public static final int highlighted_text_material_dark = 2131099796;
    public static final int highlighted_text_material_light = 2131099797;
    public static final int low_range_dot = 2131099803;
    /**
     * The material_* palette constants run without gaps from 2131099804 to 2131099815, twelve
     * values for twelve fields.
     */
    public static final int material_blue_grey_800 = 2131099804;
    public static final int material_blue_grey_900 = 2131099805;
    public static final int material_blue_grey_950 = 2131099806;
    public static final int material_deep_teal_200 = 2131099807;
    public static final int material_deep_teal_500 = 2131099808;
    public static final int material_grey_100 = 2131099809;
    public static final int material_grey_300 = 2131099810;
    public static final int material_grey_50 = 2131099811;
    public static final int material_grey_600 = 2131099812;
    public static final int material_grey_800 = 2131099813;
    public static final int material_grey_850 = 2131099814;
    public static final int material_grey_900 = 2131099815;
    public static final int monday_line = 2131099816;
    public static final int primary_dark_material_dark = 2131099847;
    public static final int primary_dark_material_light = 2131099848;
    public static final int primary_material_dark = 2131099849;
    public static final int primary_material_light = 2131099850;
    public static final int primary_text_default_material_dark = 2131099852;
    public static final int primary_text_default_material_light = 2131099853;
    public static final int primary_text_disabled_material_dark = 2131099854;
    public static final int primary_text_disabled_material_light = 2131099855;
    public static final int ripple_material_dark = 2131099858;
    public static final int ripple_material_light = 2131099859;
    public static final int saturday_line = 2131099860;
    public static final int secondary_text_default_material_dark = 2131099861;
    public static final int secondary_text_default_material_light = 2131099862;
    public static final int secondary_text_disabled_material_dark = 2131099863;
    public static final int secondary_text_disabled_material_light = 2131099864;
    public static final int sunday_line = 2131099868;
    public static final int switch_thumb_disabled_material_dark = 2131099869;
    public static final int switch_thumb_disabled_material_light = 2131099870;
    public static final int switch_thumb_material_dark = 2131099871;
    public static final int switch_thumb_material_light = 2131099872;
    public static final int switch_thumb_normal_material_dark = 2131099873;
    public static final int switch_thumb_normal_material_light = 2131099874;
    public static final int target_range_dot = 2131099875;
    public static final int thursday_line = 2131099876;
    /**
     * From here the trend_graph_* constants are consecutive from 2131099879 to 2131099901.
     * tuesday_line, wednesday_line and week_in_range then carry the run on to 2131099904.
     */
    public static final int trend_graph_axis_color = 2131099879;
    public static final int trend_graph_background_color = 2131099880;
    public static final int trend_graph_egv_dot_high = 2131099881;
    public static final int trend_graph_egv_dot_in_range = 2131099882;
    public static final int trend_graph_egv_dot_in_range_dark = 2131099883;
    public static final int trend_graph_egv_dot_low = 2131099884;
    public static final int trend_graph_high = 2131099885;
    public static final int trend_graph_high_dark = 2131099886;
    public static final int trend_graph_high_line_recolor = 2131099887;
    public static final int trend_graph_high_shading = 2131099888;
    public static final int trend_graph_in_range = 2131099889;
    public static final int trend_graph_in_range_dark = 2131099890;
    public static final int trend_graph_lighter_gray = 2131099891;
    public static final int trend_graph_low = 2131099892;
    public static final int trend_graph_low_dark = 2131099893;
    public static final int trend_graph_low_line_recolor = 2131099894;
    public static final int trend_graph_low_shading = 2131099895;
    public static final int trend_graph_no_threshold = 2131099896;
    public static final int trend_graph_no_threshold_dark = 2131099897;
    public static final int trend_graph_text_color = 2131099898;
    public static final int trend_graph_text_color_dark = 2131099899;
    public static final int trend_graph_white = 2131099900;
    public static final int trend_graph_white_dark = 2131099901;
    public static final int tuesday_line = 2131099902;
    public static final int wednesday_line = 2131099903;
    public static final int week_in_range = 2131099904;

    /**
     * Being private and empty, and with the class final, this leaves the static fields as the only
     * way to use the class.
     */
    private ColorResources() {
    }
}
