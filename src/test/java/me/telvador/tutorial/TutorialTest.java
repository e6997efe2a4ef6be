/*
 * Runs the plugin end to end through the stub server's main, feeding commands on standard input
 * and reading the player's messages from standard output; each test first deletes the config and
 * bob's progress file.
 */
package me.telvador.tutorial;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.*;

public class TutorialTest {
	private static final String END = "[TuT] Tutorial 0.6.2 disabled!\n";
	private File progress = new File("plugins/Tutorial/user/bob.yml");

	@Before
	public void clean() { new File("plugins/Tutorial/config.yml").delete(); progress.delete(); }

	private String run(String lines, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(args);
		// Drops each colour code (a section sign plus the character after it) and any line
		// containing "Creating it".
		String text = out.toString("UTF-8").replaceAll("\u00a7.|.*Creating it...\n", "");
		// Adding 9, the length of "enabled!\n", skips past the first enabled banner.
		return text.substring(text.indexOf("enabled!\n") + 9);
	}

	@Test
	public void startShowsHelpAndInfo() throws Exception {
		String out = run("/tut\n/tut info\n", "bob");
		assertTrue(progress.exists());
		assertTrue(out.contains("/tut next: Shows next instruction.") && out.contains("Version: 0.6.2\nDeveloper: Quillmaker"));
	}

	@Test
	public void walkThrough() throws Exception {
		String step = "[TuT] Type /spawn.\n";
		// /SPAWN counts as /spawn because matching ignores case; the second run checks that the
		// finished state was saved to disk.
		assertEquals(step + step + "[TuT] Tutorial completed!\n" + END, run("/tut next\n/wrong\n/tut next\n/SPAWN\n/tut next\n/tut next\n", "bob"));
		assertEquals(END, run("/tut next\n", "bob"));
	}

	@Test
	public void reloadOnlyForOps() throws Exception {
		assertTrue(run("/tut reload\n", "bob", "op").startsWith(END + "[TuT] Tutorial 0.6.2 enabled!\n[TuT] Reload complete!"));
		assertEquals(END, run("/tut reload\n", "bob"));
	}
}
