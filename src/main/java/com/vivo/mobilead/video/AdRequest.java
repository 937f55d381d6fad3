/*
 * Holds the position id that SdkVideoAd sends to the ad server.
 */
package com.vivo.mobilead.video;

public final class AdRequest {
    private final String positionId;

    public AdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
