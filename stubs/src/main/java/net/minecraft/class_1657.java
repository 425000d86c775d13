// Stand-in für Minecrafts PlayerEntity (class_1657), nicht das echte Spiel: Profil, Inventar, Chat.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();

    public class_1657(GameProfile profile) { this.profile = profile; }

    /** getInventory */
    public class_1661 method_31548() { return inventory; }

    /** getOffHandStack */
    public class_1799 method_6079() { return inventory.method_5438(class_1661.field_30639); }

    /** getGameProfile */
    public GameProfile method_7334() { return profile; }

    /** sendMessage: das Spiel zeigt die Zeile im Chat oder in der Aktionsleiste */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[Aktionsleiste] " : "[Chat] ") + message.getString());
    }
}
