// Stand-in für den Start des Minecraft-Clients, nicht das echte Spiel: lädt die Mods wie Fabric aus ihrer
// fabric.mod.json und spielt dann die Eingaben eines Spielers ein, ein Befehl je Zeile (siehe README).
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_642;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<String, Integer> KEYS = Map.of("G", GLFW.GLFW_KEY_G, "ESCAPE", GLFW.GLFW_KEY_ESCAPE,
            "PAGE_UP", GLFW.GLFW_KEY_PAGE_UP, "PAGE_DOWN", GLFW.GLFW_KEY_PAGE_DOWN, "HOME", GLFW.GLFW_KEY_HOME,
            "END", GLFW.GLFW_KEY_END, "BACKSPACE", GLFW.GLFW_KEY_BACKSPACE);
    private static final List<String> SCREEN_INPUT = List.of("type", "click", "drag", "release", "scroll");

    /**
     * Unlike the real client, which opens a window and ticks on its own clock, this main reads one
     * command per line of standard input and runs exactly one end-of-tick event and one frame
     * after each line, until input ends.
     */
    public static void main(String[] args) throws Exception {
        Class.forName("net.minecraft.class_1802"); // Items registrieren
        loadMods();
        class_310 mc = class_310.method_1551();
        MinecraftServer server = new MinecraftServer("world"); // der Server, den ein Spieler betritt
        class_332 frame = null;
        double mouseX = 0, mouseY = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.strip().split("\\s+");
            String rest = line.strip().substring(w[0].length()).strip();
            class_437 screen = mc.screen;
            try {
                if (screen == null && SCREEN_INPUT.contains(w[0])) System.out.println("Kein Bildschirm offen: " + line);
                else switch (w[0]) {
                    case "world" -> {
                        boolean sp = w[1].equals("sp");
                        server = new MinecraftServer(sp ? rest.substring(3) : "world");
                        mc.server = sp ? server : null;
                        mc.serverEntry = sp ? null : new class_642("Minecraft Server", rest.substring(3));
                    }
                    case "join" -> {
                        class_3222 player = new class_3222(new GameProfile(rest));
                        for (ServerPlayConnectionEvents.Join l : ServerPlayConnectionEvents.JOIN.listeners)
                            l.onPlayReady(new class_3244(player), new PacketSender() {}, server);
                        mc.field_1724 = player;
                        mc.field_1687 = new Object();
                    }
                    case "give" -> {
                        class_2960 id = class_2960.method_60654(w[1]);
                        if (!class_7923.field_41178.method_10250(id)) System.out.println("Unbekanntes Item: " + id);
                        else {
                            class_1799[] slots = mc.field_1724.method_31548().stacks;
                            int slot = w.length > 3 ? Integer.parseInt(w[3]) : IntStream.range(0, class_1661.field_30638)
                                    .filter(i -> slots[i].method_7960()).findFirst().orElseThrow();
                            slots[slot] = new class_1799(class_7923.field_41178.method_63535(id), Integer.parseInt(w[2]));
                        }
                    }
                    case "key" -> {
                        Integer key = KEYS.get(w[1]);
                        if (key == null) System.out.println("Unbekannte Taste: " + w[1]);
                        else if (screen != null) screen.method_25404(key, 0, 0);
                        else class_304.onKeyPressed(key);
                    }
                    case "type" -> { // je Zeichen die Taste (Buchstaben A-Z), dann das Zeichen, wie die Tastatur
                        for (char c : rest.toCharArray()) {
                            int key = Character.toUpperCase(c);
                            if (mc.screen != null && key >= 'A' && key <= 'Z') mc.screen.method_25404(key, 0, 0);
                            if (mc.screen != null) mc.screen.method_25400(c, 0);
                        }
                    }
                    case "mouse", "click", "drag", "release" -> {
                        double x = Double.parseDouble(w[1]), y = Double.parseDouble(w[2]);
                        if (w[0].equals("click")) screen.method_25402(x, y, 0);
                        else if (w[0].equals("drag")) screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
                        else if (w[0].equals("release")) screen.method_25406(x, y, 0);
                        mouseX = x; mouseY = y;
                    }
                    case "scroll" -> screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(w[1]));
                    case "resize" -> {
                        mc.width = Integer.parseInt(w[1]); mc.height = Integer.parseInt(w[2]);
                        if (screen != null) screen.method_25410(mc, mc.width, mc.height);
                    }
                    case "render" -> print(frame);
                    default -> System.out.println("Unbekannter Befehl: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Fehler bei \"" + line + "\": " + e);
            }
            // Ein Tick und ein Bild des offenen Bildschirms, wie zwischen zwei Eingaben
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(mc));
            // Nothing is drawn: each frame is a fresh recording context, and render prints the one
            // made after the previous line, with the mouse position cut to whole pixels.
            frame = mc.screen == null ? null : new class_332();
            if (frame != null) mc.screen.method_25394(frame, (int) mouseX, (int) mouseY, 0);
        }
    }

    /** Erst alle Einstiege "main", dann alle "client", wie Fabric */
    private static void loadMods() throws Exception {
        List<JsonObject> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json")))
            try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                entrypoints.add(JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints"));
            }
        for (String side : List.of("main", "client"))
            for (JsonObject mod : entrypoints)
                if (mod != null && mod.has(side))
                    for (JsonElement c : mod.getAsJsonArray(side)) {
                        Object entrypoint = Class.forName(c.getAsString()).getConstructor().newInstance();
                        if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                        else ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
    }

    /** Texte, Items mit der Farbe ihrer Markierung (was zuletzt über das Item gemalt wurde) und Tooltip */
    private static void print(class_332 frame) {
        if (frame == null) {
            System.out.println("Kein Bildschirm offen");
            return;
        }
        frame.texts.forEach(t -> System.out.println("Text " + t.x() + "," + t.y() + ": " + t.what()));
        for (class_332.Drawn item : frame.items) {
            String mark = frame.fills.stream().filter(f -> f.x1() >= item.x() && f.x2() <= item.x() + 16
                            && f.y1() >= item.y() && f.y2() <= item.y() + 16)
                    .reduce((a, b) -> b).map(f -> String.format(" [%06X]", f.color() & 0xFFFFFF)).orElse("");
            System.out.println("Item " + item.x() + "," + item.y() + ": " + item.what() + mark);
        }
        if (!frame.tooltip.isEmpty()) System.out.println("Tooltip: " + String.join(" | ", frame.tooltip));
    }
}
