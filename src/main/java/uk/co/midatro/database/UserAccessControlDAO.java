package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;

import uk.co.midatro.utils.ResourceCloser;

/**
 * Data Access Object for the User Access Control Entries
 *
 */
public class UserAccessControlDAO extends AbstractClosableDAOWithStatements {
	/**
	 * The column order is item_id, modify_key, read_key, user_id. getUac selects the same columns
	 * in the same order and reads them starting at column 1.
	 */
	public static final String UAC_FIELDS = " uac.item_id, uac.modify_key, uac.read_key, uac.user_id ";
	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public UserAccessControlDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/**
	 * Create a new UserAccessControl entry
	 *
	 * @param user   - The user to whom access is granted.
	 * @param item   - The item to which access is granted.
	 * @param read   - Whether read access is granted; if not, any existing entry is deleted.
	 * @param modify - Whether the entry also carries the item's modify key.
	 * @return The new entry, or null if no read access is granted.
	 * @throws SQLException                 In the event of an error reading or writing the data store.
	 * @throws UnsupportedEncodingException In the event of an error encoding a key for storage.
	 * @throws GeneralSecurityException     In the event of an error encrypting a key for storage.
	 */
	public UserAccessControl create(User user, AccessControledObject item, boolean read, boolean modify) throws SQLException, UnsupportedEncodingException, GeneralSecurityException {
		UserAccessControl uac;
		// Without read access, any existing entry is deleted along with its stored keys, and
		// nothing is written. Modify access alone never creates an entry.
		if (!read) {
			if ((uac=getUac(user, item))!=null) {
				delete(uac);
			}
			return null;
		}
		PrivateKey modifyKey=null; 
		// The modify key is kept only when modify is true; otherwise the row's modify_key column
		// is null.
		if (modify) modifyKey = item.getModifyKey();
		uac = new UserAccessControl(user.getUserId(), item.getId(), modifyKey, item.getReadKey());
		write(user, uac);
		
		return (uac);
	}

	/**
	 * Commits a new User Access entry to the data store.
	 *
	 * @param accessor    - The accessor to whom access has been granted.
	 * @param uac         - The entry to be added to the data store.
	 * @throws SQLException                 In the event of an error reading or writing the data store.
	 * @throws UnsupportedEncodingException In the event of an error constructing an output stream to encrypt
	 *                                      a private key prior to storage.
	 * @throws GeneralSecurityException     In the event of an error occurring when using
	 *                                      the accessor's key encrypter to encrypt a private key prior to
	 *                                      storage.
	 */
	public void write(User accessor, final UserAccessControl uac) throws SQLException, UnsupportedEncodingException, GeneralSecurityException {
		String readKeyStr = null;
		// Each key is first saved in the key store under the accessor's key encrypter. The row
		// keeps only "refid:" plus the returned ID, or null when the entry has no such key.
		if (uac.getReadKey() != null) {
			String key = manager.getKeyStoreDAO().store(uac.getReadKey(), accessor.getKeyEncrypter());
			readKeyStr = new StringBuffer("refid:").append(key).toString();
		}
		String modifyKeyStr = null;
		if (uac.getModifyKey() != null) {
			String key = manager.getKeyStoreDAO().store(uac.getModifyKey(), accessor.getKeyEncrypter());
			modifyKeyStr = new StringBuffer("refid:").append(key).toString();
		}

		PreparedStatement ps = null;
		String query = "INSERT INTO user_access_control(user_id, item_id, read_key, modify_key)                         VALUES(      ?,       ?,        ?,          ?)";
		// Statements are borrowed and returned by their query text, so the same string must be
		// passed to both calls.
		ps = borrowStatement(connection, query);
		try {
			ps.setString(1, uac.getUserId());
			ps.setString(2, uac.getItemId());
			ps.setString(3, readKeyStr);
			ps.setString(4, modifyKeyStr);
			ps.executeUpdate();
		} finally {
			returnStatement(query, ps);
		}
	}

	/**
	 * Retrieves any User Access Entry held on a data store for a given item, if an entry
	 * satisfying the appropriate access rights exists.
	 *
	 * @param accessor    - The User whose entry details are to be retrieved.
	 * @param accessible  - A reference to the item to search for.
	 * @return A User Access Entry providing access rights between the specified
	 *         user and the specified item, if sufficient access rights exist
	 *         &c.
	 * @throws SQLException                 In the event of an error reading the data store.
	 * @throws GeneralSecurityException     In the event of an error decrypting the principal's private
	 *                                      security key so as to enable the private keys associated with
	 *                                      the entry to be decrypted.
	 * @throws UnsupportedEncodingException In the event of an error constructing a binary stream
	 *                                      from which to create a Java PrivateKey object.
	 */
	public UserAccessControl getUac(User accessor, AccessControledObject accessible) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		if (accessible == null) return null;
		return getUac(accessor, accessible.getId());
	}
	
	public UserAccessControl getUac(User accessor, String itemId) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// A null accessor or item ID yields null without touching the database.
		if ((accessor==null) || (itemId==null)) return null;
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		UserAccessControl uac = null;

		String query = "SELECT  uac.item_id, uac.modify_key, uac.read_key, uac.user_id " +
				"  FROM user_access_control uac " +
				" WHERE uac.user_id = ? " +
				"   AND uac.item_id = ? " +
				"   AND uac.read_key is not null";
		try {
			ps = borrowStatement(connection, query);
			ps.setString(1, accessor.getUserId());
			ps.setString(2, itemId);
			// Because of the read_key filter, a row without a read key counts as no entry. Only
			// the first matching row is used.
			ps.setMaxRows(1);
			rs = ps.executeQuery();
			if (rs.next()) {
				// The selected columns begin at column 1, in UAC_FIELDS order.
				uac = new UserAccessControl(manager, rs, 1, accessor);
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(query, ps);
		}
		return uac;
	}

	/**
	 * Deletes a user access control entry from a data store.
	 *
	 * @param uac         - The entry to be deleted from the data store.
	 * @throws SQLException In the event of an error reading or writing the data store.
	 */
	public void delete(UserAccessControl uac) throws SQLException {
		// Delete the keys:
		manager.getKeyStoreDAO().delete(uac.getReadKeyID());
		// Both stored keys are removed from the key store before the row itself is deleted.
		manager.getKeyStoreDAO().delete(uac.getModifyKeyID());
		PreparedStatement ps = null;
		String query = "DELETE FROM user_access_control  WHERE user_id = ?    AND item_id = ?";
		ps = borrowStatement(connection, query);
		try {
			ps.setString(1, uac.getUserId());
			ps.setString(2, uac.getItemId());
			ps.executeUpdate();
		} finally {
			returnStatement(query, ps);
		}
	}

	/**
	 * Retrieves a set of User Access Summaries for all users, reflecting their access
	 * rights on the specified item.
	 *
	 * @param item         - An object specifying the item for which users have access rights.
	 * @return A non-null set of User Access Summaries reflecting the access rights &c
	 * of all users for the specified item.
	 * @throws SQLException                 In the event of an error reading the data store.
	 * @throws GeneralSecurityException     In the event of an error decrypting a principal's private
	 *                                      security key so as to enable the private keys associated with
	 *                                      the entry to be decrypted.
	 * @throws UnsupportedEncodingException In the event of an error constructing a binary stream
	 *                                      from which to create a Java PrivateKey object.
	 */
	public Set getSummaries(AccessControledObject item) throws GeneralSecurityException, SQLException, UnsupportedEncodingException {
		// The summaries objects...
		Set retval = new TreeSet();

		PreparedStatement ps = null;
		// Prepare a query to check access rights for each user (s):
		String query2 = "SELECT uac.read_key, uac.modify_key " +
				" FROM user_access_control uac " +
				" WHERE uac.item_id = ? " +
				"   AND uac.user_id = ?" +
				"\t  AND uac.read_key is not null ";
		// Both statements are borrowed once and reused for every user rather than prepared per
		// user.
		ps = borrowStatement(connection, query2);
		try {
			// Prepare a query to check for administrator rights for this user for this item:
			String query3 = "SELECT uar.role " +
					" FROM user_access_roles uar " +
					" WHERE uar.item_id = ? " +
					"   AND uar.actor_id = ?";
			PreparedStatement ps1 = borrowStatement(connection, query3);
			try {
				ps1.setString(1,item.getId());
				// The item ID is bound once, before the loop; only the user ID parameter changes
				// for each user.
				ps.setString(1,item.getId());
	
				// Every user gets a summary, so users with no entry appear with all three flags
				// false.
				for (User accessor : manager.getUserDAO().getAll()) {
					boolean readAccess = false;
					boolean write = false;
					boolean administrate = false;
	
					ps.setString(2, accessor.getUserId());
					ps.setMaxRows(1);
					ResultSet rs2 = ps.executeQuery();
					try {
						// Only the nullness of each column matters. The query already requires a
						// non-null read_key, so readAccess is true whenever a row exists, and
						// write is true when a modify key is stored.
						if (rs2.next()) {
							rs2.getString(1);
							readAccess = !rs2.wasNull();
							rs2.getString(2);
							write = !rs2.wasNull();
						}
					} finally {
						ResourceCloser.closeResultSet(rs2);
					}
					// If there is administrate access, the size of this result set will be non-zero:
					ps1.setString(2,accessor.getUserId());
					ps1.setMaxRows(1);
					ResultSet rs3 = ps1.executeQuery();
					try {
						if (rs3.next()) {
							String role = rs3.getString(1);
							if (!rs3.wasNull()) {
								// Only the first role row for the user is examined, and only the
								// role "A" grants administration.
								if( role.equals("A"))
								administrate = true;
							}
						}
					} finally {
						ResourceCloser.closeResultSet(rs3);
					}
					retval.add(new AccessSummary(accessor.getUserId(), 
							accessor.getUserName(), 
							readAccess, // read access
							write, // write access 
							administrate)); // administrate access	
				}
			} finally {
				// The inner statement is returned before the outer one, each under the query text
				// it was borrowed with.
				returnStatement(query3, ps1);
			}
		} finally {
			this.returnStatement(query2,ps);
		}
		return retval;
	}


	/**
	 * Removes the User Access Entry from the data store and immediately replaces it
	 * with the specified User Access Entry.
	 *
	 * @param uac         - The User Access Entry to be stored.
	 * @param accessor    - The User to whom access has been granted.
	 * @throws SQLException                 In the event of an error reading or writing the data store.
	 * @throws GeneralSecurityException     In the event of an error using cryptographic objects &c.
	 * @throws UnsupportedEncodingException In the event of an error constructing a binary stream
	 *                                      from which to create a Java PrivateKey object.
	 */
	public void update(UserAccessControl uac, User accessor) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// The old row and its stored keys are deleted first. write then stores both keys again and
		// inserts a row pointing at the newly returned IDs.
		delete(uac);
		write(accessor, uac);
	}

}
