/*
 * Integer constants, one per named string, grouped by name prefixes such as abc_ and
 * common_google_play_services_, alongside permission, search and status bar labels.
 */
package notification;

public final class StringResources {

    /**
     * The 27 abc_ entries run consecutively from 2131886081 to 2131886107, in alphabetical order
     * of name.
     */
    public static final int abc_action_bar_home_description = 2131886081;

    public static final int abc_action_bar_up_description = 2131886082;

    public static final int abc_action_menu_overflow_description = 2131886083;

    public static final int abc_action_mode_done = 2131886084;

    public static final int abc_activity_chooser_view_see_all = 2131886085;

    public static final int abc_activitychooserview_choose_application = 2131886086;

    public static final int abc_capital_off = 2131886087;

    public static final int abc_capital_on = 2131886088;

    public static final int abc_menu_alt_shortcut_label = 2131886089;

    public static final int abc_menu_ctrl_shortcut_label = 2131886090;

    public static final int abc_menu_delete_shortcut_label = 2131886091;

    public static final int abc_menu_enter_shortcut_label = 2131886092;

    public static final int abc_menu_function_shortcut_label = 2131886093;

    public static final int abc_menu_meta_shortcut_label = 2131886094;

    public static final int abc_menu_shift_shortcut_label = 2131886095;

    public static final int abc_menu_space_shortcut_label = 2131886096;

    public static final int abc_menu_sym_shortcut_label = 2131886097;

    public static final int abc_prepend_shortcut_label = 2131886098;

    public static final int abc_search_hint = 2131886099;

    public static final int abc_searchview_description_clear = 2131886100;

    public static final int abc_searchview_description_query = 2131886101;

    public static final int abc_searchview_description_search = 2131886102;

    public static final int abc_searchview_description_submit = 2131886103;

    public static final int abc_searchview_description_voice = 2131886104;

    public static final int abc_shareactionprovider_share_with = 2131886105;

    public static final int abc_shareactionprovider_share_with_application = 2131886106;

    public static final int abc_toolbar_collapse_description = 2131886107;

    /**
     * 2131886108 is skipped before this entry, so the values do not form one unbroken run.
     */
    public static final int androidx_startup = 2131886109;

    /**
     * The 15 common_google_play_services_ entries run from 2131886137 to 2131886151.
     * common_open_on_phone and the two sign-in texts follow at 2131886152 to 2131886154.
     */
    public static final int common_google_play_services_enable_button = 2131886137;

    public static final int common_google_play_services_enable_text = 2131886138;

    public static final int common_google_play_services_enable_title = 2131886139;

    public static final int common_google_play_services_install_button = 2131886140;

    public static final int common_google_play_services_install_text = 2131886141;

    public static final int common_google_play_services_install_title = 2131886142;

    public static final int common_google_play_services_notification_channel_name = 2131886143;

    public static final int common_google_play_services_notification_ticker = 2131886144;

    public static final int common_google_play_services_unknown_issue = 2131886145;

    public static final int common_google_play_services_unsupported_text = 2131886146;

    public static final int common_google_play_services_update_button = 2131886147;

    public static final int common_google_play_services_update_text = 2131886148;

    public static final int common_google_play_services_update_title = 2131886149;

    public static final int common_google_play_services_updating_text = 2131886150;

    public static final int common_google_play_services_wear_update_text = 2131886151;

    public static final int common_open_on_phone = 2131886152;

    public static final int common_signin_button_text = 2131886153;

    public static final int common_signin_button_text_long = 2131886154;

    /**
     * Another gap: 2131886155 to 2131886169 have no name in this class.
     */
    public static final int fcm_fallback_notification_channel_label = 2131886170;

    /**
     * The two notification_permission_ entries sit at 2131886300 and 2131886301. The three
     * permission_not_available_ entries follow after a gap, at 2131886318 to 2131886320.
     */
    public static final int notification_permission_name_for_title = 2131886300;

    public static final int notification_permission_settings_message = 2131886301;

    public static final int permission_not_available_message = 2131886318;

    public static final int permission_not_available_open_settings_option = 2131886319;

    public static final int permission_not_available_title = 2131886320;

    /**
     * The last two keep the ascending order, so every value in the class is larger than the one
     * before it.
     */
    public static final int search_menu_title = 2131886336;

    public static final int status_bar_notification_info_overflow = 2131886346;

    /**
     * The private constructor stops instantiation, since the class only carries static constants.
     * As static final ints with constant initializers, they are compile-time constants that javac
     * copies into the code using them, so changing a value here does not reach callers that are
     * already compiled.
     */
    private StringResources() {
    }
}
