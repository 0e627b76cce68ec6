/*
 * Registers the one key binding that opens the settings screen, with key code 72 in the
 * key.categories.movehelp category. OPEN_MENU stays null until init runs, and the tick handler
 * checks for that.
 */
package me.movehelper;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class MoveHelperKeyMappings {
    public static class_304 OPEN_MENU;

    private MoveHelperKeyMappings() {
    }

    public static void init() {
        OPEN_MENU = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.movehelp.open_menu",
                        class_3675.class_307.field_1668,
                        72, // H key
                        "key.categories.movehelp"
                )
        );
    }
}
