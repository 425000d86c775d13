// Stand-in für Minecrafts Text (class_2561), nicht das echte Spiel: ein fester Text.
package net.minecraft;

public class class_2561 {
    private final String string;

    class_2561(String string) { this.string = string; }

    /** literal */
    public static class_5250 method_43470(String string) { return new class_5250(string); }

    public String getString() { return string; }

    /** copy */
    public class_5250 method_27661() { return new class_5250(string); }
}
