// Stand-in für Minecrafts ComponentMap (class_9323), nicht das echte Spiel: Komponenten nach ihrem Typ.
package net.minecraft;

import java.util.Map;

public record class_9323(Map<class_2960, Object> components) {
    /** get */
    public Object method_58694(class_2960 type) { return components.get(type); }
}
