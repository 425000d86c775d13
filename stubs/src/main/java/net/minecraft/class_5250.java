// Stand-in für Minecrafts MutableText (class_5250), nicht das echte Spiel: ein Text mit Farbe.
package net.minecraft;

public class class_5250 extends class_2561 {
    public int color = 0xFFFFFF;

    class_5250(String string) { super(string); }

    /** withColor */
    public class_5250 method_54663(int rgb) {
        color = rgb;
        return this;
    }
}
