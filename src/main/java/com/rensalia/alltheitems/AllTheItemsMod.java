/*
 * Registers a server join listener at mod startup that logs each joining player's name under the
 * MOD_ID prefix and sends that player a fixed welcome text.
 */
package com.rensalia.alltheitems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllTheItemsMod implements ModInitializer {

    public static final String MOD_ID = "alltheitems";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[{}] Initialisiert.", MOD_ID);

        // The callback fires on every join, so a player who reconnects is logged and greeted
        // again.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            LOGGER.info("[{}] {} hat den Server betreten.", MOD_ID,
                    player.method_7334().getName());
            player.method_7353(class_2561.method_43470("Willkommen bei All The Items!"), false);
        });
    }
}
