// Stand-in for Minecraft's living entity (class_1309). Like the game under these names, it has no jumpFromGround.
package net.minecraft;

public class class_1309 {
}
