// Stand-in for Minecraft's button (class_4185): a label, an active flag and a tooltip; a click presses it only while active.
package net.minecraft;

public class class_4185 {
    private class_2561 message;
    private final class_4241 onPress;
    private class_7919 tooltip;
    public boolean field_22763 = true;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public void click() {
        if (field_22763) {
            onPress.onPress(this);
        }
    }

    /** Draws the label; an inactive button is marked, with its tooltip. */
    void draw(class_332 graphics) {
        String shown = message.getString();
        if (!field_22763) {
            shown += " [inactive: " + tooltip.text.getString() + "]";
        }
        graphics.lines.add(shown);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        class_7840(class_4185 button) {
            this.button = button;
        }

        /**
         * Position and size are ignored, unlike in Minecraft's builder.
         */
        public class_7840 method_46434(int x, int y, int width, int height) {
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
