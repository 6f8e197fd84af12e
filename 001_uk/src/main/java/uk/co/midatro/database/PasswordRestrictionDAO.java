package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import uk.co.midatro.utils.ResourceCloser;

/**
 * Data Access Object for the password restrictions. The restriction with id -1 governs login
 * passwords.
 */
public class PasswordRestrictionDAO {

	/** Column order fixes the positions PasswordRestriction reads. */
	private static final String FIELDS = "restriction_id, name, min_length, max_length, min_upper, min_lower, "
		+ "min_numeric, min_special, special_chars";

	private Connection connection;

	public PasswordRestrictionDAO(Connection connection) {
		this.connection = connection;
	}

	/** The restriction, or null when there is none with the id. */
	public PasswordRestriction getById(String id) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("SELECT " + FIELDS + " FROM password_restrictions WHERE restriction_id = ?");
		ResultSet rs = null;
		try {
			ps.setString(1, id);
			rs = ps.executeQuery();
			return rs.next() ? new PasswordRestriction(rs) : null;
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
	}

	/** Every restriction, by name. */
	public List<PasswordRestriction> getAll() throws SQLException {
		List<PasswordRestriction> restrictions = new ArrayList<PasswordRestriction>();
		PreparedStatement ps = connection.prepareStatement("SELECT " + FIELDS + " FROM password_restrictions ORDER BY name");
		ResultSet rs = null;
		try {
			rs = ps.executeQuery();
			while (rs.next()) {
				restrictions.add(new PasswordRestriction(rs));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return restrictions;
	}
}
