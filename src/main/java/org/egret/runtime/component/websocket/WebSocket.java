/*
 * Process-wide static WebSocket settings that stay false and zero until assigned.
 */
package org.egret.runtime.component.websocket;

public class WebSocket {
    public static boolean useOldMode;
    public static int delayMsOnClose;
}
