package uk.co.midatro.database;

/**
 * A source that users are authenticated against. Source "0" is the EPS itself, which keeps its
 * users' passwords in its own tables and so has no rows in auth_sources.
 */
public class AuthenticationSource {

	public static final String INTERNAL_SOURCE_ID = "0";

	private String sourceId;
	private String name;

	public AuthenticationSource(String sourceId, String name) {
		this.sourceId = sourceId;
		this.name = name;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getName() {
		return name;
	}
}
