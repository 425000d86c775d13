// Stand-in für Minecrafts Identifier (class_2960), nicht das echte Spiel: eine ID namespace:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960 {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*"))
            throw new IllegalArgumentException("Ungültige ID: " + namespace + ":" + path);
    }

    /** of: ohne Namespace gilt minecraft */
    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return new class_2960(i > 0 ? id.substring(0, i) : "minecraft", id.substring(i + 1));
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
