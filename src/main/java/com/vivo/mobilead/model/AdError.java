/*
 * The constructor takes the message before the code, the reverse of com.vivo.ad.model.AdError;
 * both fields are fixed once built.
 */
package com.vivo.mobilead.model;

public final class AdError {
    private final String message;
    private final int code;

    public AdError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
