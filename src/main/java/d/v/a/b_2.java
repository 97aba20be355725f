/*
 * Holds int ID constants, one per name, with no behaviour: the class is final and holds only
 * static final fields set from literals. Every value is distinct, and the values rise with the
 * ASCII order of the field names, so the list reads as a sorted table. Each field is a
 * compile-time constant, so Java copies its literal into any class that reads it. A changed value
 * reaches only callers that are recompiled with it.
 */
package d.v.a;

public final class b_2 {
    /**
     * This value, 2131230748, is one less than accessibility_custom_action_0, and the block that
     * follows continues without a gap.
     */
    public static final int accessibility_action_clickable_span = 2131230748;
    /**
     * The 32 custom action IDs, 0 to 31, run consecutively from 2131230749 to 2131230780, but in
     * the text order of their names rather than numeric order: _1 is 2131230750, _10 is
     * 2131230751, and _2 comes only at 2131230761, after _19. Computing an ID as a base plus the
     * action number would therefore give the wrong field; refer to each constant by name.
     */
    public static final int accessibility_custom_action_0 = 2131230749;
    public static final int accessibility_custom_action_1 = 2131230750;
    public static final int accessibility_custom_action_10 = 2131230751;
    public static final int accessibility_custom_action_11 = 2131230752;
    public static final int accessibility_custom_action_12 = 2131230753;
    public static final int accessibility_custom_action_13 = 2131230754;
    public static final int accessibility_custom_action_14 = 2131230755;
    public static final int accessibility_custom_action_15 = 2131230756;
    public static final int accessibility_custom_action_16 = 2131230757;
    public static final int accessibility_custom_action_17 = 2131230758;
    public static final int accessibility_custom_action_18 = 2131230759;
    public static final int accessibility_custom_action_19 = 2131230760;
    public static final int accessibility_custom_action_2 = 2131230761;
    public static final int accessibility_custom_action_20 = 2131230762;
    public static final int accessibility_custom_action_21 = 2131230763;
    public static final int accessibility_custom_action_22 = 2131230764;
    public static final int accessibility_custom_action_23 = 2131230765;
    public static final int accessibility_custom_action_24 = 2131230766;
    public static final int accessibility_custom_action_25 = 2131230767;
    public static final int accessibility_custom_action_26 = 2131230768;
    public static final int accessibility_custom_action_27 = 2131230769;
    public static final int accessibility_custom_action_28 = 2131230770;
    public static final int accessibility_custom_action_29 = 2131230771;
    /**
     * _3 follows _29 at 2131230772 because "3" sorts after "29" as text.
     */
    public static final int accessibility_custom_action_3 = 2131230772;
    public static final int accessibility_custom_action_30 = 2131230773;
    public static final int accessibility_custom_action_31 = 2131230774;
    public static final int accessibility_custom_action_4 = 2131230775;
    public static final int accessibility_custom_action_5 = 2131230776;
    public static final int accessibility_custom_action_6 = 2131230777;
    public static final int accessibility_custom_action_7 = 2131230778;
    public static final int accessibility_custom_action_8 = 2131230779;
    public static final int accessibility_custom_action_9 = 2131230780;
    /**
     * The value jumps from 2131230780 to 2131230783 here; nothing in this class relies on the IDs
     * being contiguous, only on each being distinct.
     */
    public static final int action_bar = 2131230783;
    public static final int action_bar_activity_content = 2131230784;
    public static final int action_bar_container = 2131230785;
    public static final int action_bar_root = 2131230786;
    public static final int action_bar_spinner = 2131230787;
    public static final int action_bar_subtitle = 2131230788;
    public static final int action_bar_title = 2131230789;
    public static final int action_container = 2131230790;
    public static final int action_context_bar = 2131230791;
    public static final int action_divider = 2131230792;
    public static final int action_image = 2131230793;
    public static final int action_menu_divider = 2131230794;
    public static final int action_menu_presenter = 2131230795;
    public static final int action_mode_bar = 2131230796;
    public static final int action_mode_bar_stub = 2131230797;
    public static final int action_mode_close_button = 2131230798;
    public static final int action_text = 2131230799;
    /**
     * The seventeen names from action_bar to action_text hold 2131230783 to 2131230799 without a
     * gap, and actions follows at 2131230800 because "s" sorts after "_" in ASCII.
     */
    public static final int actions = 2131230800;
    public static final int activity_chooser_view_content = 2131230803;
    public static final int add = 2131230805;
    public static final int alertTitle = 2131230823;
    public static final int async = 2131230845;
    public static final int blocking = 2131230871;
    public static final int buttonPanel = 2131230882;
    public static final int bvp_layout_indicator = 2131230886;
    public static final int center = 2131230905;
    public static final int checkbox = 2131230915;
    /**
     * checked (2131230916) and unchecked (2131231767) are unrelated ID values, not a boolean pair,
     * and neither is 0 or 1.
     */
    public static final int checked = 2131230916;
    public static final int chronometer = 2131230922;
    public static final int circle = 2131230923;
    public static final int color = 2131230934;
    public static final int content = 2131230949;
    public static final int contentPanel = 2131230950;
    public static final int custom = 2131230992;
    public static final int customPanel = 2131230993;
    public static final int dash = 2131230996;
    public static final int decor_content_parent = 2131231009;
    public static final int default_activity_button = 2131231010;
    public static final int dialog_button = 2131231025;
    public static final int edit_query = 2131231058;
    public static final int end = 2131231068;
    public static final int expand_activities_button = 2131231080;
    public static final int expanded_menu = 2131231082;
    public static final int forever = 2131231114;
    /**
     * gone, invisible and visible (2131231133, 2131231221, 2131231792) are IDs, not the View.GONE,
     * View.INVISIBLE and View.VISIBLE flags (8, 4 and 0), so they cannot stand in for those flags.
     */
    public static final int gone = 2131231133;
    public static final int group_divider = 2131231138;
    public static final int home = 2131231157;
    public static final int icon = 2131231175;
    public static final int icon_group = 2131231180;
    public static final int image = 2131231189;
    public static final int info = 2131231214;
    public static final int invisible = 2131231221;
    /**
     * italic and normal are likewise IDs, not Typeface style values.
     */
    public static final int italic = 2131231224;
    public static final int item_touch_helper_previous_elevation = 2131231227;
    /**
     * line1 and line3 are 2131231261 and 2131231263, and this class has no line2 field between
     * them.
     */
    public static final int line1 = 2131231261;
    public static final int line3 = 2131231263;
    /**
     * listMode sorts before list_item because "M" (77) is below "_" (95), so the values stay
     * ascending where an uppercase letter and an underscore meet.
     */
    public static final int listMode = 2131231269;
    public static final int list_item = 2131231270;
    public static final int message = 2131231296;
    /**
     * multi_page, multi_page_overlap, multi_page_scale and multiply take the four consecutive
     * values 2131231330 to 2131231333.
     */
    public static final int multi_page = 2131231330;
    public static final int multi_page_overlap = 2131231331;
    public static final int multi_page_scale = 2131231332;
    public static final int multiply = 2131231333;
    public static final int none = 2131231368;
    public static final int normal = 2131231369;
    public static final int notification_background = 2131231372;
    public static final int notification_main_column = 2131231373;
    public static final int notification_main_column_container = 2131231374;
    /**
     * off (2131231377) comes before on (2131231378) only because of name order.
     */
    public static final int off = 2131231377;
    public static final int on = 2131231378;
    public static final int parentPanel = 2131231397;
    public static final int progress_circular = 2131231441;
    public static final int progress_horizontal = 2131231442;
    public static final int radio = 2131231456;
    public static final int right_icon = 2131231493;
    public static final int right_side = 2131231494;
    public static final int round_rect = 2131231500;
    public static final int scale = 2131231509;
    public static final int screen = 2131231512;
    public static final int scrollIndicatorDown = 2131231514;
    public static final int scrollIndicatorUp = 2131231515;
    public static final int scrollView = 2131231516;
    /**
     * The search_ names share a prefix but not a run of values: 2131231521, 2131231522, then
     * 2131231525, 2131231527 and so on, so they cannot be walked as a numeric range.
     */
    public static final int search_badge = 2131231521;
    public static final int search_bar = 2131231522;
    public static final int search_button = 2131231525;
    public static final int search_close_btn = 2131231527;
    public static final int search_edit_frame = 2131231528;
    public static final int search_go_btn = 2131231529;
    public static final int search_mag_icon = 2131231531;
    public static final int search_plate = 2131231532;
    public static final int search_src_text = 2131231533;
    public static final int search_voice_btn = 2131231534;
    public static final int select_dialog_listview = 2131231539;
    public static final int shortcut = 2131231548;
    public static final int smooth = 2131231567;
    public static final int spacer = 2131231581;
    public static final int split_action_bar = 2131231586;
    /**
     * src_atop, src_in and src_over are consecutive IDs, not PorterDuff.Mode members.
     */
    public static final int src_atop = 2131231590;
    public static final int src_in = 2131231591;
    public static final int src_over = 2131231592;
    /**
     * start, like end and center, is an ID, not a Gravity value.
     */
    public static final int start = 2131231603;
    public static final int submenuarrow = 2131231626;
    public static final int submit_area = 2131231627;
    public static final int tabMode = 2131231635;
    /**
     * The eight tag_ constants run without a gap from 2131231636 to 2131231643, directly after
     * tabMode at 2131231635.
     */
    public static final int tag_accessibility_actions = 2131231636;
    public static final int tag_accessibility_clickable_spans = 2131231637;
    public static final int tag_accessibility_heading = 2131231638;
    public static final int tag_accessibility_pane_title = 2131231639;
    public static final int tag_screen_reader_focusable = 2131231640;
    public static final int tag_transition_group = 2131231641;
    public static final int tag_unhandled_key_event_manager = 2131231642;
    public static final int tag_unhandled_key_listeners = 2131231643;
    /**
     * text, text2 and textSpacerNoButtons stay ascending because "2" (50) sorts below "S" (83).
     */
    public static final int text = 2131231656;
    public static final int text2 = 2131231658;
    public static final int textSpacerNoButtons = 2131231664;
    public static final int textSpacerNoTitle = 2131231665;
    public static final int time = 2131231686;
    /**
     * title, titleDividerNoCustom and title_template follow the same raw character order, with "D"
     * before "_".
     */
    public static final int title = 2131231689;
    public static final int titleDividerNoCustom = 2131231692;
    public static final int title_template = 2131231694;
    public static final int topPanel = 2131231716;
    public static final int unchecked = 2131231767;
    public static final int uniform = 2131231768;
    public static final int up = 2131231770;
    public static final int visible = 2131231792;
    public static final int vp_main = 2131231799;
    public static final int worm = 2131231806;
    /**
     * wrap_content holds the largest value here, 2131231808, and is an ID, not the
     * LayoutParams.WRAP_CONTENT size of -2.
     */
    public static final int wrap_content = 2131231808;
}
