/*
 * Filled by ConfigManager; positions starts empty and is keyed by position id.
 */
package com.vivo.mobilead.model;

import java.util.HashMap;
import java.util.Map;

public final class AdConfig {
    public int status;
    public Map<String, PositionConfig> positions = new HashMap<>();

    public static final class PositionConfig {
        public int status;
    }
}
