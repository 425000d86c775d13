// Stand-in für Minecrafts ServerPlayNetworkHandler (class_3244), nicht das echte Spiel: die Verbindung eines Spielers.
package net.minecraft;

public class class_3244 {
    /** player */
    public final class_3222 field_14140;

    public class_3244(class_3222 player) { field_14140 = player; }
}
