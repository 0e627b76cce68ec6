// Stand-in for Minecraft's living entity (class_1309), without the game's jump (method_6043).
package net.minecraft;

public class class_1309 {
}
