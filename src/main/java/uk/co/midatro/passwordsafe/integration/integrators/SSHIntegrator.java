package uk.co.midatro.passwordsafe.integration.integrators;

import ch.ethz.ssh2.Session;
import ch.ethz.ssh2.StreamGobbler;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.midatro.passwordsafe.integration.PasswordChanger;
import uk.co.midatro.passwordsafe.integration.PasswordChangerProperty;
import uk.co.midatro.scripting.SimpleTerminalInteractor;

/**
 *
 * Integrator with SSH target systems
 */
public class SSHIntegrator implements PasswordChanger {

    public static final String PROGRAM_LOCATION = "proglocation";

    private static final PasswordChangerProperty[] PROPERTY_ARRAY = {new PasswordChangerProperty(PROGRAM_LOCATION, "Location of program to run", "The location of the program to run.", "/usr/bin/passwd"),};

    /**
     * Change the password
     * @param con
     * @param properties
     * @param parameters
     * @param script
     */
    public void changePassword(Connection con, Map properties, Map parameters,
            String script) throws RemoteException, IOException {
        String system=(String)parameters.get("system");
        String username=(String)parameters.get("username");
        String oldPassword=(String)parameters.get("old_password");
        ch.ethz.ssh2.Connection s=new ch.ethz.ssh2.Connection(system);
        try {
            s.connect();
            // The old password is the login credential, so a wrong one fails here before anything
            // runs.
            if (!s.authenticateWithPassword(username, oldPassword)) {
                
                throw new RemoteException("Authentication for " + username + "@" + system + " failed");
            }
            Session sess=s.openSession();
            try {
                sess.requestDumbPTY();
                // properties must hold PROGRAM_LOCATION, or this throws a NullPointerException;
                // parameters are substituted into the program path.
                sess.execCommand(SimpleTerminalInteractor.substituteParameters(parameters, properties.get(PROGRAM_LOCATION).toString()));
                // StreamGobbler buffers stdout and stderr as they arrive, so the remote program
                // does not stall on one stream while the script reads the other.
                new SimpleTerminalInteractor(new StreamGobbler(sess.getStdout()), new StreamGobbler(sess.getStderr()), sess.getStdin()).runScript(parameters, script);
            } finally {
                sess.close();
            }
        } finally {
            s.close();
        }
    }

    /**
     * Return the list of properties required to change passwords on this system
     */
    public List getProperties() {
        List l = new ArrayList(PROPERTY_ARRAY.length);
        for (int z = 0; z < PROPERTY_ARRAY.length; z++) {
            l.add(PROPERTY_ARRAY[z]);
        }
        return l;
    }

    /**
     * Can install it if we need to
     * @param con
     * @throws Exception
     */
    public void install(Connection con) throws Exception {
    }

    /**
     * Can uninstall it if we need to
     * @param con
     * @throws Exception
     */
    public void uninstall(Connection con) throws Exception {
    }
    /**
     * Rollback a change
     * @param con
     * @param properties
     * @param parameters
     * @param script
     * @throws java.rmi.RemoteException
     * @throws java.io.IOException
     */
    public void rollbackChange(Connection con, Map properties, Map parameters, String script) throws RemoteException, IOException {
        // Works on a copy so the swap never alters the caller's parameters map.
        Map nmap=new HashMap();
        nmap.putAll(parameters);
        // Rollback swaps the passwords, so the login below uses the new password and the script
        // sets the old one back.
        nmap.put("new_password", parameters.get("old_password"));
        nmap.put("old_password", parameters.get("new_password"));
        changePassword(con, properties, nmap, script);
    }

}
