/*
 * Holds two groups of int resource ids, Id for views and Layout for layouts, which other code
 * passes wherever an int id is expected. The nested classes have no methods and share no state.
 * Their only behaviour is class initialisation: most fields get a value inline, and a few blank
 * finals are filled in by each class's static block. Within each group the values rise strictly in
 * declaration order. Every Layout value is larger than the largest Id value, so no number appears
 * in both groups.
 */
package app.res;

/**
 * Resource ids for views and layouts.
 */
public final class ResourceIds {

    /**
     * A namespace only: every field is public static final int, so callers read ids through the
     * class name without creating an instance.
     */
    public static final class Id {

        /**
         * Each value in Id is distinct, so a name picks out one resource; giving two fields the
         * same number would make them refer to the same resource.
         */
        public static final int action_bar = 2131296299;
        public static final int action_bar_activity_content = 2131296300;
        public static final int action_bar_container = 2131296301;
        public static final int action_bar_root = 2131296302;
        public static final int action_bar_spinner = 2131296303;
        public static final int action_bar_subtitle = 2131296304;
        public static final int action_bar_title = 2131296305;
        public static final int action_container = 2131296306;
        public static final int action_context_bar = 2131296307;
        public static final int action_divider = 2131296308;
        public static final int action_image = 2131296311;
        public static final int action_menu_divider = 2131296312;
        public static final int action_menu_presenter = 2131296313;
        public static final int action_mode_bar = 2131296314;
        public static final int action_mode_bar_stub = 2131296315;
        public static final int action_mode_close_button = 2131296316;
        public static final int action_text = 2131296317;
        public static final int actions = 2131296319;
        public static final int activity_chooser_view_content = 2131296320;
        public static final int add = 2131296322;
        public static final int alertTitle = 2131296331;
        public static final int async = 2131296376;
        public static final int blocking = 2131296413;
        /**
         * Declared without a value and assigned in the static block below. A static final set that
         * way is not a compile-time constant. Other classes therefore read it at run time rather
         * than having the number copied in, and it cannot be used as a switch case label.
         */
        public static final int btn;
        public static final int btn_stop;
        public static final int buttonPanel = 2131296448;
        public static final int checkbox = 2131296484;
        public static final int chronometer = 2131296513;
        public static final int contentPanel = 2131296554;
        public static final int custom = 2131296578;
        public static final int customPanel = 2131296580;
        public static final int decor_content_parent = 2131296605;
        public static final int default_activity_button = 2131296606;
        public static final int edit_query = 2131296677;
        public static final int expand_activities_button = 2131296716;
        public static final int expanded_menu = 2131296717;
        public static final int forever = 2131296757;
        public static final int home = 2131296788;
        public static final int icon = 2131296794;
        public static final int icon_group = 2131296795;
        public static final int image = 2131296804;
        public static final int info = 2131296844;
        public static final int italic = 2131296871;
        /**
         * line1 and line3 hold consecutive values, 2131296967 and 2131296968, although the names
         * skip a number; the values follow declaration order, not the digits in the names.
         */
        public static final int line1 = 2131296967;
        public static final int line3 = 2131296968;
        public static final int listMode = 2131296982;
        public static final int list_item = 2131296984;
        public static final int message = 2131297151;
        public static final int multiply = 2131297173;
        public static final int none = 2131297241;
        public static final int normal = 2131297242;
        public static final int notification_background = 2131297244;
        public static final int notification_main_column = 2131297246;
        public static final int notification_main_column_container = 2131297247;
        public static final int parentPanel = 2131297269;
        public static final int progress_circular = 2131297341;
        public static final int progress_horizontal = 2131297342;
        public static final int radio = 2131297354;
        public static final int right_icon = 2131297384;
        public static final int right_side = 2131297385;
        public static final int screen = 2131297511;
        public static final int scrollIndicatorDown = 2131297519;
        public static final int scrollIndicatorUp = 2131297520;
        public static final int scrollView = 2131297521;
        public static final int search_badge = 2131297525;
        public static final int search_bar = 2131297526;
        public static final int search_button = 2131297530;
        public static final int search_close_btn = 2131297531;
        public static final int search_edit_frame = 2131297532;
        public static final int search_go_btn = 2131297533;
        public static final int search_mag_icon = 2131297539;
        public static final int search_plate = 2131297540;
        public static final int search_src_text = 2131297541;
        public static final int search_voice_btn = 2131297542;
        public static final int select_dialog_listview = 2131297549;
        public static final int shortcut = 2131297557;
        public static final int spacer = 2131297638;
        public static final int split_action_bar = 2131297639;
        public static final int src_atop = 2131297642;
        public static final int src_in = 2131297643;
        public static final int src_over = 2131297644;
        public static final int submenuarrow = 2131297672;
        public static final int submit_area = 2131297673;
        public static final int tabMode = 2131297728;
        public static final int tag_transition_group = 2131297735;
        public static final int text = 2131297740;
        public static final int text2 = 2131297741;
        public static final int textSpacerNoButtons = 2131297742;
        public static final int textSpacerNoTitle = 2131297743;
        public static final int time = 2131297762;
        public static final int title = 2131297813;
        public static final int titleDividerNoCustom = 2131297814;
        public static final int title_template = 2131297818;
        public static final int topPanel = 2131297844;
        /**
         * txtLog and txtResult are blank finals like btn and btn_stop, so they behave the same
         * way: they are read at run time and cannot be switch case labels.
         */
        public static final int txtLog;
        public static final int txtResult;
        public static final int uniform = 2131298139;
        public static final int up = 2131298141;
        public static final int wrap_content = 2131298192;

        static {
            // Java requires each blank final to be assigned exactly once before initialisation
            // ends, so removing any of these four lines fails to compile. btn's 2131296429 and
            // btn_stop's 2131296442 fall between blocking and buttonPanel, keeping the rising
            // order.
            btn = 2131296429;
            btn_stop = 2131296442;
            // 2131298127 and 2131298128 are consecutive and sit between topPanel (2131297844) and
            // uniform (2131298139), in declaration order.
            txtLog = 2131298127;
            txtResult = 2131298128;
        }
    }

    /**
     * Layout ids, read the same static way as Id. The first 26 values count up by one, from
     * 2131427328 for abc_action_bar_title_item to 2131427353 for abc_select_dialog_material; after
     * that the values keep rising but with gaps.
     */
    public static final class Layout {

        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_menu_item_layout = 2131427330;
        public static final int abc_action_menu_layout = 2131427331;
        public static final int abc_action_mode_bar = 2131427332;
        public static final int abc_action_mode_close_item_material = 2131427333;
        public static final int abc_activity_chooser_view = 2131427334;
        public static final int abc_activity_chooser_view_list_item = 2131427335;
        public static final int abc_alert_dialog_button_bar_material = 2131427336;
        public static final int abc_alert_dialog_material = 2131427337;
        public static final int abc_alert_dialog_title_material = 2131427338;
        public static final int abc_dialog_title_material = 2131427339;
        public static final int abc_expanded_menu_layout = 2131427340;
        public static final int abc_list_menu_item_checkbox = 2131427341;
        public static final int abc_list_menu_item_icon = 2131427342;
        public static final int abc_list_menu_item_layout = 2131427343;
        public static final int abc_list_menu_item_radio = 2131427344;
        public static final int abc_popup_menu_header_item_layout = 2131427345;
        public static final int abc_popup_menu_item_layout = 2131427346;
        public static final int abc_screen_content_include = 2131427347;
        public static final int abc_screen_simple = 2131427348;
        public static final int abc_screen_simple_overlay_action_mode = 2131427349;
        public static final int abc_screen_toolbar = 2131427350;
        public static final int abc_search_dropdown_item_icons_2line = 2131427351;
        public static final int abc_search_view = 2131427352;
        public static final int abc_select_dialog_material = 2131427353;
        /**
         * The only blank final in Layout; its value is set in the static block below.
         */
        public static final int common_mini;
        public static final int notification_action = 2131428060;
        public static final int notification_action_tombstone = 2131428061;
        public static final int notification_template_custom_big = 2131428068;
        public static final int notification_template_icon_group = 2131428069;
        public static final int notification_template_part_chronometer = 2131428073;
        public static final int notification_template_part_time = 2131428074;
        public static final int select_dialog_item_material = 2131428104;
        public static final int select_dialog_multichoice_material = 2131428105;
        public static final int select_dialog_singlechoice_material = 2131428106;
        public static final int support_simple_spinner_dropdown_item = 2131428161;
        public static final int tooltip = 2131428171;

        static {
            // 2131427418 falls between abc_select_dialog_material (2131427353) and
            // notification_action (2131428060), keeping the rising order. Reading common_mini from
            // another class is not inlined, so that first read triggers Layout's initialisation,
            // which runs this block.
            common_mini = 2131427418;
        }
    }

}
