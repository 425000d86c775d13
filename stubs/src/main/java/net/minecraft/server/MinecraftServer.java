// Stand-in für Minecrafts MinecraftServer, nicht das echte Spiel: ein Server mit dem Namen seiner Welt.
package net.minecraft.server;

import net.minecraft.class_5219;

public class MinecraftServer {
    private final String levelName;

    public MinecraftServer(String levelName) { this.levelName = levelName; }

    /** getSaveProperties */
    public class_5219 method_27728() { return () -> levelName; }
}
