// Stand-in für Fabric APIs PacketSender, nicht die echte API: der Mod sendet keine Pakete.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
