/*
 * Action names that reports carry after "action=", as in action=click.
 */
package com.vivo.mobilead.report.constant;

public final class AdActionType {
    public static final String SHOW = "show";
    public static final String CLICK = "click";

    private AdActionType() {
    }
}
