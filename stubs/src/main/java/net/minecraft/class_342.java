// Stand-in für Minecrafts TextFieldWidget (class_342), nicht das echte Spiel: ein einzeiliges Eingabefeld.
package net.minecraft;

import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

public class class_342 {
    private final class_327 textRenderer;
    private final int x, y, width, height;
    private String text = "";
    private class_2561 placeholder;
    private Consumer<String> changedListener = s -> {};
    boolean focused;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.textRenderer = textRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** setPlaceholder */
    public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }

    /** setChangedListener */
    public void method_1863(Consumer<String> listener) { changedListener = listener; }

    /** getText */
    public String method_1882() { return text; }

    /** isActive */
    public boolean method_20315() { return focused; }

    private void write(String text) {
        this.text = text;
        changedListener.accept(text);
    }

    /** keyPressed: Rücktaste löscht das letzte Zeichen */
    public boolean method_25404(int key, int scanCode, int modifiers) {
        // The real widget also handles arrows, delete and selection keys at a cursor; this stub
        // knows only backspace.
        if (!focused || key != GLFW.GLFW_KEY_BACKSPACE) return false;
        if (!text.isEmpty()) write(text.substring(0, text.length() - 1));
        return true;
    }

    /** charTyped */
    public boolean method_25400(char c, int modifiers) {
        // There is no length cap here, while the real widget stops at 32 characters by default.
        if (focused) write(text + c);
        return focused;
    }

    /** mouseClicked */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /** render */
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        class_2561 shown = text.isEmpty() && placeholder != null ? placeholder : class_2561.method_43470(text);
        ctx.method_51439(textRenderer, shown, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}
