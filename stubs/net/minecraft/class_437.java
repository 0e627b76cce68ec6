// Stand-in for Minecraft's screen (class_437): keeps its buttons and draws their text, with no rendering.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    /** The buttons added, in order: drawn, and clicked by the start and tests. */
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        buttons.forEach(button -> button.draw(graphics));
    }

    /**
     * Draws no background, unlike Minecraft's.
     */
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }
}
