// Stand-in für Minecrafts SpawnEggItem (class_1826), nicht das echte Spiel.
package net.minecraft;

public class class_1826 extends class_1792 {}
