/*
 * Wraps an AndroidNativePlayer that initAndSetCurrent creates, and forwards lifecycle, cache,
 * console and version calls to it. Before building the player, it copies two WebSocket settings
 * from the launch map into static fields. Most methods use the player without a null check, so
 * initAndSetCurrent must run first; only callEgretInterface and setOption return quietly before
 * then.
 */
package org.egret.runtime.launcherInterface;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.HashMap;

import org.egret.runtime.component.bridge.NativeInterfaceRegistry;
import org.egret.runtime.component.websocket.WebSocket;
import org.egret.runtime.core.AndroidNativePlayer;
import org.egret.runtime.core.NativeBridge;

public class NativePlayer implements INativePlayer {

    private final NativeBridge nativeBridge = new NativeBridge();
    /**
     * The registry holds the same bridge instance that is later handed to the player, so both work
     * through one bridge.
     */
    private final NativeInterfaceRegistry interfaceRegistry = new NativeInterfaceRegistry(nativeBridge);
    private AndroidNativePlayer nativePlayer;

    @Override
    public void initAndSetCurrent(Activity activity, HashMap<String, String> gameUrl) {
        if (gameUrl != null) {
            if (gameUrl.containsKey("useOldWebSocketMode")) {
                if (!TextUtils.isEmpty(gameUrl.get("useOldWebSocketMode"))) {
                    // These are static fields, so the value applies to every WebSocket, not just
                    // this player's.
                    WebSocket.useOldMode = AndroidNativePlayer.parseFlag(gameUrl.get("useOldWebSocketMode"));
                }
            }
            if (gameUrl.containsKey("delayMs4WebSocketOnClose")) {
                if (!TextUtils.isEmpty(gameUrl.get("delayMs4WebSocketOnClose"))) {
                    // Absent or empty values keep the current delay. A non-numeric value such as
                    // "abc" makes Integer.parseInt throw, and then the player is never created.
                    WebSocket.delayMsOnClose = Integer.parseInt(gameUrl.get("delayMs4WebSocketOnClose"));
                }
            }
        }

        this.nativePlayer = new AndroidNativePlayer(activity, this.nativeBridge, gameUrl, this.interfaceRegistry);
    }

    @Override
    public Object getFrameLayout() {
        return this.nativePlayer.frameLayout;
    }

    @Override
    public void cleanGameCache() {
        this.nativePlayer.cleanGameCache();
    }

    @Override
    public void initJsConsole(FrameLayout layout) {
        this.nativePlayer.initJsConsole(layout);
    }

    @Override
    public void pause() {
        this.nativePlayer.pause();
    }

    @Override
    public void resume() {
        this.nativePlayer.resume();
    }

    @Override
    public void setGameExiting(boolean isGameExiting) {
        // Passing false does nothing, so this method cannot clear the exiting state.
        if (isGameExiting)
            this.nativePlayer.markGameExiting();
    }

    @Override
    public void setRuntimeInterface(String name, INativePlayer.INativeInterface runtimeInterface) {
        this.interfaceRegistry.setRuntimeInterface(name, runtimeInterface);
    }

    @Override
    public void callEgretInterface(String jsonData,String name) {
        // Calls are dropped before initialization and once the player is exiting.
        if (this.nativePlayer != null && !this.nativePlayer.exiting)
            this.interfaceRegistry.callEgretInterface(jsonData,name);
    }

    @Override
    public String[] getRuntimeVersions() {
        return this.nativePlayer.getRuntimeVersions();
    }

    @Override
    public void setOption(String item, String value) {
        // An option set before initAndSetCurrent is ignored, not stored.
        if (this.nativePlayer != null)
            this.nativePlayer.setOption(item, value);
    }
}
