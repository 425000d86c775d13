/*
 * Runs the stub game in a separate JVM per scenario, feeding one command per line and checking its
 * printed frames and the files it leaves under config/. play starts it in the per-test temp
 * directory so config and world files start empty, sends all input at once and returns stdout and
 * stderr together; all, marks and screens pick values out of that text.
 */
package com.rensalia.alltheitems;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jeder Test startet das Spiel (stubs/) in einem eigenen Spielverzeichnis und spielt Eingaben ein. */
class AllTheItemsTest {
    /**
     * A render with no screen prints exactly CLOSED, while an open dashboard prints its title line
     * OPEN, so screens gives one state per render.
     */
    private static final String CLOSED = "Kein Bildschirm offen", OPEN = "Text 12,6: Item-Dashboard";

    @TempDir
    Path dir;

    private String play(String... input) throws Exception {
        // Same java and class path as the test JVM; dir as working directory makes the relative
        // config/ land there, and merged stderr puts error output into the result.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Closing the writer ends the game's input so its read loop stops and the process exits;
        // otherwise readAllBytes would block forever.
        try (Writer w = new OutputStreamWriter(game.getOutputStream(), UTF_8)) {
            w.write(String.join("\n", input) + "\n");
        }
        String out = new String(game.getInputStream().readAllBytes(), UTF_8);
        game.waitFor();
        return out;
    }

    private static List<String> all(String out, String regex) {
        Matcher m = Pattern.compile(regex).matcher(out);
        return m.results().map(r -> r.group(1)).toList();
    }

    /** Farbe der Markierung des Items, je Bild */
    private static List<String> marks(String out, String item) {
        // Unmarked item lines don't match, so the list holds one colour per frame where the item
        // had a mark.
        return all(out, " minecraft:" + item + " \\[(\\w+)]");
    }

    private static List<String> screens(String out) {
        return out.lines().filter(l -> l.equals(CLOSED) || l.equals(OPEN)).toList();
    }

    private Path worlds() { return dir.resolve("config/alltheitems/worlds"); }

    @Test
    void modLoadsAndWelcomesJoiningPlayer() throws Exception {
        String out = play("world sp Welt", "join Alex");
        assertTrue(out.contains("[alltheitems] Initialisiert."));
        assertTrue(out.contains("[alltheitems] Alex hat den Server betreten."));
        assertTrue(out.lines().anyMatch("[Chat] Willkommen bei All The Items!"::equals));
    }

    @Test
    void keyGOpensDashboardOnlyInAWorld() throws Exception {
        // The first G comes before any world and player, so it opens nothing.
        String out = play("key G", "render", "world sp Welt", "join Alex", "key G", "render");
        assertEquals(List.of(CLOSED, OPEN), screens(out));
    }

    @Test
    void listsItemsSortedByNameWithoutBannedItemsAndSpawnEggs() throws Exception {
        String out = play("world sp Welt", "join Alex", "key G", "render");
        assertEquals(List.of("apple", "arrow", "bow", "bread", "carrot", "cobblestone", "cooked_beef", "diamond",
                "diamond_sword", "dirt", "glass", "golden_apple", "iron_ingot", "iron_pickaxe", "oak_log", "oak_planks",
                "sand", "stick", "stone", "wooden_axe"), all(out, "Item \\S+ minecraft:(\\w+)"));
    }

    @Test
    void collectedItemsAreMarkedAndKeptPerWorld() throws Exception {
        String out = play("world sp Alpha", "join Alex", "give apple 3", "key G", "render", "key ESCAPE",
                "world mp mc.example.org", "join Alex", "key G", "render", "key ESCAPE",
                "world sp Alpha", "join Alex", "key G", "render");
        // Collected in Alpha (3CE85A), not on the server (E24A4A), collected again back in Alpha,
        // so each world keeps its own file.
        assertEquals(List.of("3CE85A", "E24A4A", "3CE85A"), marks(out, "apple"));
        assertTrue(Files.readString(worlds().resolve("sp_alpha.json")).contains("\"minecraft:apple\""));
        assertFalse(Files.readString(worlds().resolve("mp_mc.example.org.json")).contains("apple"));
    }

    @Test
    void searchNarrowsTheList() throws Exception {
        // "ap" leaves apple and golden_apple, one backspace leaves "a", found in 13 of the 20 IDs,
        // and the second empties the field.
        String out = play("world sp Welt", "join Alex", "key G", "type ap", "render", "key BACKSPACE", "render",
                "key BACKSPACE", "type gold", "render"); // G im aktiven Suchfeld schließt nicht
        assertEquals(List.of("2", "13", "1"), all(out, "Items: (\\d+)"));
        List<String> items = all(out, "Item \\S+ minecraft:(\\w+)");
        assertEquals(List.of("apple", "golden_apple"), items.subList(0, 2));
        assertEquals("golden_apple", items.get(items.size() - 1));
    }

    @Test
    void tabsShowOnlyTheirCategory() throws Exception {
        String out = play("world sp Welt", "join Alex", "key G", "click 80 40", "render", "click 130 40", "render",
                "click 190 40", "render", "click 20 40", "render");
        assertEquals(List.of("Blöcke | Items: 7", "Tools | Items: 8", "Nahrung | Items: 5", "Alle | Items: 20"),
                all(out, "Kategorie: ([^|]+\\| Items: \\d+)"));
    }

    @Test
    void scrollingStaysWithinTheList() throws Exception {
        // 140 x 130: 5 Spalten, 2 sichtbare Zeilen von 4
        String out = play("world sp Welt", "join Alex", "key G", "resize 140 130", "key PAGE_DOWN", "render",
                "key PAGE_DOWN", "key PAGE_DOWN", "render", "key HOME", "render", "key END", "render",
                "scroll 1", "render", "scroll -3", "scroll -3", "render", "click 124 54", "render",
                "drag 124 200", "render", "release 124 200");
        // 4 rows, 2 visible, so the offset stays in 0 to 2: PAGE_DOWN 1, two more stop at 2, HOME
        // 0, END 2, scroll 1 gives 1, two scroll -3 stop at 2, the click at 124,54 gives 0 and the
        // drag to y 200 gives 2; offset 2 with 5 columns shows items 11 to 20.
        assertEquals(List.of("1/2", "2/2", "0/2", "2/2", "1/2", "2/2", "0/2", "2/2"), all(out, "Scroll: (\\d+/\\d+)"));
        assertTrue(out.contains("Sichtbar: 11–20"));
    }

    @Test
    void tooltipNamesItemStateAndCountOnce() throws Exception {
        // Apple is in slot 40, the off hand, and in the first free main slot, counted once as 5 +
        // 2 = x7; the diamond lies in slot 36, past the 36 main slots.
        String out = play("world sp Welt", "join Alex", "give apple 5 40", "give apple 2", "give diamond 1 36",
                "key G", "mouse 20 60", "render", "mouse 40 60", "render", "mouse 160 60", "render");
        assertEquals(List.of("Apple | Gesammelt (weltbasiert) | Im Inventar: x7", "Arrow | Nicht gesammelt",
                "Diamond | Gesammelt (weltbasiert) | Im Inventar: x1"), all(out, "Tooltip: (.*)"));
    }

    @Test
    void escAndCloseButtonCloseAndSave() throws Exception {
        String out = play("world sp Welt", "join Alex", "give apple 1", "key G", "render", "key ESCAPE", "render",
                "key G", "render", "click 410 15", "render");
        assertEquals(List.of(OPEN, CLOSED, OPEN, CLOSED), screens(out));
        assertTrue(Files.readString(worlds().resolve("sp_welt.json")).contains("\"minecraft:apple\""));
    }

    @Test
    void bannedItemsConfig() throws Exception {
        play("world sp Welt", "join Alex", "key G");
        Path banned = dir.resolve("config/alltheitems-banned.txt");
        assertTrue(Files.readString(banned).startsWith("# Eine Item-ID pro Zeile"));
        // Only stick is a valid, uncommented ID, so 19 of 20 remain; the bad lines don't stop the
        // rest from loading.
        Files.writeString(banned, "Kein Item!\nminecraft:unbekannt\n# minecraft:bow\nminecraft:stick\n");
        String out = play("world sp Welt", "join Alex", "key G", "render");
        assertTrue(out.contains("Items: 19"));
        assertFalse(out.contains("minecraft:stick"));
        assertTrue(out.contains("minecraft:bow"));
    }

    @Test
    void profileKeyNamesTheWorldFile() throws Exception {
        play("join Alex", "key G", "key ESCAPE", "world sp Meine Welt: A/B", "join Alex", "key G", "key ESCAPE",
                "world mp " + "a".repeat(80), "join Alex", "key G");
        try (var files = Files.list(worlds())) {
            // Space, colon and slash each become _, and the 80-letter address is cut to 61
            // letters, giving a 64-character name with mp_.
            assertEquals(Set.of("unknown.json", "sp_meine_welt__a_b.json", "mp_" + "a".repeat(61) + ".json"),
                    files.map(f -> f.getFileName().toString()).collect(Collectors.toSet()));
        }
    }

    @Test
    void worldFileWithBadEntriesStillLoadsTheGoodOnes() throws Exception {
        Files.createDirectories(worlds());
        // Apple and bread still get the collected mark despite the bad entries; arrow, not listed,
        // gets the other.
        Files.writeString(worlds().resolve("sp_welt.json"), "[\"minecraft:apple\", \"Kein Item!\", {}, \"minecraft:bread\"]");
        String out = play("world sp Welt", "join Alex", "key G", "render");
        assertEquals(List.of("3CE85A", "3CE85A", "E24A4A"), List.of(marks(out, "apple").get(0),
                marks(out, "bread").get(0), marks(out, "arrow").get(0)));
    }
}
