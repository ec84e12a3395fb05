// Stand-in for Minecraft's entity: a display name and the level it is in.
package net.minecraft;

public class class_1297 {
	public class_1937 level;
	private final class_2561 name;

	public class_1297(class_1937 level, String name) {
		this.level = level;
		this.name = class_2561.method_43470(name);
	}

	public class_2561 method_5476() {
		return name;
	}
}
