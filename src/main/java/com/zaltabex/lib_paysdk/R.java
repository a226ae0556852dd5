package com.zaltabex.lib_paysdk;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131232079;
        public static final int umeng_socialize_btn_bg = 2131232080;
        public static final int umeng_socialize_copy = 2131232081;
        public static final int umeng_socialize_copyurl = 2131232082;
        public static final int umeng_socialize_delete = 2131232083;
        public static final int umeng_socialize_edit_bg = 2131232084;
        public static final int umeng_socialize_fav = 2131232085;
        public static final int umeng_socialize_menu_default = 2131232086;
        public static final int umeng_socialize_more = 2131232087;
        public static final int umeng_socialize_share_music = 2131232088;
        public static final int umeng_socialize_share_video = 2131232089;
        public static final int umeng_socialize_share_web = 2131232090;
        public static final int umeng_socialize_wechat = 2131232091;
        public static final int umeng_socialize_wxcircle = 2131232092;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297374;
        public static final int root = 2131297420;
        public static final int socialize_image_view = 2131297487;
        public static final int socialize_text_view = 2131297488;
        public static final int umeng_back = 2131297738;
        public static final int umeng_del = 2131297739;
        public static final int umeng_image_edge = 2131297740;
        public static final int umeng_share_btn = 2131297741;
        public static final int umeng_share_icon = 2131297742;
        public static final int umeng_socialize_follow = 2131297743;
        public static final int umeng_socialize_follow_check = 2131297744;
        public static final int umeng_socialize_share_bottom_area = 2131297745;
        public static final int umeng_socialize_share_edittext = 2131297746;
        public static final int umeng_socialize_share_titlebar = 2131297747;
        public static final int umeng_socialize_share_word_num = 2131297748;
        public static final int umeng_socialize_titlebar = 2131297749;
        public static final int umeng_title = 2131297750;
        public static final int umeng_web_title = 2131297751;
        public static final int webView = 2131297789;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493333;
        public static final int umeng_socialize_oauth_dialog = 2131493357;
        public static final int umeng_socialize_share = 2131493358;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820575;
        public static final int umeng_socialize_sharetodouban = 2131821217;
        public static final int umeng_socialize_sharetolinkin = 2131821218;
        public static final int umeng_socialize_sharetorenren = 2131821219;
        public static final int umeng_socialize_sharetosina = 2131821220;
        public static final int umeng_socialize_sharetotencent = 2131821221;
        public static final int umeng_socialize_sharetotwitter = 2131821222;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131886600;
        public static final int umeng_socialize_popup_dialog = 2131886888;

        private style() {
        }
    }
}
