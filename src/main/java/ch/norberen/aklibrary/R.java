package ch.norberen.aklibrary;

public final class R {
    private R() {}

    public static final class layout {
        public static int activity_main = 2131558444;

        private layout() {}
    }

    public static final class string {
        public static int action_settings = 2131951645;
        public static int app_name = 2131951655;
        public static int hello_world = 2131951872;

        private string() {}
    }
}
