/*
 * Holds the Android-side player state: a frame layout built from the activity, the shared bridge,
 * a string option map, and pause and exit flags. Each construction publishes itself in the static
 * current field, which callers read to reach the latest player.
 */
package org.egret.runtime.core;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

import org.egret.runtime.component.bridge.NativeInterfaceRegistry;

public class AndroidNativePlayer {

    public static AndroidNativePlayer current;
    public final FrameLayout frameLayout;
    public final NativeBridge nativeBridge;
    public final HashMap<String, String> options;
    public boolean exiting, paused;
    public TextView console;

    public AndroidNativePlayer(Activity activity, NativeBridge nativeBridge, HashMap<String, String> gameUrl, NativeInterfaceRegistry interfaceRegistry) {
        this.frameLayout = new FrameLayout(activity);
        this.nativeBridge = nativeBridge;
        // The caller's map is kept as is, not copied, so setOption later writes into it; a null
        // map becomes a new empty one.
        this.options = gameUrl != null ? gameUrl : new HashMap<>();
        // Overwrites any earlier instance, so current points to the most recently constructed
        // player.
        current = this;
    }

    public static boolean parseFlag(String value) {
        // True only for "true" in any letter case; null, empty or other text gives false.
        return Boolean.parseBoolean(value);
    }

    public void cleanGameCache() {
        // Deletes the entries directly inside the app cache directory, which is found through the
        // layout's context.
        for (File file : this.frameLayout.getContext().getCacheDir().listFiles())
            file.delete();
    }

    public void initJsConsole(FrameLayout layout) {
        this.console = new TextView(layout.getContext());
        layout.addView(this.console);
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public void markGameExiting() {
        this.exiting = true;
    }

    public String[] getRuntimeVersions() {
        // A new array on each call, so a caller can change it without affecting later results.
        return new String[] { "1.0" };
    }

    public void setOption(String item, String value) {
        this.options.put(item, value);
    }
}
