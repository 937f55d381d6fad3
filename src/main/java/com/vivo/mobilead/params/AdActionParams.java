/*
 * A click target chosen by the app: BaseAd.openAd opens url and passes title as EXTRA_TITLE.
 */
package com.vivo.mobilead.params;

public final class AdActionParams {
    public final String url;
    public final String title;

    public AdActionParams(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
