// Stand-in for Minecraft's key binding (class_304): whether its key is held, and the presses not yet taken.
package net.minecraft;

public class class_304 {
    final int code;
    private boolean down;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    /** The key goes down or up; going down counts one press. */
    public void setDown(boolean down) {
        // Minecraft's setPressed counts no press; this one does.
        if (down && !this.down) {
            presses++;
        }
        this.down = down;
    }

    public boolean method_1434() {
        return down;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}
