// Stand-in for Minecraft's saved data of one level: one object a name, each saved in a file of its
// folder once marked changed.
package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
	private final File folder;
	private final Map<String, class_18> loaded = new HashMap<>();

	public class_26(File folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(Function<class_2487, T> load, Supplier<T> create, String name) {
		return (T) loaded.computeIfAbsent(name, key -> {
			File file = new File(folder, key + ".dat");
			if (!file.exists())
				return create.get();
			try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
				return load.apply(class_2487.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() throws IOException {
		folder.mkdirs();
		for (Map.Entry<String, class_18> entry : loaded.entrySet()) {
			if (entry.getValue().dirty) {
				// Written uncompressed in this stub's own layout, whereas Minecraft gzips each
				// file and wraps the values in a data tag.
				try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(folder, entry.getKey() + ".dat")))) {
					entry.getValue().method_75(new class_2487()).write(out);
				}
				entry.getValue().dirty = false;
			}
		}
	}
}
