// Stand-in für Minecrafts SaveProperties (class_5219), nicht das echte Spiel.
package net.minecraft;

public interface class_5219 {
    /** getLevelName */
    String method_150();
}
