/*
 * Maps string resource names to the int IDs that Android resource lookups take, one public static
 * final int per name, each tagged @StringRes so lint can flag an int from elsewhere passed where a
 * string ID is expected. A caller reads a field and hands it to a lookup such as Context.getString
 * or Resources.getString to get the text. The class holds no other state and has no methods. Every
 * field but live_in_loading_failed is a compile-time constant that javac copies into the classes
 * that read it. That one field is set in the static block instead, so it is read from this class
 * at run time.
 */
package com.bytedance.gromore;

import androidx.annotation.StringRes;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only to hold constants. The dollar sign is part of this top-level class's own name, so source
 * code must refer to it as R$string; it is not reached as a nested R.string.
 */
public final class R$string {
  /**
   * Like the other fields initialised with a literal, this one is a constant expression. A class
   * that reads it gets 2131820544 compiled into its own bytecode, so changing the value here has
   * no effect on that class until it is rebuilt as well.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131820544; //string/abc_action_bar_home_description

  @StringRes
  public static final int abc_action_bar_up_description = 2131820545; //string/abc_action_bar_up_description

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131820546; //string/abc_action_menu_overflow_description

  @StringRes
  public static final int abc_action_mode_done = 2131820547; //string/abc_action_mode_done

  /**
   * Sorts before abc_activitychooserview_choose_application below because the underscore after
   * abc_activity comes before the letter c in character order. That is why this field gets
   * 2131820548 and the next one 2131820549.
   */
  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131820548; //string/abc_activity_chooser_view_see_all

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131820549; //string/abc_activitychooserview_choose_application

  /**
   * abc_capital_off and abc_capital_on are separate IDs, 2131820550 and 2131820551, so a lookup by
   * one name never returns the other's text.
   */
  @StringRes
  public static final int abc_capital_off = 2131820550; //string/abc_capital_off

  @StringRes
  public static final int abc_capital_on = 2131820551; //string/abc_capital_on

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131820552; //string/abc_menu_alt_shortcut_label

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131820553; //string/abc_menu_ctrl_shortcut_label

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131820554; //string/abc_menu_delete_shortcut_label

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131820555; //string/abc_menu_enter_shortcut_label

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131820556; //string/abc_menu_function_shortcut_label

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131820557; //string/abc_menu_meta_shortcut_label

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131820558; //string/abc_menu_shift_shortcut_label

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131820559; //string/abc_menu_space_shortcut_label

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131820560; //string/abc_menu_sym_shortcut_label

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131820561; //string/abc_prepend_shortcut_label

  @StringRes
  public static final int abc_search_hint = 2131820562; //string/abc_search_hint

  @StringRes
  public static final int abc_searchview_description_clear = 2131820563; //string/abc_searchview_description_clear

  @StringRes
  public static final int abc_searchview_description_query = 2131820564; //string/abc_searchview_description_query

  @StringRes
  public static final int abc_searchview_description_search = 2131820565; //string/abc_searchview_description_search

  @StringRes
  public static final int abc_searchview_description_submit = 2131820566; //string/abc_searchview_description_submit

  @StringRes
  public static final int abc_searchview_description_voice = 2131820567; //string/abc_searchview_description_voice

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131820568; //string/abc_shareactionprovider_share_with

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131820569; //string/abc_shareactionprovider_share_with_application

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131820570; //string/abc_toolbar_collapse_description

  /**
   * The IDs rise down the listing but are not contiguous here: abc_toolbar_collapse_description is
   * 2131820570 and this is 2131820572, so no ID may be computed from a neighbour by adding one.
   * Each must be read from its own field.
   */
  @StringRes
  public static final int app_name = 2131820572; //string/app_name

  /**
   * Jumps from app_name's 2131820572 to 2131820849. Its only direct neighbour by value is
   * live_in_loading_failed, whose 2131820850 is assigned in the static block rather than on its
   * declaration.
   */
  @StringRes
  public static final int live_in_loading = 2131820849; //string/live_in_loading

  /**
   * A blank final with no initializer, assigned exactly once in the static block below. It is not
   * a constant expression, so it cannot serve as a switch case label or an annotation argument.
   * Its first read makes the JVM run this class's static initialization. Adding an initializer
   * here while keeping that assignment would not compile, since a final field may be assigned only
   * once.
   */
  @StringRes
  public static final int live_in_loading_failed; //string/live_in_loading_failed

  /**
   * At 2131820937 it lies well past live_in_loading_failed's 2131820850. Keep the literal as
   * given: classes compiled against the old number still hold it, so renumbering here alone would
   * leave them asking for a different ID than this field names.
   */
  @StringRes
  public static final int search_menu_title = 2131820937; //string/search_menu_title

  /**
   * Value 2131821047, followed by another gap before tt_00_00 at 2131821061.
   */
  @StringRes
  public static final int status_bar_notification_info_overflow = 2131821047; //string/status_bar_notification_info_overflow

  /**
   * Begins a run in which each value is exactly one greater than the one above it, up to
   * tt_will_play at 2131821231. A field added inside this run with a value already used would give
   * two names one ID, and a lookup through either name would return the same text.
   */
  @StringRes
  public static final int tt_00_00 = 2131821061; //string/tt_00_00

  @StringRes
  public static final int tt_ad = 2131821062; //string/tt_ad

  /**
   * tt_ad and tt_ad_logo_txt are distinct fields, 2131821062 and 2131821063. The shorter name
   * sorts first because it is a prefix of the longer one.
   */
  @StringRes
  public static final int tt_ad_logo_txt = 2131821063; //string/tt_ad_logo_txt

  @StringRes
  public static final int tt_agg_page_close = 2131821064; //string/tt_agg_page_close

  @StringRes
  public static final int tt_app_name = 2131821065; //string/tt_app_name

  @StringRes
  public static final int tt_app_privacy_dialog_title = 2131821066; //string/tt_app_privacy_dialog_title

  /**
   * Fields from here through tt_appdownloader_wifi_required_title share the tt_appdownloader_
   * prefix. They take 2131821067 to 2131821115 with no gap, and tt_application_detail follows at
   * 2131821116.
   */
  @StringRes
  public static final int tt_appdownloader_button_cancel_download = 2131821067; //string/tt_appdownloader_button_cancel_download

  @StringRes
  public static final int tt_appdownloader_button_queue_for_wifi = 2131821068; //string/tt_appdownloader_button_queue_for_wifi

  @StringRes
  public static final int tt_appdownloader_button_start_now = 2131821069; //string/tt_appdownloader_button_start_now

  @StringRes
  public static final int tt_appdownloader_download_percent = 2131821070; //string/tt_appdownloader_download_percent

  @StringRes
  public static final int tt_appdownloader_download_remaining = 2131821071; //string/tt_appdownloader_download_remaining

  @StringRes
  public static final int tt_appdownloader_download_unknown_title = 2131821072; //string/tt_appdownloader_download_unknown_title

  @StringRes
  public static final int tt_appdownloader_duration_hours = 2131821073; //string/tt_appdownloader_duration_hours

  @StringRes
  public static final int tt_appdownloader_duration_minutes = 2131821074; //string/tt_appdownloader_duration_minutes

  @StringRes
  public static final int tt_appdownloader_duration_seconds = 2131821075; //string/tt_appdownloader_duration_seconds

  @StringRes
  public static final int tt_appdownloader_jump_unknown_source = 2131821076; //string/tt_appdownloader_jump_unknown_source

  /**
   * tt_appdownloader_label_cancel, tt_label_cancel and tt_mediation_label_cancel are three
   * separate IDs, 2131821077, 2131821147 and 2131821166. Code that uses one of them gets only that
   * entry's text.
   */
  @StringRes
  public static final int tt_appdownloader_label_cancel = 2131821077; //string/tt_appdownloader_label_cancel

  @StringRes
  public static final int tt_appdownloader_label_cancel_directly = 2131821078; //string/tt_appdownloader_label_cancel_directly

  /**
   * tt_appdownloader_label_ok, tt_label_ok and tt_mediation_label_ok likewise resolve through
   * three different IDs, 2131821079, 2131821148 and 2131821167. Which one a caller passes decides
   * which entry is fetched.
   */
  @StringRes
  public static final int tt_appdownloader_label_ok = 2131821079; //string/tt_appdownloader_label_ok

  @StringRes
  public static final int tt_appdownloader_label_reserve_wifi = 2131821080; //string/tt_appdownloader_label_reserve_wifi

  @StringRes
  public static final int tt_appdownloader_notification_download = 2131821081; //string/tt_appdownloader_notification_download

  @StringRes
  public static final int tt_appdownloader_notification_download_complete_open = 2131821082; //string/tt_appdownloader_notification_download_complete_open

  @StringRes
  public static final int tt_appdownloader_notification_download_complete_with_install = 2131821083; //string/tt_appdownloader_notification_download_complete_with_install

  @StringRes
  public static final int tt_appdownloader_notification_download_complete_without_install = 2131821084; //string/tt_appdownloader_notification_download_complete_without_install

  @StringRes
  public static final int tt_appdownloader_notification_download_continue = 2131821085; //string/tt_appdownloader_notification_download_continue

  @StringRes
  public static final int tt_appdownloader_notification_download_delete = 2131821086; //string/tt_appdownloader_notification_download_delete

  @StringRes
  public static final int tt_appdownloader_notification_download_failed = 2131821087; //string/tt_appdownloader_notification_download_failed

  @StringRes
  public static final int tt_appdownloader_notification_download_install = 2131821088; //string/tt_appdownloader_notification_download_install

  @StringRes
  public static final int tt_appdownloader_notification_download_open = 2131821089; //string/tt_appdownloader_notification_download_open

  @StringRes
  public static final int tt_appdownloader_notification_download_pause = 2131821090; //string/tt_appdownloader_notification_download_pause

  @StringRes
  public static final int tt_appdownloader_notification_download_restart = 2131821091; //string/tt_appdownloader_notification_download_restart

  @StringRes
  public static final int tt_appdownloader_notification_download_resume = 2131821092; //string/tt_appdownloader_notification_download_resume

  @StringRes
  public static final int tt_appdownloader_notification_download_space_failed = 2131821093; //string/tt_appdownloader_notification_download_space_failed

  @StringRes
  public static final int tt_appdownloader_notification_download_waiting_net = 2131821094; //string/tt_appdownloader_notification_download_waiting_net

  @StringRes
  public static final int tt_appdownloader_notification_download_waiting_wifi = 2131821095; //string/tt_appdownloader_notification_download_waiting_wifi

  @StringRes
  public static final int tt_appdownloader_notification_downloading = 2131821096; //string/tt_appdownloader_notification_downloading

  @StringRes
  public static final int tt_appdownloader_notification_install_finished_open = 2131821097; //string/tt_appdownloader_notification_install_finished_open

  @StringRes
  public static final int tt_appdownloader_notification_insufficient_space_error = 2131821098; //string/tt_appdownloader_notification_insufficient_space_error

  @StringRes
  public static final int tt_appdownloader_notification_need_wifi_for_size = 2131821099; //string/tt_appdownloader_notification_need_wifi_for_size

  @StringRes
  public static final int tt_appdownloader_notification_no_internet_error = 2131821100; //string/tt_appdownloader_notification_no_internet_error

  @StringRes
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131821101; //string/tt_appdownloader_notification_no_wifi_and_in_net

  @StringRes
  public static final int tt_appdownloader_notification_paused_in_background = 2131821102; //string/tt_appdownloader_notification_paused_in_background

  @StringRes
  public static final int tt_appdownloader_notification_pausing = 2131821103; //string/tt_appdownloader_notification_pausing

  @StringRes
  public static final int tt_appdownloader_notification_prepare = 2131821104; //string/tt_appdownloader_notification_prepare

  @StringRes
  public static final int tt_appdownloader_notification_request_btn_no = 2131821105; //string/tt_appdownloader_notification_request_btn_no

  @StringRes
  public static final int tt_appdownloader_notification_request_btn_yes = 2131821106; //string/tt_appdownloader_notification_request_btn_yes

  @StringRes
  public static final int tt_appdownloader_notification_request_message = 2131821107; //string/tt_appdownloader_notification_request_message

  @StringRes
  public static final int tt_appdownloader_notification_request_title = 2131821108; //string/tt_appdownloader_notification_request_title

  @StringRes
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131821109; //string/tt_appdownloader_notification_waiting_download_complete_handler

  @StringRes
  public static final int tt_appdownloader_resume_in_wifi = 2131821110; //string/tt_appdownloader_resume_in_wifi

  @StringRes
  public static final int tt_appdownloader_tip = 2131821111; //string/tt_appdownloader_tip

  @StringRes
  public static final int tt_appdownloader_wifi_recommended_body = 2131821112; //string/tt_appdownloader_wifi_recommended_body

  @StringRes
  public static final int tt_appdownloader_wifi_recommended_title = 2131821113; //string/tt_appdownloader_wifi_recommended_title

  @StringRes
  public static final int tt_appdownloader_wifi_required_body = 2131821114; //string/tt_appdownloader_wifi_required_body

  @StringRes
  public static final int tt_appdownloader_wifi_required_title = 2131821115; //string/tt_appdownloader_wifi_required_title

  @StringRes
  public static final int tt_application_detail = 2131821116; //string/tt_application_detail

  @StringRes
  public static final int tt_auto_play_cancel_text = 2131821117; //string/tt_auto_play_cancel_text

  @StringRes
  public static final int tt_cancel = 2131821118; //string/tt_cancel

  @StringRes
  public static final int tt_change_other = 2131821119; //string/tt_change_other

  @StringRes
  public static final int tt_click_replay = 2131821120; //string/tt_click_replay

  /**
   * tt_comment_num at 2131821121 and tt_comment_num_backup at 2131821122 are separate IDs. Reading
   * one never yields the other's string.
   */
  @StringRes
  public static final int tt_comment_num = 2131821121; //string/tt_comment_num

  @StringRes
  public static final int tt_comment_num_backup = 2131821122; //string/tt_comment_num_backup

  @StringRes
  public static final int tt_comment_score = 2131821123; //string/tt_comment_score

  @StringRes
  public static final int tt_common_download_app_detail = 2131821124; //string/tt_common_download_app_detail

  @StringRes
  public static final int tt_common_download_app_privacy = 2131821125; //string/tt_common_download_app_privacy

  @StringRes
  public static final int tt_common_download_cancel = 2131821126; //string/tt_common_download_cancel

  @StringRes
  public static final int tt_confirm_download = 2131821127; //string/tt_confirm_download

  @StringRes
  public static final int tt_confirm_download_have_app_name = 2131821128; //string/tt_confirm_download_have_app_name

  @StringRes
  public static final int tt_dislike_comment_hint = 2131821129; //string/tt_dislike_comment_hint

  @StringRes
  public static final int tt_dislike_feedback_repeat = 2131821130; //string/tt_dislike_feedback_repeat

  @StringRes
  public static final int tt_dislike_feedback_success = 2131821131; //string/tt_dislike_feedback_success

  @StringRes
  public static final int tt_dislike_header_tv_back = 2131821132; //string/tt_dislike_header_tv_back

  @StringRes
  public static final int tt_dislike_header_tv_title = 2131821133; //string/tt_dislike_header_tv_title

  @StringRes
  public static final int tt_dislike_other_suggest = 2131821134; //string/tt_dislike_other_suggest

  @StringRes
  public static final int tt_dislike_other_suggest_out = 2131821135; //string/tt_dislike_other_suggest_out

  @StringRes
  public static final int tt_dislike_submit = 2131821136; //string/tt_dislike_submit

  @StringRes
  public static final int tt_download = 2131821137; //string/tt_download

  @StringRes
  public static final int tt_download_finish = 2131821138; //string/tt_download_finish

  @StringRes
  public static final int tt_ecomm_page_reward_acquire = 2131821139; //string/tt_ecomm_page_reward_acquire

  @StringRes
  public static final int tt_ecomm_page_reward_slide_tip = 2131821140; //string/tt_ecomm_page_reward_slide_tip

  @StringRes
  public static final int tt_ecomm_page_reward_tip = 2131821141; //string/tt_ecomm_page_reward_tip

  @StringRes
  public static final int tt_ensure_exit = 2131821142; //string/tt_ensure_exit

  @StringRes
  public static final int tt_feedback = 2131821143; //string/tt_feedback

  @StringRes
  public static final int tt_full_screen_skip_tx = 2131821144; //string/tt_full_screen_skip_tx

  @StringRes
  public static final int tt_image_download_apk = 2131821145; //string/tt_image_download_apk

  @StringRes
  public static final int tt_install = 2131821146; //string/tt_install

  @StringRes
  public static final int tt_label_cancel = 2131821147; //string/tt_label_cancel

  @StringRes
  public static final int tt_label_ok = 2131821148; //string/tt_label_ok

  /**
   * The tt_live_ fields run from tt_live_back_btn at 2131821149 to tt_live_watch_text at
   * 2131821157 without a gap. They are separate from live_in_loading and live_in_loading_failed,
   * whose IDs lie far lower.
   */
  @StringRes
  public static final int tt_live_back_btn = 2131821149; //string/tt_live_back_btn

  @StringRes
  public static final int tt_live_fans_text = 2131821150; //string/tt_live_fans_text

  @StringRes
  public static final int tt_live_feed_btn = 2131821151; //string/tt_live_feed_btn

  @StringRes
  public static final int tt_live_feed_logo = 2131821152; //string/tt_live_feed_logo

  @StringRes
  public static final int tt_live_finish = 2131821153; //string/tt_live_finish

  @StringRes
  public static final int tt_live_full_reward_btn = 2131821154; //string/tt_live_full_reward_btn

  @StringRes
  public static final int tt_live_loading_btn = 2131821155; //string/tt_live_loading_btn

  @StringRes
  public static final int tt_live_loading_text = 2131821156; //string/tt_live_loading_text

  @StringRes
  public static final int tt_live_watch_text = 2131821157; //string/tt_live_watch_text

  @StringRes
  public static final int tt_logo_cn = 2131821158; //string/tt_logo_cn

  @StringRes
  public static final int tt_logo_en = 2131821159; //string/tt_logo_en

  /**
   * The tt_mediation_ fields run from here to
   * tt_mediation_request_permission_descript_read_phone_state, 2131821160 through 2131821171.
   * tt_no_network follows at 2131821172.
   */
  @StringRes
  public static final int tt_mediation_format_adapter_name = 2131821160; //string/tt_mediation_format_adapter_name

  @StringRes
  public static final int tt_mediation_format_error_msg = 2131821161; //string/tt_mediation_format_error_msg

  @StringRes
  public static final int tt_mediation_format_no_ad_error_msg = 2131821162; //string/tt_mediation_format_no_ad_error_msg

  @StringRes
  public static final int tt_mediation_format_setting_error_msg = 2131821163; //string/tt_mediation_format_setting_error_msg

  @StringRes
  public static final int tt_mediation_format_show_success_msg = 2131821164; //string/tt_mediation_format_show_success_msg

  @StringRes
  public static final int tt_mediation_format_success_msg = 2131821165; //string/tt_mediation_format_success_msg

  @StringRes
  public static final int tt_mediation_label_cancel = 2131821166; //string/tt_mediation_label_cancel

  @StringRes
  public static final int tt_mediation_label_ok = 2131821167; //string/tt_mediation_label_ok

  @StringRes
  public static final int tt_mediation_permission_denied = 2131821168; //string/tt_mediation_permission_denied

  /**
   * Has a separate ID from tt_request_permission_descript_external_storage further down,
   * 2131821169 against 2131821185. The location and read_phone_state pairs are split the same way,
   * so each prefix resolves its own entries.
   */
  @StringRes
  public static final int tt_mediation_request_permission_descript_external_storage = 2131821169; //string/tt_mediation_request_permission_descript_external_storage

  @StringRes
  public static final int tt_mediation_request_permission_descript_location = 2131821170; //string/tt_mediation_request_permission_descript_location

  @StringRes
  public static final int tt_mediation_request_permission_descript_read_phone_state = 2131821171; //string/tt_mediation_request_permission_descript_read_phone_state

  @StringRes
  public static final int tt_no_network = 2131821172; //string/tt_no_network

  @StringRes
  public static final int tt_open_app_detail_developer = 2131821173; //string/tt_open_app_detail_developer

  @StringRes
  public static final int tt_open_app_detail_privacy = 2131821174; //string/tt_open_app_detail_privacy

  @StringRes
  public static final int tt_open_app_detail_privacy_list = 2131821175; //string/tt_open_app_detail_privacy_list

  @StringRes
  public static final int tt_open_app_name = 2131821176; //string/tt_open_app_name

  @StringRes
  public static final int tt_open_app_version = 2131821177; //string/tt_open_app_version

  @StringRes
  public static final int tt_open_landing_page_app_name = 2131821178; //string/tt_open_landing_page_app_name

  @StringRes
  public static final int tt_permission_denied = 2131821179; //string/tt_permission_denied

  @StringRes
  public static final int tt_permission_list = 2131821180; //string/tt_permission_list

  @StringRes
  public static final int tt_privacy_back = 2131821181; //string/tt_privacy_back

  @StringRes
  public static final int tt_privacy_policy = 2131821182; //string/tt_privacy_policy

  @StringRes
  public static final int tt_privacy_start_download = 2131821183; //string/tt_privacy_start_download

  @StringRes
  public static final int tt_quit = 2131821184; //string/tt_quit

  /**
   * This and the next two fields, 2131821185 to 2131821187, pair with the three
   * tt_mediation_request_permission_ fields above, which sit sixteen IDs lower at 2131821169 to
   * 2131821171.
   */
  @StringRes
  public static final int tt_request_permission_descript_external_storage = 2131821185; //string/tt_request_permission_descript_external_storage

  @StringRes
  public static final int tt_request_permission_descript_location = 2131821186; //string/tt_request_permission_descript_location

  @StringRes
  public static final int tt_request_permission_descript_read_phone_state = 2131821187; //string/tt_request_permission_descript_read_phone_state

  @StringRes
  public static final int tt_retain_tips_message = 2131821188; //string/tt_retain_tips_message

  @StringRes
  public static final int tt_reward_auto_jump_live = 2131821189; //string/tt_reward_auto_jump_live

  @StringRes
  public static final int tt_reward_empty = 2131821190; //string/tt_reward_empty

  @StringRes
  public static final int tt_reward_feedback = 2131821191; //string/tt_reward_feedback

  /**
   * tt_reward_full_skip_count_down at 2131821192 and tt_reward_screen_skip_tx at 2131821197 are
   * distinct from tt_full_screen_skip_tx at 2131821144. Each name maps to its own ID.
   */
  @StringRes
  public static final int tt_reward_full_skip_count_down = 2131821192; //string/tt_reward_full_skip_count_down

  @StringRes
  public static final int tt_reward_live_dialog_btn_text = 2131821193; //string/tt_reward_live_dialog_btn_text

  @StringRes
  public static final int tt_reward_live_dialog_cancel_count_down_text = 2131821194; //string/tt_reward_live_dialog_cancel_count_down_text

  @StringRes
  public static final int tt_reward_live_dialog_cancel_text = 2131821195; //string/tt_reward_live_dialog_cancel_text

  @StringRes
  public static final int tt_reward_live_grant = 2131821196; //string/tt_reward_live_grant

  @StringRes
  public static final int tt_reward_screen_skip_tx = 2131821197; //string/tt_reward_screen_skip_tx

  @StringRes
  public static final int tt_reward_slip_up_lp_tip = 2131821198; //string/tt_reward_slip_up_lp_tip

  /**
   * tt_reward_slip_up_tip and tt_reward_slip_up_tip2, 2131821199 and 2131821200, are separate
   * names. The digit suffix makes the second sort after the first.
   */
  @StringRes
  public static final int tt_reward_slip_up_tip = 2131821199; //string/tt_reward_slip_up_tip

  @StringRes
  public static final int tt_reward_slip_up_tip2 = 2131821200; //string/tt_reward_slip_up_tip2

  @StringRes
  public static final int tt_slide_up_3d = 2131821201; //string/tt_slide_up_3d

  /**
   * The tt_splash_ fields run from here through tt_splash_wriggle_top_text_style_17, 2131821202 to
   * 2131821215. tt_text_privacy_app_version follows at 2131821216.
   */
  @StringRes
  public static final int tt_splash_backup_ad_btn = 2131821202; //string/tt_splash_backup_ad_btn

  @StringRes
  public static final int tt_splash_backup_ad_title = 2131821203; //string/tt_splash_backup_ad_title

  @StringRes
  public static final int tt_splash_brush_mask_hint = 2131821204; //string/tt_splash_brush_mask_hint

  @StringRes
  public static final int tt_splash_brush_mask_title = 2131821205; //string/tt_splash_brush_mask_title

  @StringRes
  public static final int tt_splash_click_bar_text = 2131821206; //string/tt_splash_click_bar_text

  @StringRes
  public static final int tt_splash_default_click_shake = 2131821207; //string/tt_splash_default_click_shake

  @StringRes
  public static final int tt_splash_rock_desc = 2131821208; //string/tt_splash_rock_desc

  @StringRes
  public static final int tt_splash_rock_text = 2131821209; //string/tt_splash_rock_text

  @StringRes
  public static final int tt_splash_rock_top = 2131821210; //string/tt_splash_rock_top

  @StringRes
  public static final int tt_splash_rock_top_text = 2131821211; //string/tt_splash_rock_top_text

  @StringRes
  public static final int tt_splash_skip_tv_text = 2131821212; //string/tt_splash_skip_tv_text

  @StringRes
  public static final int tt_splash_wriggle_text = 2131821213; //string/tt_splash_wriggle_text

  @StringRes
  public static final int tt_splash_wriggle_top_text = 2131821214; //string/tt_splash_wriggle_top_text

  /**
   * The _style_17 suffix is part of the field name. This is a separate ID, 2131821215, from
   * tt_splash_wriggle_top_text at 2131821214.
   */
  @StringRes
  public static final int tt_splash_wriggle_top_text_style_17 = 2131821215; //string/tt_splash_wriggle_top_text_style_17

  @StringRes
  public static final int tt_text_privacy_app_version = 2131821216; //string/tt_text_privacy_app_version

  @StringRes
  public static final int tt_text_privacy_development = 2131821217; //string/tt_text_privacy_development

  @StringRes
  public static final int tt_tip = 2131821218; //string/tt_tip

  @StringRes
  public static final int tt_unlike = 2131821219; //string/tt_unlike

  @StringRes
  public static final int tt_video_bytesize = 2131821220; //string/tt_video_bytesize

  /**
   * Java names are case sensitive, so tt_video_bytesize, tt_video_bytesize_M and
   * tt_video_bytesize_MB are three distinct fields. Their IDs are 2131821220, 2131821221 and
   * 2131821222.
   */
  @StringRes
  public static final int tt_video_bytesize_M = 2131821221; //string/tt_video_bytesize_M

  @StringRes
  public static final int tt_video_bytesize_MB = 2131821222; //string/tt_video_bytesize_MB

  @StringRes
  public static final int tt_video_continue_play = 2131821223; //string/tt_video_continue_play

  @StringRes
  public static final int tt_video_dial_phone = 2131821224; //string/tt_video_dial_phone

  @StringRes
  public static final int tt_video_dial_replay = 2131821225; //string/tt_video_dial_replay

  @StringRes
  public static final int tt_video_download_apk = 2131821226; //string/tt_video_download_apk

  @StringRes
  public static final int tt_video_mobile_go_detail = 2131821227; //string/tt_video_mobile_go_detail

  @StringRes
  public static final int tt_video_retry_des_txt = 2131821228; //string/tt_video_retry_des_txt

  @StringRes
  public static final int tt_video_without_wifi_tips = 2131821229; //string/tt_video_without_wifi_tips

  @StringRes
  public static final int tt_web_title_default = 2131821230; //string/tt_web_title_default

  /**
   * The last field and the highest value, 2131821231. It ends the run that began at tt_00_00, in
   * which each ID is one more than the one before.
   */
  @StringRes
  public static final int tt_will_play = 2131821231; //string/tt_will_play

  static {
    // The only statement run during class initialization, and it happens once. Reading
    // live_in_loading_failed triggers that initialization, because the read is not inlined. Reads
    // of the literal-initialised fields are inlined and do not trigger it. 2131820850 is one more
    // than live_in_loading's 2131820849.
    live_in_loading_failed = 2131820850;
  }

  /**
   * Private and empty, so no code outside this class can create an instance. Every member is
   * static, so an instance would carry nothing.
   */
  private R$string() {}
}
