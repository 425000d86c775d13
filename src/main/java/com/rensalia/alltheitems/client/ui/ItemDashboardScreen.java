/*
 * Shows a scrollable, searchable grid of every entry of class_7923.field_41178 that is not banned,
 * and marks each one as collected or not; items the player holds right now are recorded in
 * CollectedItems. The setup override picks a CollectedItems profile for the current world or
 * server, sorts the items by display name, loads extra bans, builds the search field, and then
 * computes the layout before filtering. The search text, the category tab and the ban sets narrow
 * allItems into filtered. The key, wheel, click and drag handlers share the layout fields and
 * scrollRow, and each handler keeps scrollRow inside 0..totalRows-visibleRows through clampScroll.
 * Drawing reads that state every frame and flushes CollectedItems when new items were added.
 */
package com.rensalia.alltheitems.client.ui;

import com.rensalia.alltheitems.client.data.CollectedItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.lwjgl.glfw.GLFW;

public class ItemDashboardScreen extends class_437 {
    /**
     * Player whose inventory is counted for the live "held" marks; it may be null, and
     * countInPlayer then reports 0 for every item.
     */
    private final class_1657 player;

    // Dimensions
    private static final int PADDING = 12;
    /**
     * Square cell size in pixels; the item is drawn 2px in from the cell corner, and the check or
     * cross sits 7px in from the bottom-right corner.
     */
    private static final int CELL = 20;
    /**
     * Upper bound on grid columns, however wide the screen is.
     */
    private static final int COLS_MAX = 12;
    private static final int ROW_HEIGHT = CELL;

    // Scrollbar
    private static final int SCROLLBAR_W = 4;

    // Buttons (close)
    private static final int CLOSE_SIZE = 12;

    // Tabs (Category)
    private static final int TAB_H = 16;
    /**
     * Horizontal gap between tabs; handleTabClick and renderTabs must use the same spacing, or
     * clicks will miss the drawn tabs.
     */
    private static final int TAB_SPACING = 6;
    private static final int TAB_PADDING_X = 8;

    // Layout (computed in computeLayout)
    private int topY;          // start drawing grid below tabs
    /**
     * gridLeftX and gridRightX fix the grid width, and getCols derives the column count from that
     * width, so both must be set before any filtering.
     */
    private int gridLeftX;     // left X for grid (after padding)
    private int gridRightX;    // right X limit for grid
    /**
     * Whole rows that fit between topY and the footer, always at least 1.
     */
    private int visibleRows;
    /**
     * ceil(filtered.size() / cols); it is recomputed whenever the filter or the layout changes.
     */
    private int totalRows;

    /**
     * Full sorted item list, rebuilt on each setup; filtered is always derived from it and never
     * edited directly.
     */
    private List<class_1792> allItems = new ArrayList<>();
    /**
     * Result of refilter, replaced with an unmodifiable list on every search, tab or setup change;
     * it is indexed as row * cols + column.
     */
    private List<class_1792> filtered = new ArrayList<>();
    /**
     * Index of the first visible row, kept within 0..max(0, totalRows - visibleRows).
     */
    private int scrollRow = 0;

    // UI components
    private class_342 searchField;

    // Dragging scrollbar handle
    private boolean draggingScrollbar = false;
    /**
     * Distance from the thumb top to the mouse at drag start, so the thumb does not jump under the
     * cursor while it is dragged.
     */
    private int dragOffsetY = 0;

    // Categories
    private enum Category { ALL, BLOCKS, TOOLS, FOOD }
    /**
     * Active tab; changing it through handleTabClick also calls refilter and resets the scroll.
     */
    private Category category = Category.ALL;

    // ─────────────────────────────────────────────────────────────
    // Banned items (not visible in the dashboard)
    // ─────────────────────────────────────────────────────────────
    // Fixed banned items
    private static final Set<class_1792> BANNED_HARD = Set.of(
            class_1802.field_8688,
            class_1802.field_8866,
            class_1802.field_8468,
            class_1802.field_8799,
            class_1802.field_8220,
            class_1802.field_8238,
            class_1802.field_16538,
            class_1802.field_8615,
            class_1802.field_8077,
            class_1802.field_30904,
            class_1802.field_8361
    );
    /**
     * Instances of class_1826 are hidden by isBanned while this flag is true.
     */
    private static final boolean HIDE_SPAWN_EGGS = true; // clean list by default
    // Additional variable banned items loaded from config
    private static final Set<class_1792> BANNED_EXTRA = new HashSet<>();

    public ItemDashboardScreen(class_1657 player) {
        super(class_2561.method_43470("Item-Dashboard"));
        this.player = player;
    }

    /**
     * Order matters here: the profile must be chosen before any collected lookups, and
     * computeLayout must run before refilter so getCols sees the real grid width.
     */
    @Override
    protected void method_25426() {
        // Take over DB for the selected world/server
        CollectedItems.useProfile(detectProfileKey());

        // Copied into a mutable list so it can be sorted in place on the next line.
        allItems = new ArrayList<>(class_7923.field_41178.method_10220().toList());
        // Sorts case-insensitively by display name with Locale.ROOT, so the order does not depend
        // on the system locale.
        allItems.sort(Comparator.comparing(i -> i.method_63680().getString().toLowerCase(Locale.ROOT)));

        // load extra banned config
        loadExtraBannedFromConfig();

        // Search field at top
        searchField = new class_342(field_22793, PADDING, PADDING, 260, 18, class_2561.method_43470("Suche"));
        searchField.method_47404(class_2561.method_43470("Suche nach Item..."));
        // Every text change re-filters at once, which also jumps back to the first row.
        searchField.method_1863(s -> refilter());
        method_25429(searchField);
        method_48265(searchField);

        // filtered can still be empty at this point, so totalRows is finally set by the refilter
        // call below.
        computeLayout();
        refilter();
    }

    /**
     * Builds the key that selects the CollectedItems profile: "sp_" plus the level name when
     * method_1542 is true and method_1576 is non-null; otherwise "mp_" plus the server's
     * field_3761, falling back to field_3752 and then to "multiplayer". It returns "unknown" when
     * method_1558 is null or any step throws.
     */
    private String detectProfileKey() {
        class_310 mc = class_310.method_1551();
        try {
            if (mc.method_1542() && mc.method_1576() != null) {
                String level = mc.method_1576().method_27728().method_150();
                return "sp_" + level;
            } else {
                if (mc.method_1558() == null) return "unknown";
                String addr = mc.method_1558().field_3761;
                String name = mc.method_1558().field_3752;
                // A blank address counts as missing, so the name is tried next.
                String key = (addr != null && !addr.isBlank()) ? addr : name;
                if (key == null || key.isBlank()) key = "multiplayer";
                return "mp_" + key;
            }
        } catch (Throwable t) {
            return "unknown";
        }
    }

    /**
     * Fixed vertical layout: the tabs start at y=32, and the grid starts below them at 32 + 16 + 6
     * = 54. For example, a 300x240 screen gives gridWidth 276, 276/20 = 13 capped to 12 columns,
     * and gridHeight 240 - 54 - 12 - 14 = 160, which is 8 visible rows.
     */
    private void computeLayout() {
        // Tabs at Y=32, grid begins below tabs
        int tabsY = 32;
        topY = tabsY + TAB_H + 6;

        gridLeftX = PADDING;
        gridRightX = this.field_22789 - PADDING;

        int gridWidth = (gridRightX - gridLeftX);
        int cols = Math.max(1, Math.min(COLS_MAX, gridWidth / CELL));

        // Leave space for footer
        int gridHeight = (this.field_22790 - topY - PADDING - 14);
        visibleRows = Math.max(1, gridHeight / ROW_HEIGHT);

        // Same column formula as getCols; with 100 filtered items and 12 columns this gives
        // ceil(8.33) = 9 rows.
        totalRows = (int)Math.ceil(filtered.size() / (double)cols);
        // Pulls scrollRow back after a resize that makes more rows fit on screen.
        clampScroll();
    }

    /**
     * Before computeLayout has run, both grid edges are 0, so this returns 1 column.
     */
    private int getCols() {
        int gridWidth = (gridRightX - gridLeftX);
        return Math.max(1, Math.min(COLS_MAX, gridWidth / CELL));
    }

    /**
     * Applies the filters in order (ban sets, category, then a case-insensitive substring match on
     * the display name); an empty or blank query matches everything.
     */
    private void refilter() {
        String q = searchField.method_1882() == null ? "" : searchField.method_1882().trim().toLowerCase(Locale.ROOT);

        filtered = allItems.stream()
                .filter(i -> !isBanned(i))                 // Bans filtering
                .filter(i -> matchesCategory(i))           // Category filter
                .filter(i -> q.isEmpty() || i.method_63680().getString().toLowerCase(Locale.ROOT).contains(q))
                .toList();

        totalRows = (int)Math.ceil(filtered.size() / (double)getCols());
        // Any change in the filter result restarts the view at the top.
        scrollRow = 0;
        clampScroll();
    }

    /**
     * BLOCKS means instances of class_1747, and FOOD means items whose method_57347 holds a
     * field_50075 value. TOOLS is everything that is neither, so ALL equals BLOCKS plus FOOD plus
     * TOOLS.
     */
    private boolean matchesCategory(class_1792 item) {
        if (category == Category.ALL) return true;
        if (category == Category.BLOCKS) return item instanceof class_1747;
        if (category == Category.FOOD) return item.method_57347().method_58694(class_9334.field_50075) != null;
        if (category == Category.TOOLS) {
            boolean isFood = item.method_57347().method_58694(class_9334.field_50075) != null;
            return !(item instanceof class_1747) && !isFood;
        }
        return true;
    }

    /**
     * An item is hidden if it is in the fixed set, in the set loaded from config, or is a
     * class_1826 instance while HIDE_SPAWN_EGGS is set.
     */
    private static boolean isBanned(class_1792 item) {
        if (BANNED_HARD.contains(item)) return true;
        if (BANNED_EXTRA.contains(item)) return true;
        if (HIDE_SPAWN_EGGS && item instanceof class_1826) return true;
        return false;
    }

    /**
     * Reads alltheitems-banned.txt from the Fabric config directory. The lines are ids; blank
     * lines and lines starting with # are skipped, and ids that do not resolve or do not parse are
     * ignored. BANNED_EXTRA is a set, so repeated ids add nothing.
     */
    private static void loadExtraBannedFromConfig() {
        try {
            Path cfg = FabricLoader.getInstance().getConfigDir().resolve("alltheitems-banned.txt");
            // On first run this writes a template with every example commented out and returns, so
            // no extra items are banned until the file is edited.
            if (!Files.exists(cfg)) {
                // Template-Datei anlegen
                String sample = "# Eine Item-ID pro Zeile, mit # kommentieren.\n" +
                        "# Beispiel-IDs:\n" +
                        "# minecraft:barrier\n" +
                        "# minecraft:debug_stick\n" +
                        "# minecraft:jigsaw\n" +
                        "# minecraft:warden_spawn_egg\n";
                Files.writeString(cfg, sample);
                return;
            }
            List<String> lines = Files.readAllLines(cfg);
            for (String raw : lines) {
                String s = raw.strip();
                if (s.isEmpty() || s.startsWith("#")) continue;
                try {
                    class_2960 id = class_2960.method_60654(s);
                    // The id is only added when the registry contains it.
                    if (class_7923.field_41178.method_10250(id)) {
                        BANNED_EXTRA.add(class_7923.field_41178.method_63535(id));
                    }
                } catch (Exception ignored) {}
            }
        } catch (Exception ignored) {}
    }

    /**
     * Recomputes the rows and columns for the new size; scrollRow is clamped rather than reset.
     */
    @Override
    public void method_25410(class_310 client, int width, int height) {
        super.method_25410(client, width, height);
        computeLayout();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes the screen; G closes it only while searchField.method_20315() is
        // false, so that typing "g" in the search box is not swallowed.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE || (keyCode == GLFW.GLFW_KEY_G && !searchField.method_20315())) {
            closeSelf();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_PAGE_UP) {
            // Pages by one row less than the visible rows, keeping one row of overlap; with 8
            // visible rows this moves 7, and at least 1.
            scrollRow -= Math.max(1, visibleRows - 1);
            clampScroll();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_PAGE_DOWN) {
            scrollRow += Math.max(1, visibleRows - 1);
            clampScroll();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_HOME) {
            scrollRow = 0; return true;
        }
        if (keyCode == GLFW.GLFW_KEY_END) {
            // Jumps straight to the largest valid scroll value, so no clamp is needed.
            scrollRow = Math.max(0, totalRows - visibleRows); return true;
        }
        // Remaining keys go to the search field; while method_20315 is true, keys are consumed
        // even if the field ignored them.
        if (searchField.method_25404(keyCode, scanCode, modifiers) || searchField.method_20315()) {
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Calls method_1507 with null, then writes any pending collected items.
     */
    private void closeSelf() {
        class_310.method_1551().method_1507(null);
        CollectedItems.flushIfDirty();
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (totalRows > visibleRows) {
            // Uses only the sign of the wheel amount, so each wheel event moves exactly one row
            // whatever its size; a positive amount scrolls up.
            scrollRow -= (int)Math.signum(verticalAmount); // 1 row per tick
            clampScroll();
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Close button
        int closeX1 = this.field_22789 - PADDING - CLOSE_SIZE;
        // The close box spans y 10..22 and has inclusive edges; it must match the box drawn in
        // method_25394.
        int closeY1 = 10; // top right
        int closeX2 = closeX1 + CLOSE_SIZE;
        int closeY2 = closeY1 + CLOSE_SIZE;
        if (mouseX >= closeX1 && mouseX <= closeX2 && mouseY >= closeY1 && mouseY <= closeY2) {
            closeSelf();
            return true;
        }

        // Tabs
        if (handleTabClick(mouseX, mouseY)) return true;

        // Scrollbar drag start
        if (totalRows > visibleRows) {
            // The scrollbar track sits 2px in from the grid's right edge and is as tall as the
            // visible rows.
            int sbX = gridRightX - SCROLLBAR_W - 2;
            int sbY = topY;
            int sbH = visibleRows * ROW_HEIGHT;
            if (mouseX >= sbX && mouseX <= sbX + SCROLLBAR_W && mouseY >= sbY && mouseY <= sbY + sbH) {
                // The thumb is as tall as the visible share of the rows, but at least 12px.
                // Example: 10 of 40 rows on a 200px track gives a 50px thumb, a 150px track span
                // and a maximum scroll of 30.
                int thumbH = Math.max(12, (int)(sbH * (visibleRows / (float)totalRows)));
                int maxScroll = Math.max(0, totalRows - visibleRows);
                int trackH = sbH - thumbH;
                // Centers the thumb on the click: a click 100px down gives relY 100 - 25 = 75, so
                // scrollRow becomes round(75/150 * 30) = 15.
                int relY = (int)Math.max(0, Math.min(trackH, mouseY - sbY - thumbH/2.0));
                scrollRow = trackH == 0 ? 0 : Math.round((relY / (float)trackH) * maxScroll);
                clampScroll();
                draggingScrollbar = true;
                // Stored after the jump, so the drag continues from the thumb's new position; in
                // the example the thumb top is at 75 and the offset is 25.
                dragOffsetY = (int)(mouseY - getThumbTopY(sbY, sbH, thumbH));
                return true;
            }
        }

        // Let search field handle its own clicks
        if (searchField.method_25402(mouseX, mouseY, button)) return true;

        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Hit-tests the same tab rectangles that renderTabs draws, each as wide as its label plus 2 *
     * TAB_PADDING_X; the labels and categories are matched by index.
     */
    private boolean handleTabClick(double mouseX, double mouseY) {
        int tabsY = 32;
        int x = PADDING;
        String[] labels = {"Alle", "Blöcke", "Tools", "Nahrung"};
        Category[] cats = {Category.ALL, Category.BLOCKS, Category.TOOLS, Category.FOOD};
        for (int i = 0; i < labels.length; i++) {
            int w = field_22793.method_1727(labels[i]) + TAB_PADDING_X * 2;
            int x1 = x, x2 = x + w, y1 = tabsY, y2 = tabsY + TAB_H;
            if (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2) {
                category = cats[i];
                refilter();
                return true;
            }
            x += w + TAB_SPACING;
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any release ends a scrollbar drag, even when it happens outside the track.
        draggingScrollbar = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dx, double dy) {
        if (draggingScrollbar && totalRows > visibleRows) {
            int sbY = topY;
            int sbH = visibleRows * ROW_HEIGHT;
            int thumbH = Math.max(12, (int)(sbH * (visibleRows / (float)totalRows)));

            int maxScroll = Math.max(0, totalRows - visibleRows);
            int trackH = sbH - thumbH;
            // Maps the thumb top (mouse minus the stored offset) back to a row, using the same
            // proportion as the click handler.
            int relY = (int)Math.max(0, Math.min(trackH, mouseY - sbY - dragOffsetY));
            scrollRow = trackH == 0 ? 0 : Math.round((relY / (float)trackH) * maxScroll);
            clampScroll();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, dx, dy);
    }

    /**
     * Inverse of the drag mapping: with a 150px track span and a maximum of 30, scrollRow 15 puts
     * the thumb 75px below the track top; with nothing to scroll it stays at the top.
     */
    private int getThumbTopY(int sbY, int sbH, int thumbH) {
        int maxScroll = Math.max(0, totalRows - visibleRows);
        if (maxScroll == 0) return sbY;
        int trackH = sbH - thumbH;
        return sbY + Math.round((trackH) * (scrollRow / (float)maxScroll));
    }

    // Pixel helpers (1px)
    private void px(class_332 ctx, int x, int y, int color) {
        ctx.method_25294(x, y, x + 1, y + 1, color);
    }

    /**
     * Draws a two-pixel-thick 5x5 tick mark with its lower-left start at (bx, by+3).
     */
    private void drawCheck(class_332 ctx, int bx, int by, int color) {
        px(ctx, bx + 0, by + 3, color);
        px(ctx, bx + 1, by + 4, color);
        px(ctx, bx + 2, by + 3, color);
        px(ctx, bx + 3, by + 2, color);
        px(ctx, bx + 4, by + 1, color);
        px(ctx, bx + 0, by + 4, color);
        px(ctx, bx + 1, by + 3, color);
        px(ctx, bx + 2, by + 2, color);
        px(ctx, bx + 3, by + 1, color);
    }

    /**
     * Draws both diagonals of a 5x5 box; they share the center pixel.
     */
    private void drawCross(class_332 ctx, int bx, int by, int color) {
        px(ctx, bx + 0, by + 0, color);
        px(ctx, bx + 1, by + 1, color);
        px(ctx, bx + 2, by + 2, color);
        px(ctx, bx + 3, by + 3, color);
        px(ctx, bx + 4, by + 4, color);
        px(ctx, bx + 4, by + 0, color);
        px(ctx, bx + 3, by + 1, color);
        px(ctx, bx + 2, by + 2, color);
        px(ctx, bx + 1, by + 3, color);
        px(ctx, bx + 0, by + 4, color);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Background
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        // Title
        ctx.method_51439(field_22793, this.field_22785, PADDING, PADDING / 2, 0xFFFFFF, false);

        // Close button
        int closeX1 = this.field_22789 - PADDING - CLOSE_SIZE;
        int closeY1 = 10;
        ctx.method_25294(closeX1, closeY1, closeX1 + CLOSE_SIZE, closeY1 + CLOSE_SIZE, 0x55FFFFFF);
        ctx.method_51439(field_22793, class_2561.method_43470("X"), closeX1 + 4, closeY1 + 2, 0xFF000000, false);

        // Search field
        searchField.method_25394(ctx, mouseX, mouseY, delta);

        // Tabs
        renderTabs(ctx);

        // Grid
        int cols = getCols();
        // Draws only the cells from scrollRow * cols up to visibleRows * cols further, bounded by
        // the list size.
        int startIndex = scrollRow * cols;
        int endIndex = Math.min(filtered.size(), startIndex + visibleRows * cols);

        int x = gridLeftX;
        int y = topY;
        int hoveredIndex = -1;
        boolean addedSomething = false;

        for (int i = startIndex; i < endIndex; i++) {
            class_1792 item = filtered.get(i);
            class_1799 stack = new class_1799(item);

            ctx.method_51427(stack, x + 2, y + 2); // center in cell

            // Any item found in the player's slots is recorded as collected while it is drawn, so
            // opening the dashboard alone records what the player is carrying.
            int liveCount = countInPlayer(stack);
            if (liveCount > 0) {
                if (CollectedItems.addCollected(item)) addedSomething = true;
            }

            // A live inventory count shows the item as collected even if the record did not
            // change.
            boolean collected = CollectedItems.isCollected(item) || liveCount > 0;
            int bx = x + CELL - 7; int by = y + CELL - 7; // bottom-right pixel icon
            if (collected) drawCheck(ctx, bx, by, 0xFF3CE85A);
            else            drawCross(ctx, bx, by, 0xFFE24A4A);

            if (mouseX >= x && mouseX < x + CELL && mouseY >= y && mouseY < y + CELL) {
                hoveredIndex = i;
            }

            x += CELL;
            // Wraps to a new row after every cols cells, counted from startIndex.
            if ((i - startIndex + 1) % cols == 0) {
                x = gridLeftX;
                y += ROW_HEIGHT;
            }
        }

        // Writes once per frame, and only when this frame recorded something new.
        if (addedSomething) CollectedItems.flushIfDirty();

        // Scrollbar
        if (totalRows > visibleRows) {
            int sbX = gridRightX - SCROLLBAR_W - 2;
            int sbY = topY;
            int sbH = visibleRows * ROW_HEIGHT;
            ctx.method_25294(sbX, sbY, sbX + SCROLLBAR_W, sbY + sbH, 0x44000000);
            int thumbH = Math.max(12, (int)(sbH * (visibleRows / (float)totalRows)));
            int thumbY = getThumbTopY(sbY, sbH, thumbH);
            ctx.method_25294(sbX, thumbY, sbX + SCROLLBAR_W, thumbY + thumbH, 0xAAFFFFFF);
        }

        // Footer
        String footer = String.format("Welt/Server: %s | Kategorie: %s | Items: %d | Sichtbar: %d–%d | Scroll: %d/%d",
                detectProfileKey(), categoryLabel(), filtered.size(),
                startIndex + 1, Math.max(startIndex + 1, endIndex), scrollRow, Math.max(0, totalRows - visibleRows));
        ctx.method_51439(field_22793, class_2561.method_43470(footer), PADDING, this.field_22790 - PADDING - 10, 0xAAAAAA, false);

        // Tooltip
        if (hoveredIndex >= 0) {
            class_1792 item = filtered.get(hoveredIndex);
            class_1799 st = new class_1799(item);
            // The hovered item's count is computed again here for the tooltip's "in inventory"
            // line.
            int live = countInPlayer(st);
            boolean collected = CollectedItems.isCollected(item) || live > 0;
            List<class_2561> lines = new ArrayList<>();
            lines.add(item.method_63680().method_27661());
            lines.add(class_2561.method_43470(collected ? "Gesammelt (weltbasiert)" : "Nicht gesammelt").method_54663(collected ? 0x55FF55 : 0xFF5555));
            if (live > 0) lines.add(class_2561.method_43470("Im Inventar: x" + live).method_54663(0xAAAAAA));
            ctx.method_51434(field_22793, lines, mouseX, mouseY);
        }
    }

    /**
     * The tab width and spacing here must stay the same as in handleTabClick; the active tab gets
     * a light background and black text.
     */
    private void renderTabs(class_332 ctx) {
        int tabsY = 32;
        int x = PADDING;
        String[] labels = {"Alle", "Blöcke", "Tools", "Nahrung"};
        Category[] cats = {Category.ALL, Category.BLOCKS, Category.TOOLS, Category.FOOD};
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            Category c = cats[i];
            int w = field_22793.method_1727(label) + TAB_PADDING_X * 2;
            int x1 = x, y1 = tabsY, x2 = x + w, y2 = tabsY + TAB_H;
            int bg = (c == category) ? 0xAAFFFFFF : 0x55444444;
            int fg = (c == category) ? 0xFF000000 : 0xFFFFFFFF;
            ctx.method_25294(x1, y1, x2, y2, bg);
            ctx.method_51439(field_22793, class_2561.method_43470(label), x1 + TAB_PADDING_X, y1 + 4, fg, false);
            x += w + TAB_SPACING;
        }
    }

    private String categoryLabel() {
        return switch (category) {
            case ALL -> "Alle";
            case BLOCKS -> "Blöcke";
            case TOOLS -> "Tools";
            case FOOD -> "Nahrung";
        };
    }

    /**
     * Clamps scrollRow into 0..max(0, totalRows - visibleRows); when everything fits, the only
     * valid value is 0.
     */
    private void clampScroll() {
        int max = Math.max(0, totalRows - visibleRows);
        if (scrollRow < 0) scrollRow = 0;
        if (scrollRow > max) scrollRow = max;
    }

    /**
     * Adds up the stack sizes in slots whose item matches the probe. It counts indices
     * 0..class_1661.field_30638-1, the stack from method_6079, and the four indices right after
     * field_30638; empty stacks are skipped.
     */
    private int countInPlayer(class_1799 probe) {
        if (player == null) return 0;
        int total = 0;
        class_1661 inv = player.method_31548();

        // Main inventory
        for (int i = 0; i < class_1661.field_30638; i++) {
            class_1799 s = inv.method_5438(i);
            if (!s.method_7960() && s.method_7909() == probe.method_7909()) total += s.method_7947();
        }
        // Offhand
        class_1799 off = player.method_6079();
        if (!off.method_7960() && off.method_7909() == probe.method_7909()) total += off.method_7947();

        // Armor slots
        int armorEnd = class_1661.field_30638 + 4;
        for (int i = armorEnd - 4; i < armorEnd; i++) {
            if (i >= 0) {
                class_1799 s = inv.method_5438(i);
                if (!s.method_7960() && s.method_7909() == probe.method_7909()) total += s.method_7947();
            }
        }
        return total;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
