// Stand-in für Minecrafts Screen (class_437), nicht das echte Spiel: Größe, Fokus und Eingaben eines Bildschirms.
package net.minecraft;

public class class_437 {
    /** title */
    protected final class_2561 field_22785;
    /** width, height */
    protected int field_22789, field_22790;
    /** textRenderer */
    protected class_327 field_22793;
    private class_342 focused;

    protected class_437(class_2561 title) { field_22785 = title; }

    /** init(client, width, height) */
    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.textRenderer;
        method_25426();
    }

    /** init */
    protected void method_25426() {}

    /** resize: init von vorn */
    public void method_25410(class_310 client, int width, int height) { method_25423(client, width, height); }

    /** addSelectableChild: Tab-Navigation gibt es hier nicht */
    protected <T extends class_342> T method_25429(T child) { return child; }

    /** setInitialFocus */
    protected void method_48265(class_342 child) {
        focused = child;
        child.focused = true;
    }

    /** keyPressed: an das fokussierte Element */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    /** charTyped: an das fokussierte Element */
    public boolean method_25400(char c, int modifiers) { return focused != null && focused.method_25400(c, modifiers); }

    /** mouseScrolled */
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }

    /** mouseClicked */
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    /** mouseReleased */
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }

    /** mouseDragged */
    public boolean method_25403(double mouseX, double mouseY, int button, double dx, double dy) { return false; }

    /** render */
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {}

    /** shouldPause */
    public boolean method_25421() { return true; }
}
