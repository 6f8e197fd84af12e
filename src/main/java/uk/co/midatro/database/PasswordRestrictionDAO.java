/*
 * Reads and writes password_restrictions rows as PasswordRestriction objects, with each call
 * preparing and closing its own statement. create and update share execute, which binds the fields
 * in one fixed order, so both statements list restriction_id last.
 */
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
		+ "min_numeric, min_special, special_chars, lifetime";

	private Connection connection;

	public PasswordRestrictionDAO(Connection connection) {
		this.connection = connection;
	}

	/** The restriction, or null when there is none with the id. */
	public PasswordRestriction getById(String id) throws SQLException {
		// No id is made here: the caller gives it, and create stores whatever id the restriction
		// holds.
		PreparedStatement ps = connection.prepareStatement("SELECT " + FIELDS + " FROM password_restrictions WHERE restriction_id = ?");
		ResultSet rs = null;
		try {
			ps.setString(1, id);
			rs = ps.executeQuery();
			// Only the first matching row is read, and no row gives null.
			return rs.next() ? new PasswordRestriction(rs) : null;
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
	}

	/** Every restriction, by name. */
	public List<PasswordRestriction> getAll() throws SQLException {
		List<PasswordRestriction> restrictions = new ArrayList<PasswordRestriction>();
		// Each row goes to the ResultSet constructor, which reads the columns by position in
		// FIELDS order.
		PreparedStatement ps = connection.prepareStatement("SELECT " + FIELDS + " FROM password_restrictions ORDER BY name");
		ResultSet rs = null;
		try {
			rs = ps.executeQuery();
			while (rs.next()) {
				restrictions.add(new PasswordRestriction(rs));
			}
		} finally {
			// These are closed in finally, the result set before its statement, so a failed read
			// still frees both.
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return restrictions;
	}

	public void create(PasswordRestriction restriction) throws SQLException {
		// The column list ends with restriction_id, so its ten placeholders line up with execute's
		// bindings, just as update's SET list and WHERE do.
		execute("INSERT INTO password_restrictions(name, min_length, max_length, min_upper, min_lower, min_numeric, "
			+ "min_special, special_chars, lifetime, restriction_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", restriction);
	}

	public void update(PasswordRestriction restriction) throws SQLException {
		execute("UPDATE password_restrictions SET name = ?, min_length = ?, max_length = ?, min_upper = ?, min_lower = ?, "
			+ "min_numeric = ?, min_special = ?, special_chars = ?, lifetime = ? WHERE restriction_id = ?", restriction);
	}

	public void delete(String id) throws SQLException {
		// Only the restriction's own row is removed; nothing else is touched here.
		PreparedStatement ps = connection.prepareStatement("DELETE FROM password_restrictions WHERE restriction_id = ?");
		try {
			ps.setString(1, id);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	/** Runs the statement with the restriction's values in the order create and update list them. */
	private void execute(String sql, PasswordRestriction restriction) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		try {
			ps.setString(1, restriction.getName());
			ps.setInt(2, restriction.getMinLength());
			ps.setInt(3, restriction.getMaxLength());
			ps.setInt(4, restriction.getMinUpper());
			ps.setInt(5, restriction.getMinLower());
			ps.setInt(6, restriction.getMinNumeric());
			ps.setInt(7, restriction.getMinSpecial());
			// This is never null, because PasswordRestriction turns a null list into an empty
			// string.
			ps.setString(8, restriction.getSpecialCharacters());
			ps.setInt(9, restriction.getLifetime());
			ps.setString(10, restriction.getId());
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}
}
