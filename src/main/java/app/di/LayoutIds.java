/*
 * Builds a fixed lookup table from string keys to int values. A static initializer fills it once,
 * when the class is first initialized, and callers then read it through the public static field.
 * Each key is a directory-like prefix, a slash and a name ending in "_0", and each value is
 * autoboxed to Integer as it is put. Some keys differ only in their prefix and share one value, so
 * the table maps many keys to one number but never one key to two. There are no methods: callers
 * read the map directly and must cast what get returns, because the map is declared with a raw
 * type.
 */
package app.di;

import java.util.HashMap;

/**
 * Declared abstract with no constructors, fields other than the static map, or methods, so it
 * cannot be instantiated with new. All of its state is the one static map below, and the class
 * exists only to hold it.
 */
public abstract class LayoutIds {
    /**
     * The raw HashMap type leaves keys and values typed as Object, so get returns Object and a
     * caller must cast it to Integer before unboxing. A key that was never put, including a
     * misspelled one, makes get return null, and unboxing that null throws NullPointerException.
     * HashMap rounds the requested capacity of 330 up to 512 buckets, and at the default load
     * factor of 0.75 the resize threshold is 384. The 330 puts below therefore never rehash. The
     * final modifier fixes only the reference: put and remove still work on the map from any code
     * that can see this public field.
     */
    public static final HashMap layoutIds = new HashMap(330);

    static {
        // Each put boxes its int literal into an Integer. If a later line repeated an existing
        // key, put would silently replace the earlier value and the map would still have 330
        // slots' worth of puts but fewer entries. A new line therefore needs a key not already
        // listed. Every literal here is below Integer.MAX_VALUE, 2147483647, so each is a valid
        // int literal without an L suffix; a literal above that limit would not compile.
        layoutIds.put("layout/adult_authentication_activity_0", 2131558438);
        layoutIds.put("layout/adult_authentication_web_fragment_0", 2131558439);
        layoutIds.put("layout/artist_comics_activity_0", 2131558440);
        layoutIds.put("layout/artist_comics_fragment_0", 2131558441);
        layoutIds.put("layout/artist_comics_item_0", 2131558442);
        // This key and the one above differ only in their prefix and map to the same number,
        // 2131558442. A get with either string returns an Integer equal to 2131558442. If that
        // number ever changes, every key that shares it needs the same edit, or the two lookups
        // will disagree.
        layoutIds.put("layout-sw600dp/artist_comics_item_0", 2131558442);
        layoutIds.put("layout/artists_activity_0", 2131558443);
        layoutIds.put("layout/artists_fragment_0", 2131558444);
        layoutIds.put("layout/artists_item_0", 2131558445);
        layoutIds.put("layout/billing_activity_0", 2131558446);
        layoutIds.put("layout/billing_banner_item_0", 2131558447);
        layoutIds.put("layout/billing_coin_info_dialog_0", 2131558448);
        layoutIds.put("layout/billing_coin_information_item_0", 2131558449);
        layoutIds.put("layout/billing_coin_product_group_item_0", 2131558450);
        layoutIds.put("layout/billing_coin_product_groups_title_item_0", 2131558451);
        // The value jumps from 2131558451 to 2131558453, and no key in the table holds 2131558452.
        // Values are not contiguous, so code must not derive one entry's number from a neighbour's
        // by adding an offset; each number has to be read from the map.
        layoutIds.put("layout/billing_fragment_0", 2131558453);
        layoutIds.put("layout/billing_info_dialog_0", 2131558454);
        layoutIds.put("layout/billing_insufficient_coin_sum_item_0", 2131558455);
        layoutIds.put("layout/billing_notice_item_0", 2131558456);
        layoutIds.put("layout/billing_recommend_dialog_0", 2131558457);
        layoutIds.put("layout/books_activity_0", 2131558458);
        layoutIds.put("layout/books_container_fragment_0", 2131558459);
        layoutIds.put("layout/books_fragment_0", 2131558460);
        layoutIds.put("layout/books_home_activity_0", 2131558461);
        layoutIds.put("layout/books_home_container_fragment_0", 2131558462);
        layoutIds.put("layout/books_home_contents_fragment_0", 2131558463);
        layoutIds.put("layout/books_home_fragment_0", 2131558464);
        layoutIds.put("layout/books_home_main_banner_fragment_0", 2131558465);
        layoutIds.put("layout/books_home_publisher_banner_fragment_0", 2131558466);
        layoutIds.put("layout/books_home_publisher_banner_item_0", 2131558467);
        layoutIds.put("layout/books_home_undefined_comic_fragment_0", 2131558468);
        layoutIds.put("layout/books_home_undefined_comic_item_0", 2131558469);
        layoutIds.put("layout/books_item_0", 2131558470);
        layoutIds.put("layout/books_item_loading_0", 2131558471);
        layoutIds.put("layout/calendar_activity_0", 2131558474);
        layoutIds.put("layout/calendar_comic_item_0", 2131558475);
        layoutIds.put("layout/calendar_detail_activity_0", 2131558476);
        layoutIds.put("layout/calendar_detail_fragment_0", 2131558477);
        layoutIds.put("layout/calendar_detail_preference_dialog_fragment_0", 2131558478);
        layoutIds.put("layout/calendar_fragment_0", 2131558479);
        layoutIds.put("layout/calendar_header_item_0", 2131558480);
        layoutIds.put("layout/calendar_item_0", 2131558481);
        layoutIds.put("layout/calendar_month_item_0", 2131558482);
        layoutIds.put("layout/calendar_notice_dialog_fragment_0", 2131558483);
        layoutIds.put("layout/calendar_preference_dialog_fragment_0", 2131558484);
        layoutIds.put("layout/change_email_activity_0", 2131558486);
        layoutIds.put("layout/change_password_activity_0", 2131558487);
        layoutIds.put("layout/coin_charge_info_settings_activity_0", 2131558488);
        layoutIds.put("layout/coin_charge_info_settings_fragment_0", 2131558489);
        layoutIds.put("layout/coin_charge_info_settings_item_0", 2131558490);
        layoutIds.put("layout/coin_charge_info_settings_loading_0", 2131558491);
        layoutIds.put("layout/collections_fragment_0", 2131558492);
        layoutIds.put("layout/collections_item_0", 2131558493);
        layoutIds.put("layout/collections_item_loading_0", 2131558494);
        layoutIds.put("layout/collections_preference_fragment_0", 2131558495);
        // Another jump, from 2131558495 to 2131558522, with none of the numbers in between stored
        // under any key. A reverse lookup from number to key would find nothing for those values,
        // and would find several keys for the shared values elsewhere in the table.
        layoutIds.put("layout/comic_collections_activity_0", 2131558522);
        layoutIds.put("layout/comic_collections_contents_header_0", 2131558523);
        layoutIds.put("layout/comic_collections_contents_item_0", 2131558524);
        layoutIds.put("layout/comic_episode_activity_0", 2131558525);
        layoutIds.put("layout/comic_episode_container_fragment_0", 2131558527);
        layoutIds.put("layout/comic_episode_contents_page_fragment_0", 2131558528);
        layoutIds.put("layout/comic_episode_contents_scroll_background_space_item_0", 2131558530);
        layoutIds.put("layout/comic_episode_contents_scroll_comment_preview_item_0", 2131558531);
        layoutIds.put("layout/comic_episode_contents_scroll_fragment_0", 2131558532);
        layoutIds.put("layout/comic_episode_contents_scroll_item_0", 2131558533);
        // This key and the next share a long common start but are separate entries with distinct
        // values, 2131558534 and 2131558535. HashMap compares whole strings with equals after
        // hashing, so a key that is a prefix of another never matches it.
        layoutIds.put("layout/comic_episode_contents_scroll_next_episode_item_0", 2131558534);
        layoutIds.put("layout/comic_episode_contents_scroll_next_item_0", 2131558535);
        layoutIds.put("layout/comic_episode_contents_scroll_normal_banner_item_0", 2131558536);
        layoutIds.put("layout/comic_episode_contents_scroll_rolling_banner_item_0", 2131558537);
        layoutIds.put("layout/comic_episode_contents_scroll_rolling_banner_item_content_item_0", 2131558538);
        layoutIds.put("layout/comic_episode_contents_scroll_writer_comment_item_0", 2131558539);
        layoutIds.put("layout/comic_episode_fab_layout_0", 2131558540);
        layoutIds.put("layout/comic_episode_lorvarix_pass_popup_0", 2131558541);
        layoutIds.put("layout/comic_episode_pick_dialog_fragment_0", 2131558542);
        layoutIds.put("layout/comic_episode_pick_dialog_item_0", 2131558543);
        layoutIds.put("layout/comic_episode_purchase_dialog_fragment_0", 2131558544);
        layoutIds.put("layout/comic_episode_purchase_next_dialog_fragment_0", 2131558545);
        layoutIds.put("layout/comic_episode_purchase_reminder_dialog_fragment_0", 2131558546);
        layoutIds.put("layout/comic_episodes_activity_0", 2131558548);
        layoutIds.put("layout/comic_episodes_artist_dialog_fragment_0", 2131558549);
        layoutIds.put("layout/comic_episodes_artist_dialog_item_0", 2131558550);
        layoutIds.put("layout/comic_episodes_container_fragment_0", 2131558551);
        layoutIds.put("layout/comic_episodes_contents_fragment_0", 2131558552);
        layoutIds.put("layout/comic_episodes_contents_item_0", 2131558553);
        layoutIds.put("layout/comic_episodes_detail_activity_0", 2131558554);
        layoutIds.put("layout/comic_episodes_detail_fragment_0", 2131558555);
        layoutIds.put("layout/comic_episodes_detail_item_0", 2131558556);
        layoutIds.put("layout/comic_episodes_header_fragment_0", 2131558558);
        // The prefixed form maps to 2131558558, the same value as the plain key just above. Either
        // string returns an equal Integer.
        layoutIds.put("layout-sw600dp/comic_episodes_header_fragment_0", 2131558558);
        layoutIds.put("layout/comic_episodes_header_free_dialog_fragment_0", 2131558559);
        layoutIds.put("layout/comic_episodes_header_rental_dialog_fragment_0", 2131558560);
        layoutIds.put("layout/comic_episodes_header_thumbnail_dialog_fragment_0", 2131558562);
        layoutIds.put("layout/comic_episodes_lorvarix_pass_dialog_fragment_0", 2131558563);
        layoutIds.put("layout/comic_episodes_menu_dialog_fragment_0", 2131558564);
        layoutIds.put("layout/comic_episodes_purchase_dialog_fragment_0", 2131558565);
        layoutIds.put("layout/comic_widget_configuration_activity_0", 2131558566);
        layoutIds.put("layout/comic_widget_configuration_item_0", 2131558567);
        layoutIds.put("layout/company_information_activity_0", 2131558569);
        layoutIds.put("layout/component_banner_recycler_view_item_0", 2131558570);
        layoutIds.put("layout/component_filter_item_0", 2131558571);
        layoutIds.put("layout/component_filter_recycler_view_item_0", 2131558572);
        layoutIds.put("layout/component_loading_indicator_0", 2131558573);
        layoutIds.put("layout/coupon_dialog_fragment_0", 2131558575);
        layoutIds.put("layout/default_toolbar_0", 2131558577);
        layoutIds.put("layout/delete_account_activity_0", 2131558578);
        layoutIds.put("layout/dialog_network_error_0", 2131558594);
        layoutIds.put("layout/email_verification_activity_0", 2131558599);
        // Here the prefixed key is put before the plain one, the reverse of the earlier pairs.
        // HashMap lookups ignore insertion order, so the order inside a pair has no effect on
        // results. Both keys yield 2131558600.
        layoutIds.put("layout-sw600dp/empty_search_preview_0", 2131558600);
        layoutIds.put("layout/empty_search_preview_0", 2131558600);
        // Same pattern as the pair above: both strings map to 2131558601, and so do the two keys
        // that follow for 2131558603.
        layoutIds.put("layout-sw600dp/empty_search_ready_0", 2131558601);
        layoutIds.put("layout/empty_search_ready_0", 2131558601);
        layoutIds.put("layout/empty_search_result_fragment_0", 2131558602);
        layoutIds.put("layout-sw600dp/error_retry_section_0", 2131558603);
        layoutIds.put("layout/error_retry_section_0", 2131558603);
        layoutIds.put("layout/explore_detail_activity_0", 2131558615);
        layoutIds.put("layout/explore_detail_fragment_0", 2131558616);
        layoutIds.put("layout/explore_detail_preference_dialog_fragment_0", 2131558617);
        layoutIds.put("layout/free_banner_fragment_0", 2131558650);
        layoutIds.put("layout/free_coin_zone_activity_0", 2131558651);
        // Three keys, with the prefixes layout-sw540dp, layout-sw540dp-land and layout, all map to
        // 2131558652. A get on the -land key and a get on the plain key both return an Integer
        // equal to 2131558652. These values lie far outside the small-integer cache of
        // Integer.valueOf, so compare them with equals or after unboxing; == on two boxed copies
        // is not guaranteed to be true.
        layoutIds.put("layout-sw540dp/free_coin_zone_entry_activity_us_video_0", 2131558652);
        layoutIds.put("layout-sw540dp-land/free_coin_zone_entry_activity_us_video_0", 2131558652);
        layoutIds.put("layout/free_coin_zone_entry_activity_us_video_0", 2131558652);
        layoutIds.put("layout/free_coin_zone_info_dialog_us_video_0", 2131558653);
        layoutIds.put("layout/free_container_fragment_0", 2131558654);
        layoutIds.put("layout/free_contents_fragment_0", 2131558655);
        layoutIds.put("layout/free_contents_item_0", 2131558656);
        layoutIds.put("layout/free_genres_fragment_0", 2131558658);
        layoutIds.put("layout/free_top_fragment_0", 2131558659);
        // The prefixed variant follows the plain key and shares its value, 2131558659.
        layoutIds.put("layout-sw600dp/free_top_fragment_0", 2131558659);
        layoutIds.put("layout/free_top_item_0", 2131558660);
        layoutIds.put("layout/fyber_us_free_coin_zone_activity_0", 2131558662);
        layoutIds.put("layout/fyber_us_free_coin_zone_fragment_0", 2131558663);
        layoutIds.put("layout/genre_detail_activity_0", 2131558664);
        layoutIds.put("layout/genre_detail_fragment_0", 2131558665);
        layoutIds.put("layout/genre_detail_preference_dialog_fragment_0", 2131558666);
        layoutIds.put("layout/home_coin_zone_fragment_0", 2131558667);
        layoutIds.put("layout/home_comic_new_fragment_0", 2131558668);
        layoutIds.put("layout/home_comic_scheduled_latest_fragment_0", 2131558669);
        layoutIds.put("layout/home_company_information_fragment_0", 2131558670);
        layoutIds.put("layout/home_customer_support_fragment_0", 2131558671);
        layoutIds.put("layout/home_fragment_0", 2131558672);
        layoutIds.put("layout/home_order_coming_soon_fragment_0", 2131558673);
        layoutIds.put("layout/home_order_curation_comics_fragment_0", 2131558674);
        layoutIds.put("layout/home_order_curation_fragment_0", 2131558675);
        layoutIds.put("layout/home_order_explore_fragment_0", 2131558676);
        layoutIds.put("layout/home_order_explore_item_0", 2131558677);
        layoutIds.put("layout/home_order_manual_curation_fragment_0", 2131558678);
        layoutIds.put("layout/home_order_original_fragment_0", 2131558679);
        layoutIds.put("layout/home_order_original_item_0", 2131558680);
        layoutIds.put("layout/home_order_products_lorvarix_fragment_0", 2131558681);
        layoutIds.put("layout/home_order_recent_fragment_0", 2131558682);
        layoutIds.put("layout/home_order_recommended_tags_fragment_0", 2131558683);
        layoutIds.put("layout/home_order_recommended_tags_item_0", 2131558684);
        layoutIds.put("layout/home_order_up_subscription_fragment_0", 2131558685);
        layoutIds.put("layout/home_publisher_banner_fragment_0", 2131558686);
        layoutIds.put("layout/home_publisher_banner_item_0", 2131558687);
        layoutIds.put("layout/home_ranking_section_fragment_0", 2131558688);
        layoutIds.put("layout/home_sub_banner_fragment_0", 2131558690);
        layoutIds.put("layout/home_sub_banner_item_0", 2131558691);
        layoutIds.put("layout/home_top_banner_fragment_0", 2131558692);
        // Another prefixed variant; it shares 2131558692 with the plain key on the previous line.
        layoutIds.put("layout-sw600dp/home_top_banner_fragment_0", 2131558692);
        layoutIds.put("layout/home_top_banner_item_0", 2131558693);
        layoutIds.put("layout/home_undefined_banner_fragment_0", 2131558694);
        layoutIds.put("layout/home_undefined_banner_item_0", 2131558695);
        layoutIds.put("layout/labels_fragment_0", 2131558729);
        layoutIds.put("layout/lds2_component_loading_indicator_0", 2131558730);
        layoutIds.put("layout/library_container_fragment_0", 2131558735);
        layoutIds.put("layout/main_activity_0", 2131558745);
        layoutIds.put("layout/main_navigation_fragment_0", 2131558746);
        layoutIds.put("layout/main_navigation_sns_fragment_0", 2131558747);
        layoutIds.put("layout/main_navigation_sns_item_0", 2131558748);
        layoutIds.put("layout/main_navigation_user_balance_fragment_0", 2131558749);
        layoutIds.put("layout/main_navigation_user_template_dialog_fragment_0", 2131558750);
        layoutIds.put("layout/main_navigation_user_template_dialog_item_genre_0", 2131558751);
        layoutIds.put("layout/main_navigation_user_template_dialog_item_template_0", 2131558752);
        layoutIds.put("layout/main_navigation_user_template_fragment_0", 2131558753);
        layoutIds.put("layout/main_toolbar_0", 2131558754);
        layoutIds.put("layout/membership_settings_activity_0", 2131558769);
        layoutIds.put("layout/membership_settings_container_fragment_0", 2131558770);
        layoutIds.put("layout/membership_settings_fragment_0", 2131558771);
        layoutIds.put("layout/membership_settings_item_0", 2131558773);
        layoutIds.put("layout/membership_settings_item_loading_0", 2131558774);
        layoutIds.put("layout/membership_settings_notice_fragment_0", 2131558775);
        layoutIds.put("layout/membership_settings_restart_dialog_0", 2131558777);
        layoutIds.put("layout/membership_settings_stop_dialog_0", 2131558778);
        layoutIds.put("layout/notification_agreement_dialog_fragment_0", 2131558816);
        layoutIds.put("layout/notifications_activity_0", 2131558830);
        layoutIds.put("layout/notifications_fragment_0", 2131558831);
        layoutIds.put("layout/notifications_item_0", 2131558832);
        layoutIds.put("layout/original_comic_item_0", 2131558834);
        layoutIds.put("layout/original_comic_loading_0", 2131558835);
        layoutIds.put("layout/original_fragment_0", 2131558836);
        layoutIds.put("layout/password_recovery_dialog_0", 2131558838);
        layoutIds.put("layout/payment_method_activity_0", 2131558839);
        layoutIds.put("layout/payment_method_dialog_fragment_0", 2131558840);
        layoutIds.put("layout/payment_method_item_0", 2131558841);
        layoutIds.put("layout/permission_agreement_activity_0", 2131558842);
        layoutIds.put("layout/play_billing_dialog_fragment_0", 2131558927);
        layoutIds.put("layout/presents_container_fragment_0", 2131558945);
        layoutIds.put("layout/presents_fragment_0", 2131558946);
        layoutIds.put("layout/presents_item_0", 2131558947);
        layoutIds.put("layout/presents_item_loading_0", 2131558948);
        // Keys match by exact String equality, so case, prefix and the trailing _0 must all agree.
        // The string "layout/progress" without the suffix, or "layout/Progress_0", is absent, and
        // get returns null for it.
        layoutIds.put("layout/progress_0", 2131558949);
        layoutIds.put("layout/progress_dialog_0", 2131558950);
        layoutIds.put("layout/publishers_fragment_0", 2131558951);
        layoutIds.put("layout/ranking_activity_0", 2131558955);
        layoutIds.put("layout/ranking_detail_activity_0", 2131558956);
        layoutIds.put("layout/ranking_detail_fragment_0", 2131558957);
        layoutIds.put("layout/ranking_fragment_0", 2131558958);
        layoutIds.put("layout/ranking_item_0", 2131558959);
        layoutIds.put("layout/ranking_section_fragment_0", 2131558960);
        layoutIds.put("layout/ranking_years_dialog_fragment_0", 2131558961);
        layoutIds.put("layout/ranking_years_dialog_item_0", 2131558962);
        layoutIds.put("layout/recent_books_activity_0", 2131558963);
        layoutIds.put("layout/recent_books_banner_fragment_0", 2131558964);
        layoutIds.put("layout/recent_books_banner_item_0", 2131558965);
        // The plain and prefixed keys both yield 2131558965. The same pairing appears a few lines
        // below for 2131558972, with the prefixed key written first.
        layoutIds.put("layout-sw600dp/recent_books_banner_item_0", 2131558965);
        layoutIds.put("layout/recent_books_comic_fragment_0", 2131558966);
        layoutIds.put("layout/recent_books_comic_item_0", 2131558967);
        layoutIds.put("layout/recent_books_comic_loading_0", 2131558968);
        layoutIds.put("layout/recent_books_fragment_0", 2131558969);
        layoutIds.put("layout/recent_original_activity_0", 2131558970);
        layoutIds.put("layout/recent_original_banner_fragment_0", 2131558971);
        layoutIds.put("layout-sw600dp/recent_original_banner_item_0", 2131558972);
        layoutIds.put("layout/recent_original_banner_item_0", 2131558972);
        layoutIds.put("layout/recent_original_comic_fragment_0", 2131558973);
        layoutIds.put("layout/recent_original_comic_item_0", 2131558974);
        layoutIds.put("layout/recent_original_comic_loading_0", 2131558975);
        layoutIds.put("layout/recent_original_fragment_0", 2131558976);
        layoutIds.put("layout/recents_fragment_0", 2131558977);
        layoutIds.put("layout/recents_item_0", 2131558978);
        layoutIds.put("layout/recents_item_loading_0", 2131558979);
        layoutIds.put("layout/recents_preference_fragment_0", 2131558980);
        layoutIds.put("layout/register_password_activity_0", 2131558981);
        layoutIds.put("layout/rentals_fragment_0", 2131558982);
        layoutIds.put("layout/rentals_item_0", 2131558983);
        layoutIds.put("layout/rentals_item_loading_0", 2131558984);
        layoutIds.put("layout/rentals_preference_fragment_0", 2131558985);
        layoutIds.put("layout/restrictions_activity_0", 2131558986);
        layoutIds.put("layout/restrictions_fragment_0", 2131558987);
        layoutIds.put("layout/restrictions_item_0", 2131558988);
        layoutIds.put("layout/restrictions_item_header_0", 2131558989);
        layoutIds.put("layout/restrictions_item_loading_0", 2131558990);
        layoutIds.put("layout/sale_activity_0", 2131558991);
        layoutIds.put("layout/sale_fragment_0", 2131558992);
        layoutIds.put("layout/sale_item_0", 2131558993);
        layoutIds.put("layout/search_activity_0", 2131558994);
        layoutIds.put("layout/search_fragment_0", 2131558995);
        layoutIds.put("layout/search_preview_comics_fragment_0", 2131558996);
        layoutIds.put("layout/search_preview_comics_item_0", 2131558997);
        layoutIds.put("layout/search_preview_fragment_0", 2131558998);
        layoutIds.put("layout/search_preview_tags_fragment_0", 2131558999);
        layoutIds.put("layout/search_preview_tags_item_0", 2131559000);
        layoutIds.put("layout/search_ready_fragment_0", 2131559001);
        layoutIds.put("layout/search_ready_history_fragment_0", 2131559002);
        layoutIds.put("layout/search_ready_tags_fragment_0", 2131559004);
        layoutIds.put("layout/search_ready_tags_item_0", 2131559005);
        layoutIds.put("layout/search_result_all_fragment_0", 2131559006);
        layoutIds.put("layout/search_result_artists_fragment_0", 2131559007);
        layoutIds.put("layout/search_result_comics_fragment_0", 2131559008);
        layoutIds.put("layout/search_result_fragment_0", 2131559009);
        layoutIds.put("layout/search_result_item_0", 2131559010);
        layoutIds.put("layout/search_result_item_header_0", 2131559011);
        layoutIds.put("layout/search_result_item_loading_0", 2131559012);
        layoutIds.put("layout/search_result_publishers_fragment_0", 2131559013);
        layoutIds.put("layout/search_result_section_0", 2131559014);
        layoutIds.put("layout/search_result_tags_fragment_0", 2131559015);
        layoutIds.put("layout/service_state_dialog_fragment_0", 2131559019);
        layoutIds.put("layout/settings_account_action_container_fragment_0", 2131559020);
        // Long keys cost only hashing time. String caches its hash code after the first
        // computation, so repeated lookups with the same String object hash it once. A freshly
        // built but equal String computes its hash again before matching.
        layoutIds.put("layout/settings_account_added_information_action_container_fragment_0", 2131559022);
        layoutIds.put("layout/settings_account_added_information_activity_0", 2131559023);
        layoutIds.put("layout/settings_account_added_information_container_fragment_0", 2131559024);
        layoutIds.put("layout/settings_account_container_fragment_0", 2131559025);
        layoutIds.put("layout/settings_account_email_fragment_0", 2131559026);
        layoutIds.put("layout/settings_account_social_fragment_0", 2131559027);
        layoutIds.put("layout/settings_account_withdrawal_action_container_fragment_0", 2131559028);
        layoutIds.put("layout/settings_activity_0", 2131559029);
        layoutIds.put("layout/settings_application_container_fragment_0", 2131559030);
        layoutIds.put("layout/settings_coin_expiration_activity_0", 2131559031);
        layoutIds.put("layout/settings_coin_expiration_fragment_0", 2131559032);
        layoutIds.put("layout/settings_coin_expiration_item_0", 2131559033);
        layoutIds.put("layout/settings_coin_expiration_item_header_0", 2131559034);
        layoutIds.put("layout/settings_coin_expiration_item_loading_0", 2131559035);
        layoutIds.put("layout/settings_coin_usage_activity_0", 2131559036);
        layoutIds.put("layout/settings_coin_usage_fragment_0", 2131559037);
        layoutIds.put("layout/settings_coin_usage_item_0", 2131559038);
        layoutIds.put("layout/settings_coin_usage_item_loading_0", 2131559039);
        layoutIds.put("layout/settings_container_fragment_0", 2131559040);
        layoutIds.put("layout/settings_debug_container_fragment_0", 2131559041);
        layoutIds.put("layout/settings_download_container_fragment_0", 2131559042);
        layoutIds.put("layout/settings_information_container_fragment_0", 2131559043);
        layoutIds.put("layout/settings_information_licenses_activity_0", 2131559044);
        layoutIds.put("layout/settings_notification_action_container_fragment_0", 2131559046);
        layoutIds.put("layout/settings_notification_activity_0", 2131559047);
        layoutIds.put("layout/settings_notification_container_fragment_0", 2131559048);
        // Numbering resumes at 2131559050 after 2131559048, skipping 2131559049. As before,
        // nothing here may assume consecutive values.
        layoutIds.put("layout/sign_in_activity_0", 2131559050);
        layoutIds.put("layout/sign_up_activity_0", 2131559051);
        layoutIds.put("layout/sign_up_email_fragment_0", 2131559054);
        layoutIds.put("layout/sign_up_gender_fragment_0", 2131559055);
        layoutIds.put("layout/sign_up_verification_code_fragment_0", 2131559057);
        layoutIds.put("layout/splash_activity_0", 2131559058);
        layoutIds.put("layout/splash_fragment_0", 2131559059);
        layoutIds.put("layout/subscriptions_fragment_0", 2131559061);
        layoutIds.put("layout/subscriptions_item_0", 2131559062);
        layoutIds.put("layout/subscriptions_item_loading_0", 2131559063);
        layoutIds.put("layout/subscriptions_preference_fragment_0", 2131559064);
        layoutIds.put("layout/tag_detail_activity_0", 2131559066);
        layoutIds.put("layout/tag_detail_fragment_0", 2131559067);
        layoutIds.put("layout/tag_detail_item_0", 2131559068);
        layoutIds.put("layout/tag_detail_preference_dialog_fragment_0", 2131559069);
        // From here to the entry for terms_of_service_agreement_fragment_0, the values run
        // consecutively from 2131559070 to 2131559085. The next entry then jumps to 2131559088.
        layoutIds.put("layout/tag_search_comic_item_0", 2131559070);
        layoutIds.put("layout/tag_search_comic_tag_item_0", 2131559071);
        layoutIds.put("layout/tag_search_container_fragment_0", 2131559072);
        layoutIds.put("layout/tag_search_exclude_filter_item_0", 2131559073);
        layoutIds.put("layout/tag_search_exclude_group_layout_0", 2131559074);
        layoutIds.put("layout/tag_search_fragment_0", 2131559075);
        layoutIds.put("layout/tag_search_header_layout_0", 2131559076);
        layoutIds.put("layout/tag_search_include_filter_item_0", 2131559077);
        layoutIds.put("layout/tag_search_include_group_item_0", 2131559078);
        layoutIds.put("layout/tag_search_preference_fragment_0", 2131559079);
        layoutIds.put("layout/tag_search_selection_container_layout_0", 2131559080);
        layoutIds.put("layout/tag_search_selection_group_0", 2131559081);
        layoutIds.put("layout/tag_search_selection_item_0", 2131559082);
        layoutIds.put("layout/tapjoy_kr_free_coin_zone_activity_0", 2131559083);
        layoutIds.put("layout/tapjoy_us_free_coin_zone_activity_0", 2131559084);
        layoutIds.put("layout/terms_of_service_agreement_fragment_0", 2131559085);
        // The value skips 2131559086 and 2131559087, and no key holds either number.
        layoutIds.put("layout/transfer_agreement_dialog_fragment_0", 2131559088);
        layoutIds.put("layout/twitter_authentication_fragment_0", 2131559089);
        layoutIds.put("layout/update_state_activity_0", 2131559090);
        // This is the 330th and last put. Against the threshold of 384, the map can take 54 more
        // entries without growing. The 55th would push the size to 385 and trigger one rehash into
        // 1024 buckets, so larger additions may also warrant raising the initial capacity.
        layoutIds.put("layout/web_browser_activity_0", 2131559109);
    }
}
