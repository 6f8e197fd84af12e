/*
 * Runs scripts against in-memory streams: one test checks substitution and what is typed, the
 * other a program that never shows the expected text.
 */
package uk.co.midatro.scripting;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Scripts answer a program's prompts with the parameters substituted.
 */
public class SimpleTerminalInteractorTest {

	@Test
	public void parametersAreSubstitutedIntoTheProgramAndTheAnswers() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("username", "root");
		parameters.put("new_password", "n3w");
		// Names missing from the map, like unknown, stay as written.
		assertEquals("/usr/bin/passwd root ${unknown}", SimpleTerminalInteractor.substituteParameters(parameters, "/usr/bin/passwd ${username} ${unknown}"));

		ByteArrayOutputStream typed = new ByteArrayOutputStream();
		// Each expect deletes through its match, so Retype is sought only after New password;
		// comment and blank lines are skipped.
		new SimpleTerminalInteractor(new ByteArrayInputStream("New password: Retype new password: done".getBytes()),
				new ByteArrayInputStream(new byte[0]), typed)
				.runScript(parameters, "# change it\nexpect New password\nsend ${new_password}\n\nexpect Retype\nsend ${new_password}\nexpect done");
		assertEquals("n3w\nn3w\n", typed.toString());
	}

	@Test(timeout = 3 * SimpleTerminalInteractor.TIMEOUT, expected = IOException.class)
	public void aProgramThatKeepsPrintingSomethingElseTimesOut() throws Exception {
		// Always has bytes and reads y, so no match ever comes and expect throws once TIMEOUT
		// passes, within the test's limit.
		InputStream yes = new InputStream() {
			public int available() {
				return 2;
			}

			public int read() {
				return 'y';
			}
		};
		new SimpleTerminalInteractor(yes, new ByteArrayInputStream(new byte[0]), new ByteArrayOutputStream())
				.runScript(new HashMap<String, String>(), "expect New password");
	}
}
