// Stand-in für Minecrafts Item (class_1792), nicht das echte Spiel: ein Item mit seinen Komponenten.
package net.minecraft;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class class_1792 {
    private final class_9323 components;

    public class_1792() { this(new class_9323(Map.of())); }

    public class_1792(class_9323 components) { this.components = components; }

    /** getName: aus der ID, diamond_sword ergibt "Diamond Sword" */
    public class_2561 method_63680() {
        return class_2561.method_43470(Arrays.stream(class_7923.field_41178.method_10221(this).path().split("_"))
                .map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" ")));
    }

    /** getComponents */
    public class_9323 method_57347() { return components; }
}
