/*
 * Registers named callbacks and queues messages for the game by writing into the collections of
 * one shared NativeBridge.
 */
package org.egret.runtime.component.bridge;

import org.egret.runtime.core.NativeBridge;
import org.egret.runtime.launcherInterface.INativePlayer;

public class NativeInterfaceRegistry {

    private final NativeBridge nativeBridge;

    public NativeInterfaceRegistry(NativeBridge nativeBridge) {
        this.nativeBridge = nativeBridge;
    }

    public void setRuntimeInterface(String name, INativePlayer.INativeInterface runtimeInterface) {
        // A second registration under the same name replaces the first.
        this.nativeBridge.interfaces.put(name, runtimeInterface);
    }

    public void callEgretInterface(String jsonData, String name) {
        // Stored as name, colon, then data; for example ("{}", "score") becomes "score:{}",
        // appended in call order.
        this.nativeBridge.toGame.add(name + ":" + jsonData);
    }
}
