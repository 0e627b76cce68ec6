// Stand-in for Minecraft's game options (class_315): the movement keys and the bindings that keys reach.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, 87, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", class_3675.class_307.field_1668, 83, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", class_3675.class_307.field_1668, 32, "key.categories.movement");
    public final List<class_304> keys = new ArrayList<>(List.of(field_1894, field_1881, field_1903));

    /** One press of the key with this GLFW code (a letter's code is its capital), reaching each binding of it. */
    public void press(int code) {
        for (class_304 binding : keys) {
            if (binding.code == code) {
                binding.setDown(true);
                binding.setDown(false);
            }
        }
    }
}
