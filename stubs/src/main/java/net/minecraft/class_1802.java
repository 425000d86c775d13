// Stand-in für Minecrafts Items (class_1802), nicht das echte Spiel: eine kleine Auswahl, beim Laden registriert.
package net.minecraft;

import java.util.Map;

public class class_1802 {
    // Nur für Operatoren
    public static final class_1792 field_8688 = register("debug_stick", new class_1792());
    public static final class_1792 field_8866 = register("command_block", new class_1747());
    public static final class_1792 field_8468 = register("repeating_command_block", new class_1747());
    public static final class_1792 field_8799 = register("chain_command_block", new class_1747());
    public static final class_1792 field_8220 = register("command_block_minecart", new class_1792());
    public static final class_1792 field_8238 = register("structure_block", new class_1747());
    public static final class_1792 field_16538 = register("jigsaw", new class_1747());
    public static final class_1792 field_8615 = register("structure_void", new class_1747());
    public static final class_1792 field_8077 = register("barrier", new class_1747());
    public static final class_1792 field_30904 = register("light", new class_1747());
    public static final class_1792 field_8361 = register("knowledge_book", new class_1792());

    static {
        // Spawn eggs and the items from the loops below get no constant here, while the real Items
        // class declares one public field for each item it registers.
        register("warden_spawn_egg", new class_1826());
        register("zombie_spawn_egg", new class_1826());
        for (String id : "stone dirt oak_log glass sand cobblestone oak_planks".split(" ")) register(id, new class_1747());
        for (String id : "bread apple cooked_beef carrot golden_apple".split(" "))
            register(id, new class_1792(new class_9323(Map.of(class_9334.field_50075, 4))));
        for (String id : "diamond_sword stick iron_pickaxe bow diamond wooden_axe arrow iron_ingot".split(" "))
            register(id, new class_1792());
    }

    private static <T extends class_1792> T register(String id, T item) {
        return class_7923.field_41178.register(class_2960.method_60654(id), item);
    }
}
