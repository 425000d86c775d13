/*
 * Keeps an in-memory set of collected item keys for one profile and mirrors it to a pretty-printed
 * JSON array under the Fabric config directory, with one file per sanitized profile key.
 * useProfile flushes pending changes, switches the file and loads it; addCollected marks the set
 * dirty, and flushIfDirty or save writes it back. Every public method is synchronized on the
 * class, because all of this state is static and shared.
 */
package com.rensalia.alltheitems.client.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class CollectedItems {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Aktuelle Welt-Signatur. */
    private static String profileKey = "unknown";
    /**
     * This must stay below profileKey, because static initializers run in textual order; above it,
     * the path would resolve with a null key.
     */
    private static Path filePath = resolveFile(profileKey);

    private static final Set<class_2960> COLLECTED = new HashSet<>();
    private static boolean loaded = false;
    private static boolean dirty  = false;

    private CollectedItems() {}

    private static Path resolveFile(String key) {
        return FabricLoader.getInstance()
                .getConfigDir()
                .resolve("alltheitems")
                .resolve("worlds")
                .resolve(key + ".json");
    }

    /** Setzt das Welt-Profil und lädt dessen Daten. */
    public static synchronized void useProfile(String key) {
        String sanitized = sanitize(key);
        // It returns early only when this profile is already loaded, so a repeated call neither
        // clears nor rereads the set.
        if (sanitized.equals(profileKey) && loaded) return;

        // The flush runs before profileKey and filePath change, so unsaved entries land in the
        // previous profile's file.
        flushIfDirty();
        profileKey = sanitized;
        filePath = resolveFile(profileKey);

        COLLECTED.clear();
        loaded = false;
        dirty  = false;

        load();
    }

    private static String sanitize(String raw) {
        if (raw == null || raw.isBlank()) return "unknown";
        // nur sichere Zeichen
        String s = raw.trim().toLowerCase().replaceAll("[\\\\/:*?\"<>|]", "_").replaceAll("\\s+", "_");
        if (s.isBlank()) s = "unknown";
        // Länge begrenzen
        if (s.length() > 64) s = s.substring(0, 64);
        return s;
    }


    /** Lädt die gesammelten Items des aktuellen Profils. */
    public static synchronized void load() {
        if (loaded) return;
        try {
            if (Files.exists(filePath)) {
                try (Reader r = Files.newBufferedReader(filePath)) {
                    JsonArray arr = GSON.fromJson(r, JsonArray.class);
                    if (arr != null) {
                        arr.forEach(e -> {
                            try {
                                // A bad entry is skipped on its own, and the remaining entries
                                // still load.
                                class_2960 id = class_2960.method_60654(e.getAsString());
                                COLLECTED.add(id);
                            } catch (Exception ignored) {
                            }
                        });
                    }
                }
            } else {
                save(); // leere Startdatei anlegen
            }
            loaded = true;
        } catch (Exception ignored) {
            // Marking the set as loaded stops later load calls from retrying, even though the set
            // may be only partly filled.
            loaded = true; // im Fehlerfall trotzdem als geladen markieren
        }
    }
    public static synchronized void save() {
        try {
            if (!Files.exists(filePath.getParent())) {
                Files.createDirectories(filePath.getParent());
            }

            JsonArray arr = new JsonArray();
            // HashSet iteration order is unspecified, so entry order in the file can differ
            // between saves.
            for (class_2960 id : COLLECTED) arr.add(id.toString());
            try (Writer w = Files.newBufferedWriter(filePath)) {
                GSON.toJson(arr, w);
            }
            // The flag is cleared only after a successful write, so an IOException leaves it set
            // for a later flushIfDirty.
            dirty = false;
        } catch (IOException ignored) {
        }
    }

    public static synchronized boolean isCollected(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return COLLECTED.contains(id);
    }

    public static synchronized boolean addCollected(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        // Set.add returns false for a duplicate, so only a new key marks the set dirty and returns
        // true.
        if (COLLECTED.add(id)) {
            dirty = true;
            return true;
        }
        return false;
    }

    /** Speichert nur, wenn sich etwas geändert hat. */
    public static synchronized void flushIfDirty() {
        if (dirty) save();
    }
}
