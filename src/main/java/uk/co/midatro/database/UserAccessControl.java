package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.utils.ResourceCloser;

/**
 * An access control entry between a User and an item - i.e. a User's read and modify keys
 * for a particular item
 */
public class UserAccessControl extends AccessControl {
	/**
	 * The parent takes the item ID first and the accessor ID second, so the two arguments are
	 * passed to it in swapped order.
	 */
	public UserAccessControl(String Id, String itemId, PrivateKey modifyKey, PublicKey readKey) {
		super(itemId, Id, modifyKey, readKey);
	}

	/**
	 * Builds the entry from the current row of rs, reading its columns from position offset
	 * onward.
	 */
	public UserAccessControl(ATCoreBusinessObjectManager manager, ResultSet rs, int offset, User user) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		super(manager, rs, offset, user);
	}
	public String getUserId() {
		return this.getAccessorId();
	}

	/**
	 * Updates the access control entry so that the reference to the read
	 * key is reset to refer to a different key
	 *
	 * @param connection   - A database connection.
	 * @param keyId - The ID of the key with which
	 *              the reference is to be replaced.
	 * @throws SQLException In the event of an SQL error
	 */
	protected final void updateReadKey(Connection connection, String keyId) throws SQLException {
		// Only this entry's row changes. If no such row exists, the update affects no rows and
		// raises no error.
		String query = "UPDATE user_access_control SET read_key = ?  WHERE user_id = ? AND item_id = ?";

		PreparedStatement st = connection.prepareStatement(query);

		try {
			// The column holds a reference to a stored key, not the key itself. For example, key
			// ID 42 is stored as "refid:42", the same form that UserAccessControlDAO.write
			// produces.
			st.setString(1, new StringBuffer("refid:").append(keyId).toString());
			st.setString(2, this.getAccessorId());
			st.setString(3, this.getItemId());
			st.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(st);
		}
	}

	/**
	 * Updates the access control entry so that the reference to the modify
	 * key is reset to refer to a different key
	 *
	 * @param connection   - A database connection.
	 * @param keyId - The ID of the key with which
	 *              the reference is to be replaced.
	 * @throws SQLException In the event of an SQL error
	 */
	protected final void updateModifyKey(Connection connection, String keyId) throws SQLException {
		String query = "UPDATE user_access_control SET modify_key = ?  WHERE user_id = ? AND item_id = ?";

		PreparedStatement st = connection.prepareStatement(query);

		try {
			// This uses the same "refid:" form as the read key and touches only the modify_key
			// column.
			st.setString(1, new StringBuffer("refid:").append(keyId).toString());
			st.setString(2, this.getAccessorId());
			st.setString(3, this.getItemId());
			st.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(st);
		}

	}

}
