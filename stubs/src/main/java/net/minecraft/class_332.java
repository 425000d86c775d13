// Stand-in für Minecrafts DrawContext (class_332), nicht das echte Spiel und kein Renderer: hält fest, was ein Bild zeichnet.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record Drawn(int x, int y, String what) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Drawn> texts = new ArrayList<>(), items = new ArrayList<>();
    public List<String> tooltip = List.of();

    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

    /** drawText */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        texts.add(new Drawn(x, y, text.getString()));
    }

    /** drawItem, 16 x 16 Pixel */
    public void method_51427(class_1799 stack, int x, int y) {
        items.add(new Drawn(x, y, class_7923.field_41178.method_10221(stack.method_7909()).toString()));
    }

    /** drawTooltip */
    public void method_51434(class_327 textRenderer, List<class_2561> lines, int x, int y) {
        tooltip = lines.stream().map(class_2561::getString).toList();
    }
}
