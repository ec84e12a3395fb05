/*
 * Joins one name, runs 6 * 24000 ticks with the mod's listeners registered, and checks the chat
 * lines that the player list records.
 */
package net.mcreator.fakejoinleavefabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FakeMessagesTest {
	@Test
	void fiveLinesAtMostTwelveToTwentyFourThousandTicksApart(@TempDir File world) throws Exception {
		Main.startMods();
		MinecraftServer server = new MinecraftServer(world);
		server.join("Alice");
		for (int tick = 0; tick < 6 * 24000; tick++)
			server.tick();
		List<String> chat = server.method_3760().chat;
		// Exactly five lines are expected, each 12000 to 24000 ticks after the one before, with
		// the first measured from tick 0.
		assertEquals(5, chat.size());
		int last = 0;
		for (String line : chat) {
			// One stored name allows the obfuscated name and that name alone.
			assertTrue(line.matches("\\d+: §e(§kiuheruihytgery|Alice)§e (joined|left) the game"), line);
			// Each line starts with the server's tick and a colon, so the text before the first
			// colon is that tick.
			int tick = Integer.parseInt(line.split(":")[0]);
			assertTrue(tick - last >= 12000 && tick - last <= 24000, line);
			last = tick;
		}
	}
}
