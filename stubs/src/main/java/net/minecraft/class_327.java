// Stand-in für Minecrafts TextRenderer (class_327), nicht das echte Spiel: jedes Zeichen 6 Pixel breit.
package net.minecraft;

public class class_327 {
    /** getWidth */
    public int method_1727(String text) { return text.length() * 6; }
}
