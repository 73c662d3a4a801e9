package com.mirono.epg.downloadlib;

public final class R {

    public static final class attr {
        public static final int actionDistance = 2130771980;
        public static final int cardIcon = 2130771986;
        public static final int cardIconFocused = 2130771987;
        public static final int cardName = 2130771988;
        public static final int close = 2130771985;
        public static final int displayArrow = 2130771970;
        public static final int icon = 2130771981;
        public static final int iconFocused = 2130771982;
        public static final int imgDefault = 2130771974;
        public static final int imgWeight = 2130771972;
        public static final int isCat = 2130771968;
        public static final int isFocused = 2130771989;
        public static final int itemSize = 2130771969;
        public static final int maxRotation = 2130771978;
        public static final int print = 2130771983;
        public static final int productViewItemSize = 2130771990;
        public static final int scaleDownGravity = 2130771979;
        public static final int textSize = 2130771971;
        public static final int textWeight = 2130771973;
        public static final int title = 2130771984;
        public static final int unselectedAlpha = 2130771975;
        public static final int unselectedSaturation = 2130771976;
        public static final int unselectedScale = 2130771977;
    }

    public static final class drawable {
        public static final int bg_download_check_usb = 2130837511;
        public static final int bg_progress_index = 2130837521;
        public static final int bg_progressbar = 2130837522;
        public static final int bg_usb = 2130837523;
        public static final int cs_btn_focus = 2130837537;
        public static final int cs_navigation_find_focus = 2130837597;
        public static final int cs_search_keyboard_bt_bg_focused = 2130837630;
        public static final int cs_search_keyboard_bt_bg_unfocused = 2130837631;
        public static final int cs_uicore_account_card = 2130837637;
        public static final int cs_uicore_account_card_focused = 2130837638;
        public static final int cs_uicore_account_interacttion_control = 2130837639;
        public static final int cs_uicore_account_interacttion_control_focused = 2130837640;
        public static final int cs_uicore_account_interacttion_guide = 2130837641;
        public static final int cs_uicore_account_interacttion_guide_focused = 2130837642;
        public static final int cs_uicore_account_interacttion_weixin = 2130837643;
        public static final int cs_uicore_account_interacttion_weixin_focused = 2130837644;
        public static final int cs_uicore_account_order_prduct_item_default = 2130837645;
        public static final int cs_uicore_account_order_prduct_item_uselife = 2130837646;
        public static final int cs_uicore_account_print_pattern = 2130837647;
        public static final int cs_uicore_account_recharge_balance = 2130837648;
        public static final int cs_uicore_account_recharge_balance_focused = 2130837649;
        public static final int cs_uicore_account_recharge_card = 2130837650;
        public static final int cs_uicore_account_recharge_card_focused = 2130837651;
        public static final int cs_uicore_account_recharge_qr = 2130837652;
        public static final int cs_uicore_account_recharge_qr_focused = 2130837653;
        public static final int cs_uicore_bg_line = 2130837654;
        public static final int cs_uicore_entryview_default = 2130837655;
        public static final int cs_uicore_home_gallery_default = 2130837656;
        public static final int cs_uicore_home_menu_back = 2130837657;
        public static final int cs_uicore_home_menu_back_focused = 2130837658;
        public static final int cs_uicore_home_menu_clear = 2130837659;
        public static final int cs_uicore_home_menu_clear_focused = 2130837660;
        public static final int cs_uicore_home_menu_delete = 2130837661;
        public static final int cs_uicore_home_menu_delete_focused = 2130837662;
        public static final int cs_uicore_home_menu_edit = 2130837663;
        public static final int cs_uicore_home_menu_edit_focused = 2130837664;
        public static final int cs_uicore_home_menu_favorite = 2130837665;
        public static final int cs_uicore_home_menu_favorite_focused = 2130837666;
        public static final int cs_uicore_home_menu_find = 2130837667;
        public static final int cs_uicore_home_menu_find_focused = 2130837668;
        public static final int cs_uicore_home_menu_history = 2130837669;
        public static final int cs_uicore_home_menu_history_focused = 2130837670;
        public static final int cs_uicore_home_menu_mine = 2130837671;
        public static final int cs_uicore_home_menu_mine_focused = 2130837672;
        public static final int cs_uicore_home_menu_search = 2130837673;
        public static final int cs_uicore_home_menu_search_focused = 2130837674;
        public static final int cs_uicore_home_nav_defaultfocusd = 2130837675;
        public static final int cs_uicore_home_nav_defaultfocusd1 = 2130837676;
        public static final int cs_uicore_home_nav_defaultfocusd2 = 2130837677;
        public static final int cs_uicore_home_nav_focused = 2130837678;
        public static final int cs_uicore_home_recommend_gallery_default = 2130837679;
        public static final int cs_uicore_home_recommend_gallery_focus = 2130837680;
        public static final int cs_uicore_home_recommend_gallery_unfocus = 2130837681;
        public static final int cs_uicore_information_focused = 2130837682;
        public static final int cs_uicore_keyboard_key_default = 2130837683;
        public static final int cs_uicore_keyboard_key_focus = 2130837684;
        public static final int cs_uicore_keyboard_key_ok_default = 2130837685;
        public static final int cs_uicore_keyboardinputview_input_bg = 2130837686;
        public static final int cs_uicore_keyboardinputview_key_item_bg = 2130837687;
        public static final int cs_uicore_keyboardinputview_key_item_del = 2130837688;
        public static final int cs_uicore_keyboardinputview_key_item_ok_bg = 2130837689;
        public static final int cs_uicore_lunchprogressbar_schedule = 2130837690;
        public static final int cs_uicore_lunchprogressbar_slide = 2130837691;
        public static final int cs_uicore_menu_bg = 2130837692;
        public static final int cs_uicore_movie_detail_view_bg_unfocus = 2130837693;
        public static final int cs_uicore_movie_item_edit_selected = 2130837694;
        public static final int cs_uicore_movie_item_edit_unselected = 2130837695;
        public static final int cs_uicore_movie_view_arrow_left = 2130837696;
        public static final int cs_uicore_movie_view_arrow_right = 2130837697;
        public static final int cs_uicore_movie_view_bg_detail_price = 2130837698;
        public static final int cs_uicore_movie_view_bg_focus = 2130837699;
        public static final int cs_uicore_movie_view_bg_price = 2130837700;
        public static final int cs_uicore_movie_view_bg_unfocus = 2130837701;
        public static final int cs_uicore_movie_view_reflect = 2130837702;
        public static final int cs_uicore_movies_bg = 2130837703;
        public static final int cs_uicore_number_default = 2130837704;
        public static final int cs_uicore_number_pageview_default = 2130837705;
        public static final int cs_uicore_number_pageview_focused = 2130837706;
        public static final int cs_uicore_number_pageview_selected = 2130837707;
        public static final int cs_uicore_tv_alert_dialog = 2130837708;
        public static final int download_devider_line = 2130837710;
        public static final int ic_launcher = 2130837712;
        public static final int present_path = 2130837723;
        public static final int progressbar_horizontal_red = 2130837725;
        public static final int usb = 2130837729;
        public static final int usb_fos = 2130837730;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }

    public static final class array {
        public static final int cs_uicore_card_buy_icon = 2131361805;
        public static final int cs_uicore_card_buy_icon_focused = 2131361806;
        public static final int cs_uicore_card_buy_name = 2131361804;
        public static final int cs_uicore_card_icon = 2131361799;
        public static final int cs_uicore_card_icon1 = 2131361802;
        public static final int cs_uicore_card_icon_focused = 2131361800;
        public static final int cs_uicore_card_icon_focused1 = 2131361803;
        public static final int cs_uicore_card_interaction_icon = 2131361808;
        public static final int cs_uicore_card_interaction_icon_focused = 2131361809;
        public static final int cs_uicore_card_interaction_name = 2131361807;
        public static final int cs_uicore_card_name = 2131361798;
        public static final int cs_uicore_card_name1 = 2131361801;
        public static final int cs_uicore_edit_icon = 2131361796;
        public static final int cs_uicore_edit_icon_focused = 2131361797;
        public static final int cs_uicore_edit_name = 2131361795;
        public static final int cs_uicore_menu_icon = 2131361793;
        public static final int cs_uicore_menu_icon_focused = 2131361794;
        public static final int cs_uicore_menu_name = 2131361792;
    }

    public static final class string {
        public static final int action_settings = 2131099652;
        public static final int app_name = 2131099648;
        public static final int choice_disk = 2131099709;
        public static final int choice_down_path = 2131099707;
        public static final int clear_page = 2131099695;
        public static final int create_download_fail = 2131099712;
        public static final int create_download_sucess = 2131099711;
        public static final int cs_uicore_common_access_net_fail = 2131099658;
        public static final int cs_uicore_common_back = 2131099657;
        public static final int cs_uicore_common_cancel = 2131099656;
        public static final int cs_uicore_common_net_error = 2131099659;
        public static final int cs_uicore_common_ok = 2131099655;
        public static final int cs_uicore_favorite = 2131099685;
        public static final int cs_uicore_favorite_child = 2131099686;
        public static final int cs_uicore_moviedetailview_actor = 2131099661;
        public static final int cs_uicore_moviedetailview_browse = 2131099668;
        public static final int cs_uicore_moviedetailview_buy = 2131099675;
        public static final int cs_uicore_moviedetailview_collectioned = 2131099674;
        public static final int cs_uicore_moviedetailview_director = 2131099660;
        public static final int cs_uicore_moviedetailview_download_finish = 2131099673;
        public static final int cs_uicore_moviedetailview_download_loading = 2131099672;
        public static final int cs_uicore_moviedetailview_download_new = 2131099671;
        public static final int cs_uicore_moviedetailview_introduce = 2131099663;
        public static final int cs_uicore_moviedetailview_originalprice = 2131099664;
        public static final int cs_uicore_moviedetailview_play = 2131099665;
        public static final int cs_uicore_moviedetailview_preview = 2131099666;
        public static final int cs_uicore_moviedetailview_resume = 2131099667;
        public static final int cs_uicore_moviedetailview_selection = 2131099669;
        public static final int cs_uicore_moviedetailview_uncollection = 2131099670;
        public static final int cs_uicore_moviedetailview_voice = 2131099662;
        public static final int cs_uicore_varietydetailview_category = 2131099678;
        public static final int cs_uicore_varietydetailview_collection = 2131099684;
        public static final int cs_uicore_varietydetailview_focus = 2131099681;
        public static final int cs_uicore_varietydetailview_guests = 2131099677;
        public static final int cs_uicore_varietydetailview_introduce = 2131099680;
        public static final int cs_uicore_varietydetailview_keywords = 2131099679;
        public static final int cs_uicore_varietydetailview_play = 2131099682;
        public static final int cs_uicore_varietydetailview_presenter = 2131099676;
        public static final int cs_uicore_varietydetailview_preview = 2131099683;
        public static final int cs_uicoret_entryview_temporary_not_open = 2131099687;
        public static final int delete = 2131099697;
        public static final int disk_not_enough = 2131099710;
        public static final int download_manager = 2131099688;
        public static final int fasong = 2131099653;
        public static final int filename = 2131099689;
        public static final int has_down = 2131099696;
        public static final int hello = 2131099649;
        public static final int hello_world = 2131099654;
        public static final int mymagic_cc_recharge_card_purchase_http = 2131099651;
        public static final int mymagic_cc_recharge_card_purchase_info = 2131099650;
        public static final int next_page = 2131099694;
        public static final int operation = 2131099692;
        public static final int pause = 2131099698;
        public static final int play = 2131099701;
        public static final int please_insert_disk_and_retry = 2131099704;
        public static final int pre_page = 2131099693;
        public static final int present_path = 2131099705;
        public static final int present_sele = 2131099706;
        public static final int progress = 2131099690;
        public static final int size = 2131099713;
        public static final int speed = 2131099691;
        public static final int start = 2131099700;
        public static final int state = 2131099714;
        public static final int suggest_disk = 2131099708;
        public static final int sure_to_clear = 2131099703;
        public static final int sure_to_delect = 2131099702;
        public static final int waiting = 2131099699;
    }

    public static final class styleable {
        public static final int[] CardTabView = {R.attr.cardIcon, R.attr.cardIconFocused, R.attr.cardName, R.attr.isFocused};
        public static final int CardTabView_cardIcon = 0;
        public static final int CardTabView_cardIconFocused = 1;
        public static final int CardTabView_cardName = 2;
        public static final int CardTabView_isFocused = 3;
        public static final int[] EntryView = {R.attr.icon, R.attr.iconFocused, R.attr.print, R.attr.title, R.attr.close};
        public static final int EntryView_close = 4;
        public static final int EntryView_icon = 0;
        public static final int EntryView_iconFocused = 1;
        public static final int EntryView_print = 2;
        public static final int EntryView_title = 3;
        public static final int[] MovieView = {R.attr.itemSize, R.attr.displayArrow, R.attr.textSize, R.attr.imgWeight, R.attr.textWeight, R.attr.imgDefault};
        public static final int MovieView_displayArrow = 1;
        public static final int MovieView_imgDefault = 5;
        public static final int MovieView_imgWeight = 3;
        public static final int MovieView_itemSize = 0;
        public static final int MovieView_textSize = 2;
        public static final int MovieView_textWeight = 4;
        public static final int[] NavigationView = {R.attr.isCat};
        public static final int NavigationView_isCat = 0;
        public static final int[] ProductView = {R.attr.productViewItemSize};
        public static final int ProductView_productViewItemSize = 0;
        public static final int[] RecommendGallery = {R.attr.unselectedAlpha, R.attr.unselectedSaturation, R.attr.unselectedScale, R.attr.maxRotation, R.attr.scaleDownGravity, R.attr.actionDistance};
        public static final int RecommendGallery_actionDistance = 5;
        public static final int RecommendGallery_maxRotation = 3;
        public static final int RecommendGallery_scaleDownGravity = 4;
        public static final int RecommendGallery_unselectedAlpha = 0;
        public static final int RecommendGallery_unselectedSaturation = 1;
        public static final int RecommendGallery_unselectedScale = 2;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int alertDialog = 2131165187;
        public static final int numberDialog = 2131165188;
        public static final int progressDialog = 2131165186;
        public static final int progressbarStyle_Horizontal_Red = 2131165189;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int cs_download_movies_downmanager = 2130903049;
        public static final int cs_uicore_number_dialog = 2130903093;
        public static final int cs_uicore_progress_dialog = 2130903094;
        public static final int cs_uicore_tv_alert_dialog = 2130903095;
        public static final int cs_uicore_tv_alert_dialog1 = 2130903096;
        public static final int cs_uicore_tv_alert_dialog2 = 2130903097;
        public static final int f4k_checkdown_dialog = 2130903104;
        public static final int main = 2130903106;
    }

    public static final class id {
        public static final int ProgressBar = 2131493042;
        public static final int action_settings = 2131493082;
        public static final int auto = 2131492864;
        public static final int bt1 = 2131492902;
        public static final int bt2 = 2131492904;
        public static final int bt3 = 2131492906;
        public static final int ceshidashabi = 2131492865;
        public static final int chakancipan = 2131492869;
        public static final int choicePath = 2131493059;
        public static final int content = 2131492900;
        public static final int deleteALL = 2131492868;
        public static final int downManageViewId = 2131492910;
        public static final int imgbtn01 = 2131493061;
        public static final int imgbtn02 = 2131493062;
        public static final int imgbtn03 = 2131493063;
        public static final int imgbtn04 = 2131493064;
        public static final int imgbtn05 = 2131493065;
        public static final int imgbtn06 = 2131493066;
        public static final int imgbtn07 = 2131493067;
        public static final int imgbtn08 = 2131493068;
        public static final int linearLayout1 = 2131493060;
        public static final int linearLayout2 = 2131493069;
        public static final int lineBottom = 2131492911;
        public static final int lineTop = 2131492909;
        public static final int mainLayout = 2131492870;
        public static final int menuView = 2131492912;
        public static final int negativeButton = 2131493016;
        public static final int numberNavigator = 2131493041;
        public static final int positiveButton = 2131493015;
        public static final int positiveButton1 = 2131493043;
        public static final int shoudongguanbi = 2131492866;
        public static final int title = 2131493014;
        public static final int title_tv = 2131492908;
        public static final int tv1 = 2131493070;
        public static final int tv2 = 2131493071;
        public static final int tv3 = 2131493072;
        public static final int tv4 = 2131493073;
        public static final int tv5 = 2131493074;
        public static final int tv6 = 2131493075;
        public static final int tv7 = 2131493076;
        public static final int tv8 = 2131493077;
        public static final int wenjianchakan = 2131492867;
    }

    public static final class color {
        public static final int buttonTextColorDefault = 2131296257;
        public static final int buttonTextColorFocused = 2131296256;
        public static final int focues = 2131296263;
        public static final int normal = 2131296262;
        public static final int scrollbar_thumb = 2131296259;
        public static final int scrollbar_track = 2131296260;
        public static final int textColorOrder = 2131296258;
        public static final int translucentBlack = 2131296261;
    }
}
