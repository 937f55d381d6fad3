package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int done = 2131099649;
        public static final int go = 2131099650;
        public static final int next = 2131099651;
        public static final int search = 2131099652;
        public static final int send = 2131099653;
    }
}
