// Stand-in für Fabric Loaders ModInitializer, nicht der echte Loader: der Einstieg "main" aus fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
