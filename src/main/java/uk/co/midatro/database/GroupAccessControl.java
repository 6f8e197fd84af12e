/*
 * Specialises AccessControl with a group as the accessor, so the accessor id is the group id. Each
 * key-update override rewrites one column of the group_access_control row matched by that group id
 * and the item id, storing a "refid:" reference to the new key id. The first constructor leaves
 * the group null, so getGroup returns null for such objects; the result-set constructor keeps the
 * Group passed in.
 */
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

public class GroupAccessControl extends AccessControl {

	private Group group;
	
	public GroupAccessControl(String itemId, String groupId, 
														PrivateKey modKey, PublicKey viewKey) {
		super(itemId, groupId, modKey, viewKey);
		this.group = null;
	}
	
	public GroupAccessControl(ATCoreBusinessObjectManager boManager, ResultSet rs, 
			int index, Group group) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		super(boManager, rs, index, group);
		this.group = group;
	}
	
	public String getGroupId() {
		return this.getAccessorId();
	}
	
	public Group getGroup() {
		return this.group;
	}
	
	
	@Override
	protected final void updateReadKey(Connection c, String newId) throws SQLException {

		String sql = "UPDATE group_access_control SET read_key = ? " + 
						     " WHERE group_id = ?"  +
					       " AND item_id = ?"; 

		// Prepared before the try, so if prepareStatement throws there is no statement to close.
		PreparedStatement s = c.prepareStatement(sql);
		try {
			// For example, newId "k7" is stored as "refid:k7".
			s.setString(1, "refid:" + newId);
			s.setString(2, getAccessorId());
			s.setString(3, this.getItemId());
			s.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(s);
		}

	}
	
	@Override
	protected final void updateModifyKey(Connection c, String newId) throws SQLException {

		String sql = "UPDATE group_access_control SET modify_key = ? " + 
						     " WHERE group_id = ?"  +
					       " AND item_id = ?"; 

		PreparedStatement s = c.prepareStatement(sql);
		try {
			s.setString(1, "refid:" + newId);
			s.setString(2, getAccessorId());
			s.setString(3, this.getItemId());
			s.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(s);
		}

	}


}
