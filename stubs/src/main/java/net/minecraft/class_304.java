// Stand-in für Minecrafts KeyBinding (class_304), nicht das echte Spiel: zählt die Drücke ihrer Taste.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** Die Tastenbelegungen des Spiels (Steuerung) */
    public static final List<class_304> ALL = new ArrayList<>();
    private final int key;
    private int timesPressed;

    public class_304(String translationKey, int key, String category) { this.key = key; }

    /** Ein Tastendruck, während kein Bildschirm offen ist */
    public static void onKeyPressed(int key) {
        for (class_304 binding : ALL) if (binding.key == key) binding.timesPressed++;
    }

    /** wasPressed: jeder Druck einmal */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
