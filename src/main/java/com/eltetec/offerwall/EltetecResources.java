/*
 * Holds named int values in six static holder classes, drawable, layout, style, ResourceIds,
 * string and color, which serve only as namespaces and are reached as
 * EltetecResources.layout.eltetec_fragment and the like. Down each holder the values rise, mostly
 * in unbroken runs. The names follow character-code order, with upper-case letters before digits,
 * digits before the underscore and the underscore before lower-case letters, except for the first
 * four names in ResourceIds. The six holders use ranges that never overlap: color is lowest, then
 * drawable, ResourceIds, layout and string, with style highest. No method or shared state links
 * the holders, and because the fields are not final they are read from the field at run time
 * instead of being copied into callers as compile-time constants.
 */
package com.eltetec.offerwall;

/**
 * Final, with a private constructor, so it cannot be subclassed or instantiated from outside. All
 * it contains is the static nested holders. Since those holders are static, reading a value needs
 * no instance of this class, only the path EltetecResources, holder, field name.
 */
public final class EltetecResources {

    /**
     * Nothing in EltetecResources calls this constructor. Private access keeps code outside this
     * top-level class from calling it, so the class exists only to contain the holders.
     */
    private EltetecResources() {
    }

    /**
     * Three unbroken runs, ordered by prefix: 14 bg_ names at 2131230919 to 2131230932, 55 ic_
     * names at 2131231468 to 2131231522, and 3 selector_ names at 2131231735 to 2131231737. The
     * prefixes sort b, then i, then s, matching the rising runs. No name in this holder takes a
     * value between runs, for example 2131230933 through 2131231467.
     */
    public static final class drawable {
        /**
         * In the bg_ run, an entry's position is its value minus 2131230919. For example,
         * bg_eltetec_rounded_gray1 at 2131230928 is position 9, the tenth bg_ entry. These fields
         * are not final, so they are not constant expressions and cannot serve as case labels in a
         * switch; compare them with if and equals tests instead.
         */
        public static int bg_eltetec_agree_context = 2131230919;
        public static int bg_eltetec_banner_indicator = 2131230920;
        public static int bg_eltetec_bar_premium = 2131230921;
        public static int bg_eltetec_check_in_border = 2131230922;
        public static int bg_eltetec_contact = 2131230923;
        public static int bg_eltetec_reward_naverpay = 2131230924;
        /**
         * A name that is a prefix of another sorts first. So bg_eltetec_reward_type at 2131230925
         * sits just before bg_eltetec_reward_type_ibk at 2131230926. Both are plain ints, so the
         * compiler cannot catch one being used where the other is meant.
         */
        public static int bg_eltetec_reward_type = 2131230925;
        public static int bg_eltetec_reward_type_ibk = 2131230926;
        public static int bg_eltetec_rounded_detail_warning = 2131230927;
        public static int bg_eltetec_rounded_gray1 = 2131230928;
        public static int bg_eltetec_rounded_ibk_detail_title = 2131230929;
        public static int bg_eltetec_rounded_white = 2131230930;
        public static int bg_eltetec_tab = 2131230931;
        /**
         * Last of the bg_ run. The next value in this holder, 2131231468, is 536 higher, so
         * inserting a bg_ name in sorted order and keeping the run unbroken means renumbering only
         * within these 14 entries.
         */
        public static int bg_eltetec_tab_underline = 2131230932;
        /**
         * First of the ic_ run. Value minus 2131231468 gives an entry's position, so
         * ic_eltetec_top at 2131231521 is position 53 and ic_eltetec_agree_check_on, just below,
         * is position 1.
         */
        public static int ic_eltetec_agree_check_off = 2131231468;
        public static int ic_eltetec_agree_check_on = 2131231469;
        public static int ic_eltetec_bar_premium_prev = 2131231470;
        /**
         * The four check icons sort off before on because f precedes n. Each base name precedes
         * its _naverpay form because it is that form's prefix, which gives 2131231471 to
         * 2131231474 in the order shown.
         */
        public static int ic_eltetec_check_off = 2131231471;
        public static int ic_eltetec_check_off_naverpay = 2131231472;
        public static int ic_eltetec_check_on = 2131231473;
        public static int ic_eltetec_check_on_naverpay = 2131231474;
        public static int ic_eltetec_close_thin = 2131231475;
        public static int ic_eltetec_contact_bottom = 2131231476;
        public static int ic_eltetec_contact_check = 2131231477;
        public static int ic_eltetec_contact_image = 2131231478;
        public static int ic_eltetec_contact_prev = 2131231479;
        public static int ic_eltetec_detail_prev = 2131231480;
        public static int ic_eltetec_header_close = 2131231481;
        public static int ic_eltetec_header_naverpay_game = 2131231482;
        public static int ic_eltetec_header_naverpay_simple = 2131231483;
        public static int ic_eltetec_history_not_found = 2131231484;
        public static int ic_eltetec_indicator_off = 2131231485;
        public static int ic_eltetec_indicator_on = 2131231486;
        public static int ic_eltetec_lorvarix_coin = 2131231487;
        public static int ic_eltetec_lpoint_unit = 2131231488;
        public static int ic_eltetec_new = 2131231489;
        public static int ic_eltetec_prev_bokyemtv = 2131231490;
        public static int ic_eltetec_prev_default = 2131231491;
        public static int ic_eltetec_prev_lpoint = 2131231492;
        public static int ic_eltetec_prev_naverpay = 2131231493;
        public static int ic_eltetec_prev_thin = 2131231494;
        public static int ic_eltetec_reward_daily_funding = 2131231495;
        public static int ic_eltetec_reward_finnq = 2131231496;
        public static int ic_eltetec_sort = 2131231497;
        public static int ic_eltetec_sort_default = 2131231498;
        public static int ic_eltetec_sort_right = 2131231499;
        public static int ic_eltetec_text_banner_ad = 2131231500;
        public static int ic_eltetec_ticket_auth_term = 2131231501;
        public static int ic_eltetec_ticket_card_kt = 2131231502;
        public static int ic_eltetec_ticket_check_next = 2131231503;
        public static int ic_eltetec_ticket_check_off = 2131231504;
        public static int ic_eltetec_ticket_check_on = 2131231505;
        public static int ic_eltetec_ticket_coupon = 2131231506;
        public static int ic_eltetec_ticket_coupon_kt = 2131231507;
        public static int ic_eltetec_ticket_coupon_list_kt = 2131231508;
        public static int ic_eltetec_ticket_header_kt = 2131231509;
        public static int ic_eltetec_ticket_history = 2131231510;
        public static int ic_eltetec_ticket_info_kt = 2131231511;
        public static int ic_eltetec_ticket_kt_title = 2131231512;
        /**
         * ic_eltetec_ticket_menu is a prefix of menu3, menu4 and menu5, so it comes first. The
         * numbered forms follow by their digit at 2131231514 to 2131231516, so a digit in the name
         * matches no fixed offset from the base value.
         */
        public static int ic_eltetec_ticket_menu = 2131231513;
        public static int ic_eltetec_ticket_menu3 = 2131231514;
        public static int ic_eltetec_ticket_menu4 = 2131231515;
        public static int ic_eltetec_ticket_menu5 = 2131231516;
        public static int ic_eltetec_ticket_more_kt = 2131231517;
        public static int ic_eltetec_ticket_point_next_kt = 2131231518;
        public static int ic_eltetec_ticket_reward_comm_fee = 2131231519;
        public static int ic_eltetec_ticket_search = 2131231520;
        public static int ic_eltetec_top = 2131231521;
        /**
         * The sorted order puts this name after ic_eltetec_top, because comparing the two strings
         * character by character puts this one later. Its value, 2131231522, is the last of the
         * ic_ run accordingly.
         */
        public static int ic_pincurx_coupon_result_check_kt = 2131231522;
        /**
         * Start of the selector_ run, 213 above the last ic_ value of 2131231522. selector_ names
         * sort after ic_ names because s follows i at the first letter.
         */
        public static int selector_eltetec_agree_naverpay = 2131231735;
        public static int selector_eltetec_contact_check = 2131231736;
        public static int selector_eltetec_ticket_check = 2131231737;

        /**
         * As in every holder, the private constructor leaves the class usable only through its
         * static fields. Only code inside EltetecResources could construct one, and none does.
         */
        private drawable() {
        }
    }

    /**
     * Holds 81 names over the span 2131558845 to 2131558926, which is 82 values. The one value no
     * name here takes is 2131558891, between eltetec_include_ticket_header_kt and
     * eltetec_list_header_sort. So value minus 2131558845 gives the exact position up to
     * eltetec_include_ticket_header_kt and one more than the position after it.
     */
    public static final class layout {
        /**
         * Every name here starts with eltetec_, so the text after that prefix settles the order.
         * activity_contact comes first because its second letter c sorts before the g of
         * agree_dialog.
         */
        public static int eltetec_activity_contact = 2131558845;
        public static int eltetec_activity_contact_ibk = 2131558846;
        public static int eltetec_activity_contact_kb = 2131558847;
        public static int eltetec_activity_default = 2131558848;
        public static int eltetec_activity_ibk = 2131558849;
        public static int eltetec_activity_ticket_auth_result_kt = 2131558850;
        public static int eltetec_activity_ticket_coupon_box_kt = 2131558851;
        public static int eltetec_activity_ticket_coupon_detail_kt = 2131558852;
        public static int eltetec_activity_ticket_coupon_kt = 2131558853;
        public static int eltetec_activity_ticket_history_kt = 2131558854;
        public static int eltetec_activity_ticket_kt = 2131558855;
        public static int eltetec_activity_ticket_mobile_coupon_exchange_kt = 2131558856;
        public static int eltetec_activity_ticket_term_kt = 2131558857;
        public static int eltetec_activity_webview = 2131558858;
        public static int eltetec_agree_dialog = 2131558859;
        public static int eltetec_agree_dialog_naverpay = 2131558860;
        public static int eltetec_contact_dialog = 2131558861;
        public static int eltetec_detail_activity_category_bokyemtv = 2131558862;
        public static int eltetec_detail_activity_category_default = 2131558863;
        public static int eltetec_detail_activity_daily_funding = 2131558864;
        public static int eltetec_detail_activity_default = 2131558865;
        public static int eltetec_detail_activity_finnq = 2131558866;
        public static int eltetec_detail_activity_ibk = 2131558867;
        public static int eltetec_detail_activity_lpoint = 2131558868;
        public static int eltetec_detail_activity_naverpay = 2131558869;
        public static int eltetec_detail_activity_webview_default = 2131558870;
        public static int eltetec_filter_dialog = 2131558871;
        public static int eltetec_filter_item = 2131558872;
        public static int eltetec_footer_default = 2131558873;
        public static int eltetec_footer_ibk = 2131558874;
        /**
         * eltetec_fragment at 2131558875 is a prefix of the five fragment_ names after it, so it
         * precedes them. banner_kt, contact, contact_ibk, history and history_ibk then follow
         * letter by letter.
         */
        public static int eltetec_fragment = 2131558875;
        public static int eltetec_fragment_banner_kt = 2131558876;
        public static int eltetec_fragment_contact = 2131558877;
        public static int eltetec_fragment_contact_ibk = 2131558878;
        public static int eltetec_fragment_history = 2131558879;
        public static int eltetec_fragment_history_ibk = 2131558880;
        public static int eltetec_header_bokyemtv = 2131558881;
        public static int eltetec_header_category = 2131558882;
        public static int eltetec_header_default = 2131558883;
        public static int eltetec_header_ibk = 2131558884;
        public static int eltetec_header_lpoint = 2131558885;
        public static int eltetec_header_naverpay = 2131558886;
        public static int eltetec_include_close_header = 2131558887;
        public static int eltetec_include_ticket_coupon_box_kt = 2131558888;
        public static int eltetec_include_ticket_dialog = 2131558889;
        public static int eltetec_include_ticket_header_kt = 2131558890;
        /**
         * First value after the single gap. From here to eltetec_webview the run is unbroken
         * again: 2131558892 to 2131558926 is 35 values for 35 names, and list_header_sort precedes
         * list_header_view because s comes before v.
         */
        public static int eltetec_list_header_sort = 2131558892;
        public static int eltetec_list_header_sort_ibk = 2131558893;
        public static int eltetec_list_header_sort_lpoint = 2131558894;
        public static int eltetec_list_header_view_item_image_banner = 2131558895;
        public static int eltetec_list_header_view_item_text_banner = 2131558896;
        public static int eltetec_list_header_view_lorvarix = 2131558897;
        public static int eltetec_list_header_view_naverpay = 2131558898;
        public static int eltetec_list_header_view_simple = 2131558899;
        public static int eltetec_list_item_bar_premium = 2131558900;
        public static int eltetec_list_item_contact_dialog = 2131558901;
        public static int eltetec_list_item_coupon_box_ticket_header_kt = 2131558902;
        public static int eltetec_list_item_coupon_box_ticket_kt = 2131558903;
        public static int eltetec_list_item_default = 2131558904;
        public static int eltetec_list_item_fanplus = 2131558905;
        public static int eltetec_list_item_finnq = 2131558906;
        /**
         * eltetec_list_item_histroy at 2131558907 and eltetec_list_item_histroy_ticket at
         * 2131558908 are distinct values. Both are ints, so the compiler accepts either wherever
         * the other is meant.
         */
        public static int eltetec_list_item_histroy = 2131558907;
        public static int eltetec_list_item_histroy_ticket = 2131558908;
        public static int eltetec_list_item_ibk = 2131558909;
        public static int eltetec_list_item_lpoint = 2131558910;
        public static int eltetec_list_item_naverpay = 2131558911;
        public static int eltetec_list_item_premium = 2131558912;
        public static int eltetec_list_item_ticket_coupon = 2131558913;
        public static int eltetec_list_item_ticket_coupon_kt = 2131558914;
        public static int eltetec_list_item_ticket_serach_dialog = 2131558915;
        public static int eltetec_list_view = 2131558916;
        public static int eltetec_list_view_ibk = 2131558917;
        public static int eltetec_progress = 2131558918;
        public static int eltetec_tab_view_base_custom = 2131558919;
        public static int eltetec_tab_view_default = 2131558920;
        public static int eltetec_tab_view_default_item = 2131558921;
        public static int eltetec_tab_view_ibk = 2131558922;
        public static int eltetec_ticket_auth_dialog = 2131558923;
        public static int eltetec_ticket_mobile_coupon_exchange_dialog = 2131558924;
        public static int eltetec_ticket_search_dialog = 2131558925;
        /**
         * Highest value in this holder. The holder's range, 2131558845 to 2131558926, lies wholly
         * between ResourceIds below and string above, so no layout value equals a value from
         * another holder.
         */
        public static int eltetec_webview = 2131558926;

        private layout() {
        }
    }

    /**
     * Four consecutive values, 2132083438 to 2132083441, the highest range in the file. These
     * names begin with an upper-case letter but still sort by character code:
     * EltetecAppTheme_NoActionBar before EltetecContentLoadingProgress because A precedes C, and C
     * before T.
     */
    public static final class style {
        public static int EltetecAppTheme_NoActionBar = 2132083438;
        public static int EltetecContentLoadingProgress = 2132083439;
        /**
         * EltetecTabStyle and EltetecTabStyleIBK are adjacent at 2132083440 and 2132083441. The
         * prefix rule puts the shorter name first, and no value lies between them for a third
         * name.
         */
        public static int EltetecTabStyle = 2132083440;
        /**
         * The largest value in the file, 2132083441, is 15400206 below Integer.MAX_VALUE of
         * 2147483647. Adding more than that to it wraps the int to a negative number.
         */
        public static int EltetecTabStyleIBK = 2132083441;

        private style() {
        }
    }

    /**
     * Two parts: four names at scattered values from 2131363133 to 2131363239, then the unbroken
     * eltetec_ run. The first four follow value order, not name order. By spelling, every eltetec_
     * name would come before image_ and layout_, and layout_eltetec_image_icon would precede
     * layout_header_container because e comes before h. So outside the eltetec_ run a name's
     * spelling does not predict its value.
     */
    public static final class ResourceIds {
        /**
         * Lowest value in this holder. The next value, 2131363235, is 102 higher.
         */
        public static int image_eltetec_sort = 2131363133;
        /**
         * layout_header_container and layout_eltetec_image_icon hold adjacent values, 2131363235
         * and 2131363236, in the reverse of their spelling order.
         */
        public static int layout_header_container = 2131363235;
        public static int layout_eltetec_image_icon = 2131363236;
        /**
         * No name here takes the two values between layout_eltetec_image_icon and this one,
         * 2131363237 and 2131363238. The next value, 2131363742, is 503 higher.
         */
        public static int layout_tab_dummy = 2131363239;
        /**
         * From here to the end of the group the values have no holes. 2131363742 through
         * 2131363924 is 183 values for the 183 eltetec_ names. Within this run, an entry's value
         * minus 2131363742 gives its position in the sorted list, counting from 0.
         */
        public static int eltetec_ad_not_found = 2131363742;
        /**
         * eltetec_agree is a prefix of every agree name after it, so it comes right after
         * eltetec_ad_not_found, where ad against agree is decided at the second letter, d before
         * g. Its value minus 2131363742 is 1, its position.
         */
        public static int eltetec_agree = 2131363743;
        public static int eltetec_agree_accept = 2131363744;
        public static int eltetec_agree_btn_text = 2131363745;
        public static int eltetec_agree_check = 2131363746;
        public static int eltetec_agree_check_second = 2131363747;
        public static int eltetec_agree_context = 2131363748;
        public static int eltetec_agree_link = 2131363749;
        public static int eltetec_agree_reject = 2131363750;
        public static int eltetec_agree_scrollview = 2131363751;
        public static int eltetec_agree_title = 2131363752;
        /**
         * Sorted by spelling, this name comes after eltetec_agree_title. Comparing the two at the
         * second letter of the word puts "r" after "g". Its value, 2131363753, follows that
         * position.
         */
        public static int eltetec_argee_bottom = 2131363753;
        /**
         * eltetec_back follows every a-name because b comes after a. It sits at position 12,
         * 2131363754 minus 2131363742.
         */
        public static int eltetec_back = 2131363754;
        public static int eltetec_banner = 2131363755;
        public static int eltetec_banner_container = 2131363756;
        public static int eltetec_banner_icon = 2131363757;
        public static int eltetec_banner_title = 2131363758;
        public static int eltetec_brand = 2131363759;
        public static int eltetec_cancel = 2131363760;
        public static int eltetec_cancel_text = 2131363761;
        public static int eltetec_card = 2131363762;
        public static int eltetec_card_image = 2131363763;
        public static int eltetec_card_image_icon = 2131363764;
        public static int eltetec_card_layout_container = 2131363765;
        /**
         * Several names here differ only by a trailing digit: eltetec_check, eltetec_check1 and
         * eltetec_check2. Each has its own value, 2131363766, 2131363767 and 2131363768, so
         * choosing the wrong one still compiles.
         */
        public static int eltetec_check = 2131363766;
        public static int eltetec_check1 = 2131363767;
        public static int eltetec_check2 = 2131363768;
        /**
         * eltetec_check_contact_term comes after eltetec_check2 because a digit has a lower
         * character code than the underscore. Names with a digit after a shared stem therefore
         * precede names that extend it with an underscore.
         */
        public static int eltetec_check_contact_term = 2131363769;
        public static int eltetec_check_image = 2131363770;
        public static int eltetec_coin = 2131363771;
        public static int eltetec_coin_container = 2131363772;
        public static int eltetec_coin_title = 2131363773;
        public static int eltetec_comment_layout = 2131363774;
        public static int eltetec_complete_title = 2131363775;
        public static int eltetec_condition = 2131363776;
        public static int eltetec_confirm = 2131363777;
        public static int eltetec_confirm_text = 2131363778;
        public static int eltetec_contact = 2131363779;
        public static int eltetec_contact_cancel = 2131363780;
        public static int eltetec_contact_reg = 2131363781;
        public static int eltetec_contact_reg_text = 2131363782;
        public static int eltetec_container = 2131363783;
        public static int eltetec_content = 2131363784;
        public static int eltetec_coupon_box = 2131363785;
        public static int eltetec_coupon_box_icon = 2131363786;
        public static int eltetec_coupon_desc = 2131363787;
        public static int eltetec_coupon_no = 2131363788;
        public static int eltetec_coupon_num = 2131363789;
        public static int eltetec_coupon_term = 2131363790;
        public static int eltetec_coupon_title = 2131363791;
        public static int eltetec_date = 2131363792;
        public static int eltetec_deduct_point = 2131363793;
        public static int eltetec_desc = 2131363794;
        public static int eltetec_detail_banner_container = 2131363795;
        public static int eltetec_dialog_container = 2131363796;
        public static int eltetec_dot_indicator = 2131363797;
        public static int eltetec_edit_contact_content = 2131363798;
        public static int eltetec_edit_contact_email = 2131363799;
        public static int eltetec_edit_contact_name = 2131363800;
        public static int eltetec_edit_contact_phone = 2131363801;
        public static int eltetec_event_button = 2131363802;
        public static int eltetec_event_button_text = 2131363803;
        public static int eltetec_event_container = 2131363804;
        public static int eltetec_event_icon = 2131363805;
        public static int eltetec_event_reward = 2131363806;
        public static int eltetec_event_title = 2131363807;
        public static int eltetec_exchange_point = 2131363808;
        public static int eltetec_expire_date = 2131363809;
        public static int eltetec_explanation = 2131363810;
        public static int eltetec_fee_image = 2131363811;
        public static int eltetec_fee_next = 2131363812;
        public static int eltetec_filter_list = 2131363813;
        public static int eltetec_footer = 2131363814;
        public static int eltetec_footer_contact = 2131363815;
        public static int eltetec_footer_container = 2131363816;
        public static int eltetec_footer_logo = 2131363817;
        public static int eltetec_header = 2131363818;
        public static int eltetec_header_container = 2131363819;
        public static int eltetec_header_image = 2131363820;
        public static int eltetec_header_image_title = 2131363821;
        public static int eltetec_header_include = 2131363822;
        public static int eltetec_header_layout = 2131363823;
        public static int eltetec_header_sub_title = 2131363824;
        public static int eltetec_header_title = 2131363825;
        public static int eltetec_history = 2131363826;
        public static int eltetec_history_date = 2131363827;
        public static int eltetec_history_expire = 2131363828;
        public static int eltetec_history_header_layout = 2131363829;
        public static int eltetec_history_not_found_layout = 2131363830;
        public static int eltetec_history_not_found_title = 2131363831;
        public static int eltetec_history_reward = 2131363832;
        public static int eltetec_history_reward_status = 2131363833;
        public static int eltetec_history_title = 2131363834;
        public static int eltetec_image = 2131363835;
        public static int eltetec_image_banner_container = 2131363836;
        public static int eltetec_image_icon = 2131363837;
        public static int eltetec_image_indicator = 2131363838;
        public static int eltetec_item_center = 2131363839;
        public static int eltetec_item_left = 2131363840;
        public static int eltetec_item_right = 2131363841;
        public static int eltetec_layout_banner = 2131363842;
        public static int eltetec_layout_contact_ad = 2131363843;
        public static int eltetec_layout_contact_image = 2131363844;
        public static int eltetec_layout_contact_term = 2131363845;
        public static int eltetec_layout_contact_term_dummy = 2131363846;
        public static int eltetec_layout_contact_type = 2131363847;
        public static int eltetec_layout_container = 2131363848;
        public static int eltetec_layout_second_terms = 2131363849;
        public static int eltetec_left_line = 2131363850;
        public static int eltetec_list = 2131363851;
        public static int eltetec_list_condition = 2131363852;
        public static int eltetec_list_date = 2131363853;
        public static int eltetec_menu = 2131363854;
        public static int eltetec_mobile_new = 2131363855;
        public static int eltetec_more = 2131363856;
        public static int eltetec_more_image = 2131363857;
        public static int eltetec_more_next = 2131363858;
        public static int eltetec_more_text = 2131363859;
        public static int eltetec_my_point = 2131363860;
        public static int eltetec_name = 2131363861;
        public static int eltetec_next = 2131363862;
        public static int eltetec_not_found = 2131363863;
        public static int eltetec_notice_desc = 2131363864;
        public static int eltetec_offerwall_version = 2131363865;
        public static int eltetec_pager = 2131363866;
        public static int eltetec_pay_date = 2131363867;
        public static int eltetec_phone = 2131363868;
        public static int eltetec_phone_fee = 2131363869;
        public static int eltetec_phone_fee_text = 2131363870;
        public static int eltetec_point = 2131363871;
        public static int eltetec_progress = 2131363872;
        public static int eltetec_recycler = 2131363873;
        public static int eltetec_register_coupon = 2131363874;
        public static int eltetec_remain_point = 2131363875;
        public static int eltetec_reward = 2131363876;
        public static int eltetec_reward_icon = 2131363877;
        public static int eltetec_right_line = 2131363878;
        public static int eltetec_root_view = 2131363879;
        public static int eltetec_scroll_top = 2131363880;
        public static int eltetec_scroll_top_container = 2131363881;
        public static int eltetec_search_filter = 2131363882;
        public static int eltetec_shop = 2131363883;
        public static int eltetec_shop_text = 2131363884;
        public static int eltetec_sort_container = 2131363885;
        public static int eltetec_sort_icon = 2131363886;
        public static int eltetec_sort_text = 2131363887;
        public static int eltetec_start_end = 2131363888;
        public static int eltetec_tab = 2131363889;
        public static int eltetec_tab_left = 2131363890;
        public static int eltetec_tab_line = 2131363891;
        public static int eltetec_tab_right = 2131363892;
        public static int eltetec_tab_underline = 2131363893;
        /**
         * eltetec_term, eltetec_term1 and eltetec_term2 take 2131363894 to 2131363896, and
         * eltetec_term_cancel follows at 2131363897 by the digit-before-underscore rule. That
         * places these four at positions 152 to 155 of the run.
         */
        public static int eltetec_term = 2131363894;
        public static int eltetec_term1 = 2131363895;
        public static int eltetec_term2 = 2131363896;
        public static int eltetec_term_cancel = 2131363897;
        public static int eltetec_term_content = 2131363898;
        public static int eltetec_term_next = 2131363899;
        public static int eltetec_term_ok = 2131363900;
        public static int eltetec_term_privacy = 2131363901;
        public static int eltetec_term_service = 2131363902;
        /**
         * eltetec_text_check1 to eltetec_text_check3, at 2131363903 to 2131363905, are separate
         * from eltetec_check1 and eltetec_check2 earlier. Shared digits in the names say nothing
         * about their values.
         */
        public static int eltetec_text_check1 = 2131363903;
        public static int eltetec_text_check2 = 2131363904;
        public static int eltetec_text_check3 = 2131363905;
        public static int eltetec_text_contact_ad = 2131363906;
        public static int eltetec_text_contact_image = 2131363907;
        public static int eltetec_text_contact_type = 2131363908;
        public static int eltetec_text_content_title = 2131363909;
        public static int eltetec_text_left = 2131363910;
        public static int eltetec_text_not_found = 2131363911;
        public static int eltetec_text_right = 2131363912;
        public static int eltetec_text_waring_title = 2131363913;
        public static int eltetec_title = 2131363914;
        public static int eltetec_top_banner = 2131363915;
        public static int eltetec_total_point = 2131363916;
        public static int eltetec_type = 2131363917;
        public static int eltetec_type_container = 2131363918;
        public static int eltetec_view_dummy = 2131363919;
        public static int eltetec_viewpager = 2131363920;
        public static int eltetec_viewpager_text = 2131363921;
        /**
         * eltetec_vote precedes eltetec_webview because v comes before w, and eltetec_webview
         * precedes eltetec_webview_container because it is that name's prefix.
         */
        public static int eltetec_vote = 2131363922;
        public static int eltetec_webview = 2131363923;
        /**
         * Highest value in the holder, at position 182 of the run, so any name added after it in
         * sorted order would need 2131363925.
         */
        public static int eltetec_webview_container = 2131363924;

        /**
         * Only code inside EltetecResources could create a ResourceIds instance, and none does, so
         * the holder is reached only through its static fields.
         */
        private ResourceIds() {
        }
    }

    /**
     * String identifiers, in name order with rising values. Two runs: 2132018415 to 2132018688 is
     * 274 consecutive values for the names starting with eltetec, and 2132018694 to 2132018697
     * holds the four point_unit_endword names.
     */
    public static final class string {
        /**
         * eltetec alone is a prefix of every other name in the first run, so it sorts first. An
         * entry's position in that run is its value minus 2132018415.
         */
        public static int eltetec = 2132018415;
        public static int eltetec_agree_check_second_title = 2132018416;
        public static int eltetec_agree_check_second_warninig = 2132018417;
        public static int eltetec_agree_check_title = 2132018418;
        public static int eltetec_agree_title = 2132018419;
        public static int eltetec_agree_warning = 2132018420;
        public static int eltetec_app_name = 2132018421;
        public static int eltetec_day = 2132018422;
        public static int eltetec_month = 2132018423;
        public static int eltetec_not_found_contact_ad = 2132018424;
        public static int eltetec_offerwall_activity_not_found = 2132018425;
        public static int eltetec_offerwall_ad_not_found = 2132018426;
        public static int eltetec_offerwall_adid_not_found = 2132018427;
        public static int eltetec_offerwall_already_installed = 2132018428;
        public static int eltetec_offerwall_appkey_not_found = 2132018429;
        public static int eltetec_offerwall_back = 2132018430;
        public static int eltetec_offerwall_banner_indicator = 2132018431;
        /**
         * Sixteen main names carry two numbers: three under main1, two under main2, three under
         * main3, six under main4 and two under main5. They take the consecutive values 2132018432
         * through 2132018447.
         */
        public static int eltetec_offerwall_category_main1_1 = 2132018432;
        public static int eltetec_offerwall_category_main1_2 = 2132018433;
        public static int eltetec_offerwall_category_main1_3 = 2132018434;
        public static int eltetec_offerwall_category_main2_1 = 2132018435;
        public static int eltetec_offerwall_category_main2_2 = 2132018436;
        public static int eltetec_offerwall_category_main3_1 = 2132018437;
        public static int eltetec_offerwall_category_main3_2 = 2132018438;
        public static int eltetec_offerwall_category_main3_3 = 2132018439;
        public static int eltetec_offerwall_category_main4_1 = 2132018440;
        public static int eltetec_offerwall_category_main4_2 = 2132018441;
        public static int eltetec_offerwall_category_main4_3 = 2132018442;
        public static int eltetec_offerwall_category_main4_4 = 2132018443;
        public static int eltetec_offerwall_category_main4_5 = 2132018444;
        public static int eltetec_offerwall_category_main4_6 = 2132018445;
        public static int eltetec_offerwall_category_main5_1 = 2132018446;
        public static int eltetec_offerwall_category_main5_2 = 2132018447;
        /**
         * This name follows main5_2 because the digit 5 has a lower character code than the
         * underscore. Its value, 2132018448, is position 33 in the first run.
         */
        public static int eltetec_offerwall_category_main_all = 2132018448;
        public static int eltetec_offerwall_contact = 2132018449;
        public static int eltetec_offerwall_contact_ad = 2132018450;
        public static int eltetec_offerwall_contact_comment1 = 2132018451;
        public static int eltetec_offerwall_contact_comment2 = 2132018452;
        public static int eltetec_offerwall_contact_comment3 = 2132018453;
        public static int eltetec_offerwall_contact_complete = 2132018454;
        public static int eltetec_offerwall_contact_content1 = 2132018455;
        public static int eltetec_offerwall_contact_content2 = 2132018456;
        public static int eltetec_offerwall_contact_email = 2132018457;
        public static int eltetec_offerwall_contact_hint = 2132018458;
        public static int eltetec_offerwall_contact_image = 2132018459;
        public static int eltetec_offerwall_contact_image_content = 2132018460;
        public static int eltetec_offerwall_contact_image_delete = 2132018461;
        public static int eltetec_offerwall_contact_joined_ad_not_found = 2132018462;
        public static int eltetec_offerwall_contact_name = 2132018463;
        public static int eltetec_offerwall_contact_naverpay = 2132018464;
        public static int eltetec_offerwall_contact_phone = 2132018465;
        public static int eltetec_offerwall_contact_spc = 2132018466;
        public static int eltetec_offerwall_contact_term_privacy = 2132018467;
        public static int eltetec_offerwall_contact_term_service = 2132018468;
        public static int eltetec_offerwall_contact_title = 2132018469;
        public static int eltetec_offerwall_contact_type1 = 2132018470;
        public static int eltetec_offerwall_contact_type2 = 2132018471;
        public static int eltetec_offerwall_contact_type3 = 2132018472;
        public static int eltetec_offerwall_contact_type4 = 2132018473;
        public static int eltetec_offerwall_contact_type5 = 2132018474;
        public static int eltetec_offerwall_contact_warning = 2132018475;
        public static int eltetec_offerwall_contact_warning_sub = 2132018476;
        public static int eltetec_offerwall_contact_withdraw_button = 2132018477;
        public static int eltetec_offerwall_contact_withdraw_result = 2132018478;
        public static int eltetec_offerwall_cpc_category = 2132018479;
        public static int eltetec_offerwall_customer_service = 2132018480;
        public static int eltetec_offerwall_deatil_warning_title = 2132018481;
        public static int eltetec_offerwall_detail_howto = 2132018482;
        public static int eltetec_offerwall_detail_title = 2132018483;
        public static int eltetec_offerwall_dialog_agree = 2132018484;
        public static int eltetec_offerwall_dialog_cancel = 2132018485;
        public static int eltetec_offerwall_dialog_confirm = 2132018486;
        public static int eltetec_offerwall_dialog_refusal = 2132018487;
        public static int eltetec_offerwall_fanplus_event_reward = 2132018488;
        public static int eltetec_offerwall_fanplus_point_unit = 2132018489;
        public static int eltetec_offerwall_fanplus_reward = 2132018490;
        public static int eltetec_offerwall_finnq_title_cpa = 2132018491;
        public static int eltetec_offerwall_finnq_title_cps = 2132018492;
        public static int eltetec_offerwall_finnq_title_finance = 2132018493;
        public static int eltetec_offerwall_finnq_title_finance_daily_funding = 2132018494;
        public static int eltetec_offerwall_finnq_title_game = 2132018495;
        public static int eltetec_offerwall_finnq_title_sns = 2132018496;
        public static int eltetec_offerwall_footer_copyright = 2132018497;
        public static int eltetec_offerwall_footer_title = 2132018498;
        public static int eltetec_offerwall_history = 2132018499;
        public static int eltetec_offerwall_history_date = 2132018500;
        public static int eltetec_offerwall_history_desc = 2132018501;
        public static int eltetec_offerwall_history_not_found = 2132018502;
        public static int eltetec_offerwall_history_sub = 2132018503;
        public static int eltetec_offerwall_home = 2132018504;
        public static int eltetec_offerwall_ibk_tab1 = 2132018505;
        public static int eltetec_offerwall_ibk_tab2 = 2132018506;
        public static int eltetec_offerwall_ibk_tab3 = 2132018507;
        public static int eltetec_offerwall_image_file_size_over = 2132018508;
        public static int eltetec_offerwall_image_mine_type_error = 2132018509;
        public static int eltetec_offerwall_info_not_found = 2132018510;
        public static int eltetec_offerwall_install_check = 2132018511;
        public static int eltetec_offerwall_invalid_sdk_key = 2132018512;
        public static int eltetec_offerwall_json_error = 2132018513;
        public static int eltetec_offerwall_kb_category_cpa = 2132018514;
        public static int eltetec_offerwall_kb_category_cps = 2132018515;
        public static int eltetec_offerwall_kb_category_finance = 2132018516;
        public static int eltetec_offerwall_kb_category_game = 2132018517;
        public static int eltetec_offerwall_kb_category_sns = 2132018518;
        /**
         * The eltetec_offerwall_kt_ticket_ names fill 2132018519 through 2132018559, 41
         * consecutive values, and coupon_box precedes coupon_box_expire by the prefix rule.
         */
        public static int eltetec_offerwall_kt_ticket_change_point = 2132018519;
        public static int eltetec_offerwall_kt_ticket_coupon = 2132018520;
        public static int eltetec_offerwall_kt_ticket_coupon_box = 2132018521;
        public static int eltetec_offerwall_kt_ticket_coupon_box_expire = 2132018522;
        public static int eltetec_offerwall_kt_ticket_coupon_box_header = 2132018523;
        public static int eltetec_offerwall_kt_ticket_coupon_box_not_found = 2132018524;
        public static int eltetec_offerwall_kt_ticket_coupon_box_not_found_desc = 2132018525;
        public static int eltetec_offerwall_kt_ticket_coupon_box_pay = 2132018526;
        public static int eltetec_offerwall_kt_ticket_coupon_box_pin = 2132018527;
        public static int eltetec_offerwall_kt_ticket_coupon_change_result_confirm = 2132018528;
        public static int eltetec_offerwall_kt_ticket_coupon_change_result_title1 = 2132018529;
        public static int eltetec_offerwall_kt_ticket_coupon_change_result_title2 = 2132018530;
        public static int eltetec_offerwall_kt_ticket_coupon_detail_change = 2132018531;
        public static int eltetec_offerwall_kt_ticket_coupon_detail_deduct_point = 2132018532;
        public static int eltetec_offerwall_kt_ticket_coupon_detail_point_not_enough = 2132018533;
        public static int eltetec_offerwall_kt_ticket_coupon_detail_remain_point = 2132018534;
        public static int eltetec_offerwall_kt_ticket_coupon_detail_term = 2132018535;
        public static int eltetec_offerwall_kt_ticket_coupon_detail_term_waring = 2132018536;
        public static int eltetec_offerwall_kt_ticket_coupon_register = 2132018537;
        public static int eltetec_offerwall_kt_ticket_exchange_point = 2132018538;
        public static int eltetec_offerwall_kt_ticket_history_not_found = 2132018539;
        public static int eltetec_offerwall_kt_ticket_history_search = 2132018540;
        public static int eltetec_offerwall_kt_ticket_history_search_confirm = 2132018541;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_change_result_confirm = 2132018542;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_deatil_term_warning = 2132018543;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_phone_desc = 2132018544;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_phone_hint = 2132018545;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_phone_term = 2132018546;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_term = 2132018547;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_term_waring = 2132018548;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_title = 2132018549;
        public static int eltetec_offerwall_kt_ticket_mobile_coupon_popup_title = 2132018550;
        /**
         * This name sorts after the mobile_coupon names because its spelling differs from theirs
         * at the fourth letter of that word, where l follows i. That puts it at 2132018551, not
         * next to eltetec_offerwall_kt_ticket_mobile_coupon_change_result_confirm at 2132018542.
         */
        public static int eltetec_offerwall_kt_ticket_moblie_coupon_change_result_title1 = 2132018551;
        public static int eltetec_offerwall_kt_ticket_my_point = 2132018552;
        public static int eltetec_offerwall_kt_ticket_phone_fee = 2132018553;
        public static int eltetec_offerwall_kt_ticket_point_unit = 2132018554;
        public static int eltetec_offerwall_kt_ticket_receive_point = 2132018555;
        public static int eltetec_offerwall_kt_ticket_tab_left = 2132018556;
        public static int eltetec_offerwall_kt_ticket_tab_right = 2132018557;
        public static int eltetec_offerwall_kt_ticket_term_check = 2132018558;
        public static int eltetec_offerwall_kt_ticket_term_sub_title = 2132018559;
        public static int eltetec_offerwall_lorvarix_header_title = 2132018560;
        public static int eltetec_offerwall_lorvarix_point_unit = 2132018561;
        /**
         * The lpoint tab names put an underscore before the digit, as in
         * eltetec_offerwall_lpoint_tab_1, while the ibk names do not, as in
         * eltetec_offerwall_ibk_tab1. Code that refers to one form with the other's spelling does
         * not compile.
         */
        public static int eltetec_offerwall_lpoint_tab_1 = 2132018562;
        public static int eltetec_offerwall_lpoint_tab_2 = 2132018563;
        public static int eltetec_offerwall_lpoint_tab_3 = 2132018564;
        public static int eltetec_offerwall_lpoint_title = 2132018565;
        public static int eltetec_offerwall_lpoint_title_cpa = 2132018566;
        public static int eltetec_offerwall_lpoint_title_cps = 2132018567;
        public static int eltetec_offerwall_lpoint_title_finance = 2132018568;
        public static int eltetec_offerwall_lpoint_title_game = 2132018569;
        public static int eltetec_offerwall_lpoint_title_social = 2132018570;
        public static int eltetec_offerwall_naver_agree = 2132018571;
        public static int eltetec_offerwall_naver_reject = 2132018572;
        public static int eltetec_offerwall_naver_sub_titme = 2132018573;
        public static int eltetec_offerwall_naver_title_game = 2132018574;
        public static int eltetec_offerwall_naver_title_simple = 2132018575;
        public static int eltetec_offerwall_network_error = 2132018576;
        public static int eltetec_offerwall_not_installed = 2132018577;
        public static int eltetec_offerwall_participation_complete = 2132018578;
        public static int eltetec_offerwall_participation_confirm = 2132018579;
        public static int eltetec_offerwall_participation_join = 2132018580;
        public static int eltetec_offerwall_permission = 2132018581;
        public static int eltetec_offerwall_permission_dialog = 2132018582;
        public static int eltetec_offerwall_permission_dialog_finish = 2132018583;
        public static int eltetec_offerwall_plus = 2132018584;
        public static int eltetec_offerwall_reg = 2132018585;
        public static int eltetec_offerwall_rewardapp_cpa = 2132018586;
        public static int eltetec_offerwall_rewardapp_cps = 2132018587;
        public static int eltetec_offerwall_rewardapp_finance = 2132018588;
        public static int eltetec_offerwall_rewardapp_game = 2132018589;
        public static int eltetec_offerwall_rewardapp_social = 2132018590;
        public static int eltetec_offerwall_simple_list_header = 2132018591;
        public static int eltetec_offerwall_sort_filter_best = 2132018592;
        public static int eltetec_offerwall_sort_filter_cpe = 2132018593;
        public static int eltetec_offerwall_sort_filter_cpi = 2132018594;
        public static int eltetec_offerwall_sort_filter_finance = 2132018595;
        public static int eltetec_offerwall_sort_filter_new = 2132018596;
        public static int eltetec_offerwall_sort_filter_social = 2132018597;
        public static int eltetec_offerwall_sort_header = 2132018598;
        public static int eltetec_offerwall_sort_high = 2132018599;
        public static int eltetec_offerwall_sort_low = 2132018600;
        public static int eltetec_offerwall_sort_normal = 2132018601;
        /**
         * eltetec_offerwall_tab_1 to tab_3 come before tab_checkin and tab_simple because digits
         * have lower character codes than lower-case letters.
         */
        public static int eltetec_offerwall_tab_1 = 2132018602;
        public static int eltetec_offerwall_tab_2 = 2132018603;
        public static int eltetec_offerwall_tab_3 = 2132018604;
        public static int eltetec_offerwall_tab_checkin = 2132018605;
        public static int eltetec_offerwall_tab_simple = 2132018606;
        public static int eltetec_offerwall_term_content = 2132018607;
        public static int eltetec_offerwall_term_title = 2132018608;
        public static int eltetec_offerwall_ticket_auth_exchange = 2132018609;
        public static int eltetec_offerwall_ticket_auth_number = 2132018610;
        public static int eltetec_offerwall_ticket_auth_number_edit_hint = 2132018611;
        public static int eltetec_offerwall_ticket_auth_number_next = 2132018612;
        public static int eltetec_offerwall_ticket_auth_number_waring1 = 2132018613;
        public static int eltetec_offerwall_ticket_auth_number_waring2 = 2132018614;
        public static int eltetec_offerwall_ticket_auth_number_waring3 = 2132018615;
        public static int eltetec_offerwall_ticket_auth_phone = 2132018616;
        public static int eltetec_offerwall_ticket_auth_phone_edit_hint = 2132018617;
        public static int eltetec_offerwall_ticket_auth_phone_waring1 = 2132018618;
        public static int eltetec_offerwall_ticket_auth_phone_waring2 = 2132018619;
        public static int eltetec_offerwall_ticket_auth_phone_waring3 = 2132018620;
        public static int eltetec_offerwall_ticket_auth_re_auto = 2132018621;
        public static int eltetec_offerwall_ticket_auth_re_phone = 2132018622;
        public static int eltetec_offerwall_ticket_auth_re_try = 2132018623;
        public static int eltetec_offerwall_ticket_auth_result = 2132018624;
        public static int eltetec_offerwall_ticket_auth_result_ok = 2132018625;
        public static int eltetec_offerwall_ticket_auth_result_sub = 2132018626;
        public static int eltetec_offerwall_ticket_auth_result_waring = 2132018627;
        public static int eltetec_offerwall_ticket_auth_sent = 2132018628;
        public static int eltetec_offerwall_ticket_auth_term = 2132018629;
        public static int eltetec_offerwall_ticket_auth_term_detail = 2132018630;
        public static int eltetec_offerwall_ticket_auth_term_ok = 2132018631;
        public static int eltetec_offerwall_ticket_coupon = 2132018632;
        public static int eltetec_offerwall_ticket_coupon_detail_confirm = 2132018633;
        public static int eltetec_offerwall_ticket_coupon_item_point_more = 2132018634;
        public static int eltetec_offerwall_ticket_coupon_item_title = 2132018635;
        public static int eltetec_offerwall_ticket_coupon_point_not_enough = 2132018636;
        public static int eltetec_offerwall_ticket_help_content1 = 2132018637;
        public static int eltetec_offerwall_ticket_help_content2 = 2132018638;
        public static int eltetec_offerwall_ticket_help_content3 = 2132018639;
        public static int eltetec_offerwall_ticket_help_content4 = 2132018640;
        public static int eltetec_offerwall_ticket_help_title1 = 2132018641;
        public static int eltetec_offerwall_ticket_help_title2 = 2132018642;
        public static int eltetec_offerwall_ticket_help_title3 = 2132018643;
        public static int eltetec_offerwall_ticket_help_title4 = 2132018644;
        public static int eltetec_offerwall_ticket_history_add = 2132018645;
        public static int eltetec_offerwall_ticket_history_expire = 2132018646;
        public static int eltetec_offerwall_ticket_history_my_ticket = 2132018647;
        public static int eltetec_offerwall_ticket_history_search_cancel = 2132018648;
        public static int eltetec_offerwall_ticket_history_search_filter = 2132018649;
        /**
         * eltetec_offerwall_ticket_history_search_filter_condition, at 2132018650, is a prefix of
         * the three numbered forms at 2132018651 to 2132018653. The date names repeat the pattern
         * at 2132018654 to 2132018657.
         */
        public static int eltetec_offerwall_ticket_history_search_filter_condition = 2132018650;
        public static int eltetec_offerwall_ticket_history_search_filter_condition1 = 2132018651;
        public static int eltetec_offerwall_ticket_history_search_filter_condition2 = 2132018652;
        public static int eltetec_offerwall_ticket_history_search_filter_condition3 = 2132018653;
        public static int eltetec_offerwall_ticket_history_search_filter_date = 2132018654;
        public static int eltetec_offerwall_ticket_history_search_filter_date1 = 2132018655;
        public static int eltetec_offerwall_ticket_history_search_filter_date2 = 2132018656;
        public static int eltetec_offerwall_ticket_history_search_filter_date3 = 2132018657;
        public static int eltetec_offerwall_ticket_history_search_not_found = 2132018658;
        public static int eltetec_offerwall_ticket_history_search_ok = 2132018659;
        public static int eltetec_offerwall_ticket_menu1 = 2132018660;
        public static int eltetec_offerwall_ticket_menu2 = 2132018661;
        /**
         * menu_category1 through menu_category5 follow menu1 and menu2 because the digits after
         * menu sort before the underscore. They take 2132018662 to 2132018666.
         */
        public static int eltetec_offerwall_ticket_menu_category1 = 2132018662;
        public static int eltetec_offerwall_ticket_menu_category2 = 2132018663;
        public static int eltetec_offerwall_ticket_menu_category3 = 2132018664;
        public static int eltetec_offerwall_ticket_menu_category4 = 2132018665;
        public static int eltetec_offerwall_ticket_menu_category5 = 2132018666;
        public static int eltetec_offerwall_ticket_mobile_auth_result_waring = 2132018667;
        public static int eltetec_offerwall_ticket_more_ticket = 2132018668;
        public static int eltetec_offerwall_ticket_my_ticket = 2132018669;
        public static int eltetec_offerwall_ticket_term_cancel = 2132018670;
        public static int eltetec_offerwall_ticket_term_check1 = 2132018671;
        public static int eltetec_offerwall_ticket_term_check2 = 2132018672;
        public static int eltetec_offerwall_ticket_term_content = 2132018673;
        public static int eltetec_offerwall_ticket_term_info3 = 2132018674;
        public static int eltetec_offerwall_ticket_term_ok = 2132018675;
        public static int eltetec_offerwall_ticket_term_sub_title = 2132018676;
        public static int eltetec_offerwall_ticket_term_title = 2132018677;
        public static int eltetec_offerwall_ticket_term_waring = 2132018678;
        /**
         * eltetec_offerwall_title follows the ticket_ names because title and ticket first differ
         * at the third letter, where t comes after c. It is the last offerwall name, at position
         * 264.
         */
        public static int eltetec_offerwall_title = 2132018679;
        public static int eltetec_please_agree_term = 2132018680;
        public static int eltetec_please_insert_email = 2132018681;
        public static int eltetec_please_insert_name = 2132018682;
        public static int eltetec_please_insert_phone = 2132018683;
        public static int eltetec_please_insert_question = 2132018684;
        public static int eltetec_please_select_ad = 2132018685;
        public static int eltetec_please_select_type = 2132018686;
        public static int eltetec_powered_by = 2132018687;
        /**
         * Closes the first run at position 273. No name in this holder takes the five values
         * 2132018689 through 2132018693.
         */
        public static int eltetec_year = 2132018688;
        /**
         * "eltetec" sorts before "point" because "n" comes before "o" at the third letter, so
         * these four names come last in the group. Their values, 2132018694 to 2132018697, are
         * consecutive among themselves.
         */
        public static int point_unit_endword1 = 2132018694;
        /**
         * The first letters, e against p, already place these names after every eltetec name.
         * Subtracting 2132018415 from point_unit_endword1's value gives 279, but its list position
         * is 274, because the five values skipped before this run add 5.
         */
        public static int point_unit_endword2 = 2132018695;
        public static int point_unit_endword3 = 2132018696;
        public static int point_unit_endword4 = 2132018697;

        /**
         * The holder is named string in lower case. Java identifiers are case-sensitive, so it is
         * a different name from java.lang.String, and inside EltetecResources the simple name
         * string refers to this class.
         */
        private string() {
        }
    }

    /**
     * Forty consecutive values, 2131100866 to 2131100905, the lowest range in the file, with one
     * per name and none skipped. Value minus 2131100866 gives an entry's position.
     */
    public static final class color {
        /**
         * agree_bg_color precedes agree_contact_btn_color because b comes before c. They take
         * positions 0 and 1.
         */
        public static int eltetec_agree_bg_color = 2131100866;
        public static int eltetec_agree_contact_btn_color = 2131100867;
        /**
         * eltetec_black and eltetec_real_black are separate entries with different values,
         * 2131100868 and 2131100902. They sort far apart because "b" and "r" differ at the start
         * of the word after the prefix.
         */
        public static int eltetec_black = 2131100868;
        /**
         * The eltetec_offerwall_ block runs from 2131100869 to 2131100901, 33 names. It falls
         * between eltetec_black and eltetec_real_black because offerwall sorts after black and
         * before real.
         */
        public static int eltetec_offerwall_banner_indicator = 2131100869;
        public static int eltetec_offerwall_banner_indicator_bg = 2131100870;
        /**
         * Eight names differ only in their last letter: cpa, cpc, cpe, cpg, cpi, cpm, cpq and cps.
         * They sit at 2131100871 to 2131100878 in the order of that letter.
         */
        public static int eltetec_offerwall_cpa = 2131100871;
        public static int eltetec_offerwall_cpc = 2131100872;
        public static int eltetec_offerwall_cpe = 2131100873;
        public static int eltetec_offerwall_cpg = 2131100874;
        public static int eltetec_offerwall_cpi = 2131100875;
        public static int eltetec_offerwall_cpm = 2131100876;
        public static int eltetec_offerwall_cpq = 2131100877;
        public static int eltetec_offerwall_cps = 2131100878;
        public static int eltetec_offerwall_default = 2131100879;
        /**
         * The suffixes 01 to 07 have two digits, so string order matches number order. The values
         * rise with them, from 2131100880 for 01 to 2131100886 for 07.
         */
        public static int eltetec_offerwall_gray_01 = 2131100880;
        public static int eltetec_offerwall_gray_02 = 2131100881;
        public static int eltetec_offerwall_gray_03 = 2131100882;
        public static int eltetec_offerwall_gray_04 = 2131100883;
        public static int eltetec_offerwall_gray_05 = 2131100884;
        public static int eltetec_offerwall_gray_06 = 2131100885;
        public static int eltetec_offerwall_gray_07 = 2131100886;
        public static int eltetec_offerwall_highlight = 2131100887;
        public static int eltetec_offerwall_ibk_color = 2131100888;
        public static int eltetec_offerwall_ibk_detail_sub_title = 2131100889;
        public static int eltetec_offerwall_ibk_icon_tint = 2131100890;
        public static int eltetec_offerwall_ibk_list_sub_title = 2131100891;
        public static int eltetec_offerwall_kb_black_color = 2131100892;
        public static int eltetec_offerwall_kb_point_color = 2131100893;
        public static int eltetec_offerwall_kt_color = 2131100894;
        public static int eltetec_offerwall_kt_dot_off = 2131100895;
        public static int eltetec_offerwall_naver_bg_color = 2131100896;
        public static int eltetec_offerwall_naver_color = 2131100897;
        public static int eltetec_offerwall_naver_game_header_bg = 2131100898;
        public static int eltetec_offerwall_naver_simple_header_bg = 2131100899;
        public static int eltetec_offerwall_tab_ibk_unselect = 2131100900;
        public static int eltetec_offerwall_ticket_kt_title_underline = 2131100901;
        /**
         * eltetec_real_black is at position 36 in this holder and eltetec_black at position 2. The
         * compiler accepts either wherever an int is expected.
         */
        public static int eltetec_real_black = 2131100902;
        /**
         * unit sorts after real because u follows r at the first letter, and before white, which
         * gives 2131100903.
         */
        public static int eltetec_unit_bg_ibk = 2131100903;
        /**
         * eltetec_white and eltetec_white_ibk are neighbours, 2131100904 and 2131100905. Adding a
         * name that sorts between them would have no value left between theirs.
         */
        public static int eltetec_white = 2131100904;
        /**
         * Last and highest color value. The next value above it anywhere in the file is drawable's
         * 2131230919, so the color range ends far below every other holder.
         */
        public static int eltetec_white_ibk = 2131100905;

        /**
         * Like every holder, this one can be constructed only from inside EltetecResources, and no
         * code there does so.
         */
        private color() {
        }
    }
}
