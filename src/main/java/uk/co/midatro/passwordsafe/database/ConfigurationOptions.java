/*
 * Property keys and default values for the password safe's settings, as constants on a
 * Configuration subclass. Each key constant is followed by its default, and every default is a
 * String, so numeric and yes/no settings such as the on-screen time, maximum expiry distance,
 * hidden entry and back-to-password flags must be parsed by whoever reads them. Code that looks up
 * a setting uses the key text, such as "report.separator", not the constant's name.
 */
package uk.co.midatro.passwordsafe.database;

import uk.co.midatro.database.Configuration;

public final class ConfigurationOptions extends Configuration {
	/**
	 * Adds no state of its own; all behaviour comes from Configuration's no-argument constructor.
	 */
	public ConfigurationOptions() {
		super();
	}
	public final static String REJECT_HISTORICAL_EXPIRY = "expiry.allow_historical";
	public final static String REJECT_HISTORICAL_EXPIRY_DEFAULT = "N";
	public final static String PASSWORD_HISTORY = "password.history";
	public final static String PASSWORD_HISTORY_DEFAULT = "C";
	public final static String PASSWORD_AUDIT = "password.audit";
	public final static String PASSWORD_AUDIT_DEFAULT = "C";
	public final static String PASSWORD_ON_SCREEN_TIME_PROPERTY = "passwords.onscreen";
	public final static String PASSWORD_ON_SCREEN_TIME_DEFAULT = "5";
	public final static String SEPARATOR_PROPERTY = "report.separator";
	public final static String SEPARATOR_DEFAULT = ",";
	public final static String HIDDEN_PASSWORD_ENTRY_PROPERTY = "password.entry_hidden";
	public final static String HIDDEN_PASSWORD_ENTRY_DEFAULT = "true";
	public final static String BACK_TO_PASSWORD_PROPERTY = "password.back_to_password_allowed";
	public final static String BACK_TO_PASSWORD_DEFAULT = "false";
	public final static String PASSWORD_DISPLAY_TYPE_PROPERTY = "password.displaytype";
	public final static String PASSWORD_DISPLAY_TYPE_DEFAULT = "i";
	public final static String PASSWORD_DISPLAY_PROPERTY = "password.defaultdisplay";
	public final static String PASSWORD_DISPLAY_DEFAULT = "s";
	public final static String PASSWORD_REASON_REQUIRED_PROPERTY = "password.reasonrequired";
	public final static String PASSWORD_REASON_REQUIRED_DEFAULT = "n";
	public final static String PASSWORD_HIDE_SYSTEMS_PROPERTY = "password.hidesystems";
	public final static String PASSWORD_HIDE_SYSTEMS_DEFAULT = "n";
	public final static String MAX_EXPIRY_DISTANCE = "expiry.max_distance";
	public final static String MAX_EXPIRY_DISTANCE_DEFAULT = "0";
}
