// Stand-in für Minecrafts DataComponentTypes (class_9334), nicht das echte Spiel: nur FOOD.
package net.minecraft;

public class class_9334 {
    /** FOOD, der Wert ist die Nahrung */
    public static final class_2960 field_50075 = class_2960.method_60654("food");
}
