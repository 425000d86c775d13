// Stand-in für Minecrafts MinecraftClient (class_310), nicht das echte Spiel: Spieler, Welt, Server und offener Bildschirm.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /** player */
    public class_1657 field_1724;
    /** world: die Client-Welt, hier zählt nur, dass eine da ist */
    public Object field_1687;
    public class_437 screen;
    /** der integrierte Server, nur im Einzelspieler */
    public MinecraftServer server;
    public class_642 serverEntry;
    /** skalierte Fenstergröße */
    public int width = 427, height = 240;
    public final class_327 textRenderer = new class_327();

    /** getInstance */
    public static class_310 method_1551() { return INSTANCE; }

    /** setScreen: init mit der Fenstergröße, null schließt */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.method_25423(this, width, height);
    }

    /** isInSingleplayer */
    public boolean method_1542() { return server != null; }

    /** getServer */
    public MinecraftServer method_1576() { return server; }

    /** getCurrentServerEntry */
    public class_642 method_1558() { return serverEntry; }
}
