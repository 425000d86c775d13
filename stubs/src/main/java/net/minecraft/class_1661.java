// Stand-in für Minecrafts PlayerInventory (class_1661), nicht das echte Spiel: 0-35 Hauptinventar, 36-39 Rüstung, 40 Nebenhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    /** MAIN_SIZE */
    public static final int field_30638 = 36;
    /** OFF_HAND_SLOT */
    public static final int field_30639 = 40;
    public final class_1799[] stacks = new class_1799[41];

    { Arrays.fill(stacks, class_1799.EMPTY); }

    /** getStack */
    public class_1799 method_5438(int slot) { return stacks[slot]; }
}
