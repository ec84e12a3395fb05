// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_1657(class_1937 level, String name) {
		super(level, name);
	}
}
