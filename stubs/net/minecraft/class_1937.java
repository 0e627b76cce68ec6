// Stand-in for Minecraft's world (class_1937): game time, and solid blocks where they are put, air elsewhere.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1937 {
    public long time;
    public final Set<class_2338> solidBlocks = new HashSet<>();

    public long method_8510() {
        return time;
    }

    public class_2680 method_8320(class_2338 pos) {
        return solidBlocks.contains(pos) ? class_2680.SOLID : class_2680.AIR;
    }
}
