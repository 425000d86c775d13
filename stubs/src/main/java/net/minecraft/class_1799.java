// Stand-in für Minecrafts ItemStack (class_1799), nicht das echte Spiel: ein Item und seine Anzahl.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        // Empty stacks hold a null item here; Minecraft uses air.
        this.count = count;
    }

    /** getItem */
    public class_1792 method_7909() { return item; }

    /** getCount */
    public int method_7947() { return count; }

    /** isEmpty */
    public boolean method_7960() { return item == null || count <= 0; }
}
