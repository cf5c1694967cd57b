package com.xy.fusion;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int xyapp_icon = 2131099751;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131361836;
        public static int game_view_content_description = 2131361838;

        private string() {
        }
    }
}
