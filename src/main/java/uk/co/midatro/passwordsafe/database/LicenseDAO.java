/*
 * Stores and reads the license text as the "LICENCE" entry of the shared manager's configuration
 * DAO, so it keeps no connection or state of its own.
 */
package uk.co.midatro.passwordsafe.database;

import java.sql.SQLException;

public class LicenseDAO {

    private PasswordSafeBusinessObjectManager businessObjectManager;

    public LicenseDAO(PasswordSafeBusinessObjectManager businessObjectManager) {
        this.businessObjectManager = businessObjectManager;
    }

    /**
     * Each call fetches the configuration DAO from the manager anew.
     */
    public void setLicense(String license) throws SQLException {
        businessObjectManager.getConfigurationDAO().set("LICENCE", license);
    }

    public String getLicense() throws SQLException {
        return businessObjectManager.getConfigurationDAO().get("LICENCE");
    }
}
