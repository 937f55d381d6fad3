/*
 * Holds constants only; Status.FROZEN is an int of the same kind that ConfigManager parses into
 * AdConfig.
 */
package com.vivo.mobilead.constant;

public final class AdConstants {
    private AdConstants() {
    }

    // of the app, or of a position, in the ad server's config
    public static final class Status {
        public static final int FROZEN = 2;
    }
}
