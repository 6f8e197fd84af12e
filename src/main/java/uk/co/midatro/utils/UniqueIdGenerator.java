package uk.co.midatro.utils;

public final class UniqueIdGenerator {

	private static long sequence = 0;

	private UniqueIdGenerator() {
	}

	/**
	 * Generate an ID. The returned string consists of
	 * "System.currentTimeMillis" in hex followed by a sequence number in hex.
	 */
	public static synchronized String nextId() {

		StringBuffer buffer = new StringBuffer();
		buffer.append(Long.toHexString(System.currentTimeMillis()));
		buffer.append(Long.toHexString(sequence));

		String result = buffer.toString();

		sequence++;
		// Wraps before reaching Long.MAX_VALUE, so the count never overflows to a negative value.
		if (sequence == Long.MAX_VALUE) {
			sequence = 0;
		}
		return result.toString();
	}
}
