/*
 * Robolectric test that drives a player through the launcher interface and checks the static
 * state, the registered callback and the message queue it leaves behind.
 */
package org.egret.runtime.launcherInterface;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.HashMap;

import org.egret.runtime.component.websocket.WebSocket;
import org.egret.runtime.core.AndroidNativePlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativePlayerTest {

    @Test
    public void runsGame() {
        HashMap<String, String> gameUrl = new HashMap<>();
        // Options arrive as strings, and the assertion below expects "true" here to turn on
        // WebSocket.useOldMode.
        gameUrl.put("useOldWebSocketMode", "true");
        gameUrl.put("delayMs4WebSocketOnClose", "");
        NativePlayer player = new NativePlayer();
        player.initAndSetCurrent(Robolectric.setupActivity(Activity.class), gameUrl);
        AndroidNativePlayer current = AndroidNativePlayer.current;
        StringBuilder saved = new StringBuilder();
        // The callback is fetched back out of the bridge map below, so the registration must reach
        // the shared bridge.
        player.setRuntimeInterface("save", saved::append);
        current.nativeBridge.interfaces.get("save").callback("a");
        player.pause();
        player.callEgretInterface("{}", "score");
        player.setGameExiting(true);
        // Sent after exiting is set, so the expected queue holds only the earlier "score" message.
        player.callEgretInterface("{}", "late");
        assertTrue(WebSocket.useOldMode && current.paused);
        assertEquals("a", saved.toString());
        assertEquals("[score:{}]", current.nativeBridge.toGame.toString());
    }
}
