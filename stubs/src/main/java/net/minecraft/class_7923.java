// Stand-in für Minecrafts Registries (class_7923), nicht das echte Spiel: nur die Item-Registry.
package net.minecraft;

public class class_7923 {
    /** ITEM, gefüllt von class_1802 (Items) */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
