package com.mivarix.welcomecoordinator;

public final class R {
    public static final class attr {
        public static int destiny = 2130968988;
        public static int indicatorSelected = 2130969307;
        public static int indicatorUnselected = 2130969309;
        public static int scrollingEnabled = 2130969740;
        public static int showIndicators = 2130969781;
        public static int view_behavior = 2130970096;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] WelcomeCoordinatorLayout = new int[]{
                2130969307,
                2130969309,
                2130969740,
                2130969781
        };
        public static int WelcomeCoordinatorLayout_indicatorSelected = 0;
        public static int WelcomeCoordinatorLayout_indicatorUnselected = 1;
        public static int WelcomeCoordinatorLayout_scrollingEnabled = 2;
        public static int WelcomeCoordinatorLayout_showIndicators = 3;
        public static int[] WelcomePageLayout_LayoutParams = new int[]{
                2130968988,
                2130970096
        };
        public static int WelcomePageLayout_LayoutParams_destiny = 0;
        public static int WelcomePageLayout_LayoutParams_view_behavior = 1;

        private styleable() {
        }
    }

    private R() {
    }
}
