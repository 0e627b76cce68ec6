// Stand-in for Minecraft's game client (class_310): what MoveHelper calls, and a tick for the start and tests.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    /** The running single-player server; null in multiplayer. */
    public class_1132 integratedServer = new class_1132();
    private final class_327 textRenderer = new class_327();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Opens the screen in a window 400 wide and 240 high and initialises it; null closes the open one. */
    public void method_1507(class_437 screen) {
        // The screen being replaced is not told it is removed, as it is in Minecraft's setScreen.
        field_1755 = screen;
        if (screen != null) {
            screen.field_22789 = 400;
            screen.field_22790 = 240;
            screen.field_22793 = textRenderer;
            screen.method_25426();
        }
    }

    public boolean method_1496() {
        return integratedServer != null;
    }

    public class_1132 method_1576() {
        return integratedServer;
    }

    /** One client tick: game time goes on by one, then END_CLIENT_TICK's listeners run. */
    public void tick() {
        if (field_1724 != null) {
            field_1724.method_37908().time++;
        }
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
