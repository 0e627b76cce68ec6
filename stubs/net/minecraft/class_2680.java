// Stand-in for Minecraft's block state (class_2680): air, or a solid full block.
package net.minecraft;

public enum class_2680 {
    AIR, SOLID;

    public boolean method_26215() {
        return this == AIR;
    }

    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return this == AIR ? class_265.EMPTY : class_265.FULL_CUBE;
    }
}
