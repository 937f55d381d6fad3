/*
 * Fetches the app and position statuses from the ad server on every getConfig call, caching
 * nothing, and builds an AdConfig from them through the one shared instance.
 */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.model.AdConfig;

import java.io.IOException;
import java.util.Map;

import adserver.AdServer;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    // null when the ad server serves none or can't be reached
    public AdConfig getConfig() {
        try {
            Map<String, String> answer = AdServer.config();
            AdConfig config = new AdConfig();
            // Removing "app" first leaves only positions for the loop. An answer without "app"
            // makes parseInt fail, so the whole config comes back null.
            config.status = Integer.parseInt(answer.remove("app"));
            for (Map.Entry<String, String> position : answer.entrySet()) {
                AdConfig.PositionConfig positionConfig = new AdConfig.PositionConfig();
                positionConfig.status = Integer.parseInt(position.getValue());
                config.positions.put(position.getKey(), positionConfig);
            }
            return config;
        } catch (IOException | NumberFormatException e) {
            // A single status that won't parse drops the whole config, not just its own position.
            return null;
        }
    }
}
