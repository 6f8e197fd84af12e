/*
 * Supplies the shared JDBC verification servlet with the list of database feature classes this
 * application checks. Each class is resolved by name when this servlet class is initialised.
 * getDatabaseFeatures hands the same array to the superclass every time it is called.
 */
package uk.co.midatro.passwordsafe.servlets;

/**
 * Servlet to verify the JDBC connection
 */
public final class VerifyJDBCConfiguration
		extends
			uk.co.midatro.servlets.VerifyJDBCConfiguration {

	public final static long serialVersionUID = 102190480124L;

	/**
	 * Returns the static array itself rather than a copy, so any change a caller makes to its
	 * elements is seen by every later call.
	 */
	protected final Class[] getDatabaseFeatures() {
		return VerifyJDBCConfiguration.featureClasses;
	}

	/**
	 * A list of DatabaseFeatures that PasswordSafe has
	 */
	private static final Class[] featureClasses = new Class[]{loadClass("uk.co.midatro.passwordsafe.database.features.LogEntryStampDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.PasswordAuditOptionDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.PasswordHistoryRecordingDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.PasswordExpiryDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.HierarchyDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.LongNotesDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.LongNotesHistoryDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.HierarchyAccessControlDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.HierarchyGroupAccessControlDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.IntegrationModuleDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.IntegrationModuleConfigurationDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.IntegrationModuleScriptsDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.RestrictedAccessApproverCountFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.RestrictedAccessBlockerCountFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.RestrictedAccessEnabledFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.SMTPPropertyNameChangeFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.CustomFieldsDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.CustomFieldsHistoryDatabaseFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.EventLogPasswordDateTimeRename"), loadClass("uk.co.midatro.passwordsafe.database.features.EventLogPasswordIdRename"), loadClass("uk.co.midatro.passwordsafe.database.features.PasswordLastChangeFeature"), loadClass("uk.co.midatro.passwordsafe.database.features.PasswordTypeFeature")};

	/**
	 * Resolves one feature class by its fully qualified name while the static array is built;
	 * Class.forName also initialises the class it loads.
	 */
	private static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as
			// its cause; thrown during static initialisation, it stops this servlet class from
			// initialising.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
