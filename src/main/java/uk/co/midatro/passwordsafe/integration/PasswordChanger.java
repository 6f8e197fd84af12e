/*
 * Defines the calls every integration module answers: changing a password on the system it guards
 * and rolling that change back, listing the settings a password of the module needs, and setting
 * up or removing its own storage on install and uninstall. The caller passes the database
 * connection to each call that uses it.
 */
package uk.co.midatro.passwordsafe.integration;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * An integration module: it changes a password on the system the password guards. The
 * properties are the module's settings for the password (names from getProperties); the
 * parameters are system, username, old_password and new_password; the script is the
 * SimpleTerminalInteractor script the module runs against the system's program.
 */
public interface PasswordChanger {

	/**
	 * Failures surface as RemoteException or IOException; rollbackChange with the same maps and
	 * script sets the old password back.
	 */
	void changePassword(Connection con, Map properties, Map parameters, String script) throws RemoteException, IOException;

	/** Undoes a change made with the same values, setting the old password back. */
	void rollbackChange(Connection con, Map properties, Map parameters, String script) throws RemoteException, IOException;

	/** The PasswordChangerProperty settings a password of the module needs. */
	List getProperties();

	/** Prepares the module's own storage, if any, when it is installed. */
	void install(Connection con) throws Exception;

	/** Removes the module's own storage, if any, when it is uninstalled. */
	void uninstall(Connection con) throws Exception;
}
