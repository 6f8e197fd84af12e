package uk.co.midatro.scripting;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * Runs a script against a program's terminal: one step a line, "expect TEXT" waits (up to
 * TIMEOUT milliseconds) until the program's output holds TEXT since the last match, "send TEXT"
 * types TEXT and Enter. In both, ${name} stands for the value of the parameter name. Blank lines
 * and lines starting with # are skipped.
 */
public class SimpleTerminalInteractor {

	public static final long TIMEOUT = 10000;

	private InputStream stdout;
	private InputStream stderr;
	private OutputStream stdin;
	private StringBuffer output = new StringBuffer();

	public SimpleTerminalInteractor(InputStream stdout, InputStream stderr, OutputStream stdin) {
		this.stdout = stdout;
		this.stderr = stderr;
		this.stdin = stdin;
	}

	/** The text with each ${name} replaced by the parameter's value. */
	public static String substituteParameters(Map parameters, String text) {
		for (Iterator i = parameters.entrySet().iterator(); i.hasNext();) {
			Map.Entry parameter = (Map.Entry) i.next();
			text = text.replace("${" + parameter.getKey() + "}", String.valueOf(parameter.getValue()));
		}
		return text;
	}

	/** Runs the script's steps in order; an expected text that does not come fails the script. */
	public void runScript(Map parameters, String script) throws IOException {
		String[] lines = script.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String text = substituteParameters(parameters, line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1));
			if (line.startsWith("expect")) {
				expect(text, i + 1);
			} else if (line.startsWith("send")) {
				stdin.write((text + "\n").getBytes());
				stdin.flush();
			} else {
				throw new IOException("Line " + (i + 1) + " of the script is neither expect nor send.");
			}
		}
	}

	private void expect(String text, int line) throws IOException {
		long end = System.currentTimeMillis() + TIMEOUT;
		int found;
		while ((found = output.indexOf(text)) < 0) {
			if (System.currentTimeMillis() > end) {
				throw new IOException("Line " + line + " of the script: the program did not show \"" + text + "\" but \"" + output + "\"");
			}
			if (!read(stdout) && !read(stderr)) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					throw new IOException("Interrupted waiting for \"" + text + "\"");
				}
			}
		}
		output.delete(0, found + text.length());
	}

	/** Takes what the stream holds into the output; returns whether there was any. */
	private boolean read(InputStream stream) throws IOException {
		int available = stream.available();
		if (available <= 0) {
			return false;
		}
		byte[] bytes = new byte[available];
		int count = stream.read(bytes);
		output.append(new String(bytes, 0, Math.max(count, 0)));
		return count > 0;
	}
}
