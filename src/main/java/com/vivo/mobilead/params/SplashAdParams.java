/*
 * Built only through Builder, which fills one instance in place. build returns that same object,
 * so a setter called after build still changes it, and two builds give one object. Unset fields
 * stay at 0 or null, and a null action means a click opens the ad's own url.
 */
package com.vivo.mobilead.params;

/**
 * What the app asks of a splash ad; its timeout is in ms.
 */
public final class SplashAdParams {
    private final String positionId;
    private int timeout;
    private String appTitle;
    private String appDesc;
    private AdActionParams adActionParams;
    // set by the app; nothing says what it is for
    private int option;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public AdActionParams getAdActionParams() {
        return adActionParams;
    }

    public static final class Builder {
        private final SplashAdParams params;

        public Builder(String positionId) {
            params = new SplashAdParams(positionId);
        }

        public void setSplashAdTime(int seconds) {
            // Converts seconds to ms, so 3 gives 3000; above 2147483 seconds the int product
            // overflows.
            params.timeout = seconds * 1000;
        }

        public void setAppTitle(String appTitle) {
            params.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            params.appDesc = appDesc;
        }

        public void setAdActionParams(AdActionParams adActionParams) {
            params.adActionParams = adActionParams;
        }

        public void setOption(int option) {
            params.option = option;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
