// Stand-in für Fabric Loaders ClientModInitializer, nicht der echte Loader: der Einstieg "client" aus fabric.mod.json.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
