package org.egret.runtime.core;

import java.util.ArrayList;
import java.util.HashMap;

import org.egret.runtime.launcherInterface.INativePlayer.INativeInterface;

// Shared with the native engine that runs the game, which is not part of this project.
public class NativeBridge {
    /**
     * Both fields are final: the collections are changed in place, never replaced.
     */
    public final HashMap<String, INativeInterface> interfaces = new HashMap<>();
    /**
     * Messages keep their call order, each formatted as "name:jsonData".
     */
    public final ArrayList<String> toGame = new ArrayList<>();
}
