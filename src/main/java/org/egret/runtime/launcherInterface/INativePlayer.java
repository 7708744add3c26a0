/*
 * Contract a launcher uses to drive a game player: creation with options, view access, lifecycle
 * flags, named callbacks and messages to the game.
 */
package org.egret.runtime.launcherInterface;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;

public interface INativePlayer {
    void initAndSetCurrent(Activity activity, HashMap<String, String> gameUrl);
    Object getFrameLayout();
    void cleanGameCache();
    void initJsConsole(FrameLayout layout);
    void pause();
    void resume();
    void setGameExiting(boolean isGameExiting);
    void setRuntimeInterface(String name, INativeInterface runtimeInterface);
    /**
     * The data comes first and the interface name second.
     */
    void callEgretInterface(String jsonData, String name);
    String[] getRuntimeVersions();
    void setOption(String item, String value);

    /**
     * It has one method, so a lambda or method reference such as StringBuilder::append can serve
     * as a callback.
     */
    interface INativeInterface {
        void callback(String message);
    }
}
