// Stand-in für Mojangs authlib GameProfile, nicht die echte Bibliothek: der Name eines Spielers.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    public GameProfile(String name) { this.name = name; }

    public String getName() { return name; }
}
