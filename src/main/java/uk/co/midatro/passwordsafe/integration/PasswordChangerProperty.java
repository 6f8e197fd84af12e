/*
 * Holds one setting an integration module asks for, with its name, label, description and default
 * value, fixed at construction and read through getters only.
 */
package uk.co.midatro.passwordsafe.integration;

/**
 * A setting of an integration module, asked for on a password's integration page.
 */
public class PasswordChangerProperty {

	/**
	 * The key this setting has in the properties map a PasswordChanger receives.
	 */
	private String name;
	private String label;
	private String description;
	private String defaultValue;

	public PasswordChangerProperty(String name, String label, String description, String defaultValue) {
		this.name = name;
		this.label = label;
		this.description = description;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public String getDefaultValue() {
		return defaultValue;
	}
}
