package tv.welbetor.welbetor;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background=0x7F07008B;
        public static int ic_launcher_foreground=0x7F07008C;
    }
    public static final class id {
        private id() {}
        public static int webview1=0x7F0801E6;
        public static int swipe_container1=0x7F0801A9;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher=0x7F0D0000;
        public static int ic_launcher_foreground=0x7F0D0001;
        public static int ic_launcher_round=0x7F0D0002;
    }
    public static final class string {
        private string() {}
        public static int app_name=0x7F0F001C;
    }
    public static final class style {
        private style() {}
        public static int Base_Theme_WelbeTorTV=0x7F100078;
        public static int Theme_WelbeTorTV=0x7F100272;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules=0x7F120000;
        public static int data_extraction_rules=0x7F120001;
    }
    public static final class layout {
        private layout() {}
        public static int activity_main=0x7F0B001C;
    }
    public static final class color {
        private color() {}
        public static int black=0x7F050021;
        public static int ic_launcher_background=0x7F05005E;
        public static int white=0x7F0502E7;
    }
}
