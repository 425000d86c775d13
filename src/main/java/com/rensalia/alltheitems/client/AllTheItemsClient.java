/*
 * Registers a key binding that defaults to G and checks it at the end of every client tick,
 * opening a new ItemDashboardScreen only when both field_1724 and field_1687 are non-null.
 */
package com.rensalia.alltheitems.client;

import com.rensalia.alltheitems.client.ui.ItemDashboardScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class AllTheItemsClient implements ClientModInitializer {

    /**
     * Static so the tick callback can poll the binding that registration returns.
     */
    public static class_304 OPEN_DASHBOARD;

    @Override
    public void onInitializeClient() {

        // G-Taste öffnet das Dashboard.
        OPEN_DASHBOARD = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.alltheitems.open_dashboard",
                GLFW.GLFW_KEY_G,
                "key.categories.inventory"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping until method_1436 returns false uses up every press counted since the last
            // tick.
            while (OPEN_DASHBOARD.method_1436()) {
                if (client.field_1724 != null && client.field_1687 != null) {
                    client.method_1507(new ItemDashboardScreen(client.field_1724));
                }
            }
        });
    }
}
