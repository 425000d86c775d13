// Stand-in für Fabric APIs KeyBindingHelper, nicht die echte API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public class KeyBindingHelper {
    /** Nimmt die Belegung in die Steuerung des Spiels auf */
    public static class_304 registerKeyBinding(class_304 binding) {
        class_304.ALL.add(binding);
        return binding;
    }
}
