// Stand-in für Minecrafts Registry (class_2378), nicht das echte Spiel: Einträge mit ihrer ID, in Eintragungsreihenfolge.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public <V extends T> V register(class_2960 id, V value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    /** getId */
    public class_2960 method_10221(T value) { return ids.get(value); }

    /** stream */
    public Stream<T> method_10220() { return byId.values().stream(); }

    /** containsId */
    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }

    /** get */
    public T method_63535(class_2960 id) { return byId.get(id); }
}
