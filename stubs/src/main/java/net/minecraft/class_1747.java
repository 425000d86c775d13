// Stand-in für Minecrafts BlockItem (class_1747), nicht das echte Spiel.
package net.minecraft;

public class class_1747 extends class_1792 {}
