package com.search.material.library;

public final class R {
    private R() {
    }

    public static final class array {
        public static int state_array_full = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static int searchBackIcon = 2130969754;
        public static int searchBackground = 2130969755;
        public static int searchCloseIcon = 2130969756;
        public static int searchSuggestionBackground = 2130969759;
        public static int searchVoiceIcon = 2130969761;

        private attr() {
        }
    }

    public static final class color {
        public static int search_layover_bg = 2131100346;

        private color() {
        }
    }

    public static final class dimen {
        public static int search_icon_padding = 2131165790;
        public static int search_view_text_padding = 2131165791;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_action_action_search = 2131230933;
        public static int ic_action_navigation_arrow_back = 2131230934;
        public static int ic_action_navigation_close = 2131230935;
        public static int ic_action_voice_search = 2131230936;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_empty_btn = 2131361862;
        public static int action_up_btn = 2131361887;
        public static int action_voice_btn = 2131361889;
        public static int searchTextView = 2131362575;
        public static int search_layout = 2131362585;
        public static int search_top_bar = 2131362594;
        public static int suggestion_list = 2131362646;
        public static int transparent_view = 2131362761;

        private id() {
        }
    }

    public static final class layout {
        public static int search_view = 2131558613;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951655;
        public static int hint_prompt = 2131951874;
        public static int search_hint = 2131952160;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] MaterialSearchView = new int[]{
                16842904,
                16842906,
                16843088,
                2130969754,
                2130969755,
                2130969756,
                2130969759,
                2130969761
        };
        public static int MaterialSearchView_android_hint = 2;
        public static int MaterialSearchView_android_textColor = 0;
        public static int MaterialSearchView_android_textColorHint = 1;
        public static int MaterialSearchView_searchBackIcon = 3;
        public static int MaterialSearchView_searchBackground = 4;
        public static int MaterialSearchView_searchCloseIcon = 5;
        public static int MaterialSearchView_searchSuggestionBackground = 6;
        public static int MaterialSearchView_searchVoiceIcon = 7;

        private styleable() {
        }
    }
}
