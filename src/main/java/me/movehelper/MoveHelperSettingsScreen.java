/*
 * Shows a settings screen with three stacked toggle buttons, one per ClientSettings flag. Each
 * button rewrites its own label after a click, so the text follows the new state. When
 * method_1576() returns null, init forces fast up off and then disables its button and gives it a
 * tooltip. Closing the screen sets the client's screen to null, and method_25421 always returns
 * false.
 */
package me.movehelper;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public class MoveHelperSettingsScreen extends class_437 {
    private class_4185 autoSprintButton;
    private class_4185 fastUpButton;
    private class_4185 noCdJumpButton;

    public MoveHelperSettingsScreen() {
        super(class_2561.method_43471("screen.movehelp.title"));
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // The flag is turned off through toggleFastUp rather than assigned directly, so the change
        // is also saved to the config file.
        boolean isMultiplayer = class_310.method_1551().method_1576() == null;
        if (isMultiplayer && ClientSettings.fastUpEnabled) {
            ClientSettings.toggleFastUp();
        }

        // Each button is 160 by 20 with its left edge at centerX - 80, placed at Y offsets -20,
        // +10 and +40 from the centre, which leaves a 10-pixel gap between buttons.
        this.autoSprintButton = class_4185.method_46430(getAutoSprintLabel(), (button) -> {
            ClientSettings.toggleAutoSprint();
            button.method_25355(getAutoSprintLabel());
        }).method_46434(centerX - 80, centerY - 20, 160, 20).method_46431();

        this.fastUpButton = class_4185.method_46430(getFastUpLabel(), (button) -> {
            ClientSettings.toggleFastUp();
            button.method_25355(getFastUpLabel());
        }).method_46434(centerX - 80, centerY + 10, 160, 20).method_46431();

        if (isMultiplayer) {
            // Clearing field_22763 and adding the tooltip applies only to the fast up button. Its
            // flag was already forced off above.
            this.fastUpButton.field_22763 = false;
            this.fastUpButton.method_47400(class_7919.method_47407(class_2561.method_43471("screen.movehelp.fast_up_multiplayer_disabled")));
        }

        this.noCdJumpButton = class_4185.method_46430(getNoCdJumpLabel(), (button) -> {
            ClientSettings.toggleNoCdJump();
            button.method_25355(getNoCdJumpLabel());
        }).method_46434(centerX - 80, centerY + 40, 160, 20).method_46431();

        this.method_37063(this.autoSprintButton);
        this.method_37063(this.fastUpButton);
        this.method_37063(this.noCdJumpButton);
    }

    /**
     * Each label joins a translated feature name, a literal ": ", and options.on or options.off,
     * chosen from the flag's current value. This is done when the button is built and again after
     * every click.
     */
    private class_2561 getAutoSprintLabel() {
        return class_2561.method_43471("screen.movehelp.auto_sprint").method_27693(": ").method_10852(
                class_2561.method_43471(ClientSettings.autoSprintEnabled ? "options.on" : "options.off"));
    }

    private class_2561 getFastUpLabel() {
        return class_2561.method_43471("screen.movehelp.fast_up").method_27693(": ").method_10852(
                class_2561.method_43471(ClientSettings.fastUpEnabled ? "options.on" : "options.off"));
    }

    private class_2561 getNoCdJumpLabel() {
        return class_2561.method_43471("screen.movehelp.no_cd_jump").method_27693(": ").method_10852(
                class_2561.method_43471(ClientSettings.noCdJumpEnabled ? "options.on" : "options.off"));
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws the background, then the widgets through super, then the subtitle centred at 50
        // pixels above screen centre, which is 30 pixels above the top button at centerY - 20.
        this.method_25420(guiGraphics, mouseX, mouseY, partialTick);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.method_27534(this.field_22793, class_2561.method_43471("screen.movehelp.subtitle"), this.field_22789 / 2, this.field_22790 / 2 - 50, 0xFFFFFF);

    }

    @Override
    public void method_25419() {
        // Closing always clears the client's screen instead of returning to an earlier one.
        class_310.method_1551().method_1507(null);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
