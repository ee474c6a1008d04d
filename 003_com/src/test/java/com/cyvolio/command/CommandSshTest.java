/*
 * CommandSsh must throw, with the prompt as its message, when a password prompt is the first
 * output line. The same text on a later line still ends with exit code 0.
 */
package com.cyvolio.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CommandSshTest {

	@Test
	public void aPasswordPromptOnTheFirstLineThrows() throws Exception {
		try {
			new CommandSsh("echo niux@127.0.0.1\\'s password:; sleep 5", true).process(true);
			fail("an untrusted key must throw");
		} catch (RuntimeException e) {
			assertEquals("niux@127.0.0.1's password:", e.getMessage());
		}
		assertEquals(0, new CommandSsh(new String[] { "printf", "Last login: today\\nniux password:\\n" }).process(true));
	}
}
