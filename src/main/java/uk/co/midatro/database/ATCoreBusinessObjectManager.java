/*
 * Holds one JDBC connection and hands out data-access objects for users, groups, access controls,
 * keys and related tables. Each DAO is built on its first request and reused after that. DAOs that
 * need sibling DAOs receive this manager, and those that keep resources are registered so that
 * close() can release them in one pass. A database-specific abstraction layer and a small
 * string-keyed value cache are also built on demand and share the same connection and lock. The
 * getters are synchronized on the manager, so concurrent first calls still yield a single instance
 * of each DAO.
 */
package uk.co.midatro.database;

import java.security.Security;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.co.midatro.dbabstraction.DatabaseAbstractionLayer;
import uk.co.midatro.dbabstraction.DatabaseAbstractionLayerFactory;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class ATCoreBusinessObjectManager {

	/** The keys are read through the "BC" provider. */
	static {
		Security.addProvider(new BouncyCastleProvider());
	}

	private AccessControlDAO accessControlDAO;

	private AccessRoleDAO accessRoleDAO;

	private ApproverListDAO approverListDAO;

	private AuthenticationSourceDAO authenticationSourceDAO;

	/**
	 * Supplied by the caller and passed to every DAO and to the abstraction layer; close() in this
	 * class does not close it.
	 */
	private Connection connection;

	private ConfigurationDAO configurationDAO;

	private DeletedGroupDAO deletedGroupDAO;

	private DeletedUserDAO deletedUserDAO;

	private GroupAccessControlDAO groupAccessControlDAO;

	private GroupAccessRoleDAO groupAccessRoleDAO;

	private GroupDAO groupDAO;

	private HierarchyNodeAccessRuleDAO hierarchyNodeAccessRuleDAO;

	private HierarchyNodeDAO hierarchyNodeDAO;

	private IPZoneDAO ipZoneDAO;

	private KeyStoreDAO keyStoreDAO;

	private MembershipDAO membershipDAO;
	
	private PasswordRestrictionDAO passwordRestrictionDAO;

	private RestrictedAccessRequestDAO restrictedAccessRequestDAO;

	private TamperproofEventLogDAO tamperproofEventLogDAO;

	private UserDAO userDAO;

	private UserAccessControlDAO userAccessControlDAO;

	private UserAccessRoleDAO userAccessRoleDAO;

	private UserIPZoneRestrictionDAO userIPZoneRestrictionDAO;

	/**
	 * Name handed to DatabaseAbstractionLayerFactory.create to pick the layer implementation.
	 */
	private String databaseType;

	private DatabaseAbstractionLayer databaseAbstractionLayer;

	/**
	 * Holds only DAOs whose getter calls registerClosable, in creation order; nothing in this
	 * class ever removes entries.
	 */
	private List closableDAOs = new ArrayList();
	
	/**
	 * Stays null until a caller of the protected setter assigns it; this class never sets it
	 * itself.
	 */
	private AccessControledObjectDAO accessControledObjectDAO;
	
	/**
	 * Created by the first cacheValue call, so null means nothing has been cached yet.
	 */
	private Map cache;

	/**
	 * Nothing is opened here; every DAO and the abstraction layer are created on first use.
	 */
	public ATCoreBusinessObjectManager(String databaseType, Connection connection) {
		this.databaseType = databaseType;
		this.connection = connection;
	}
	
	protected final void setAccessControledObjectDAO(AccessControledObjectDAO dao) {
		this.accessControledObjectDAO = dao;
	}
	
	protected final AccessControledObjectDAO getAccessControledObjectDAO() {
		return accessControledObjectDAO;
	}
	
	/**
	 * Called by a getter right after it builds a DAO that holds resources; because each getter
	 * builds its DAO once, each DAO is registered once.
	 */
	protected final synchronized void registerClosable(ClosableDAO dao) {
		closableDAOs.add(dao);
	}
	
	/**
	 * Closes each registered DAO in registration order; DAOs never requested were never
	 * registered. The DAO fields keep their instances, so a getter called afterwards returns the
	 * already closed DAO.
	 */
	public void close() {
		synchronized (closableDAOs) {
			Iterator iter = closableDAOs.iterator();
			while (iter.hasNext()) {
				ClosableDAO closable = (ClosableDAO) iter.next();
				closable.close();
			}
		}
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * Pattern for every getter below: the first call builds the DAO and stores it in its field,
	 * and later calls return the stored one; synchronized so two threads cannot both build it.
	 */
	public synchronized AccessControlDAO getAccessControlDAO() {
		if (accessControlDAO != null) {
			return accessControlDAO;
		}
		
		// Receives the manager rather than a connection because it only delegates to the user and
		// group access-control DAOs.
		accessControlDAO = new AccessControlDAO(this);
		return accessControlDAO;
	}

	public synchronized AccessRoleDAO getAccessRoleDAO() {
		if (accessRoleDAO != null) {
			return accessRoleDAO;
		}
		
		accessRoleDAO = new AccessRoleDAO(getConnection());
		return accessRoleDAO;
	}

	public synchronized ApproverListDAO getApproverListDAO() {
		if (approverListDAO != null) {
			return approverListDAO;
		}
		
		approverListDAO = new ApproverListDAO(getConnection());
		return approverListDAO;
	}

	public synchronized AuthenticationSourceDAO getAuthenticationSourceDAO() {
		if (authenticationSourceDAO != null) {
			return authenticationSourceDAO;
		}
		// Gets both the manager and the connection, like the other two-argument DAOs, so it can
		// reach sibling DAOs and also run its own SQL.
		authenticationSourceDAO = new AuthenticationSourceDAO(this, getConnection());
		return authenticationSourceDAO;
	}

	public synchronized ConfigurationDAO getConfigurationDAO() {
		if (configurationDAO != null) {
			return configurationDAO;
		}
		
		configurationDAO = new ConfigurationDAO(getConnection());
		// Registered so that close() releases it; DAOs built without registerClosable are not
		// touched by close().
		registerClosable(configurationDAO);
		return configurationDAO;
	}

	public synchronized DeletedGroupDAO getDeletedGroupDAO() {
		if (deletedGroupDAO != null) {
			return deletedGroupDAO;
		}
		
		deletedGroupDAO = new DeletedGroupDAO(getConnection());
		return deletedGroupDAO;
	}

	public synchronized DeletedUserDAO getDeletedUserDAO() {
		if (deletedUserDAO != null) {
			return deletedUserDAO;
		}
		
		deletedUserDAO = new DeletedUserDAO(getConnection());
		return deletedUserDAO;
	}

	public synchronized GroupDAO getGroupDAO() {
		if (groupDAO != null) {
			return groupDAO;
		}
		
		groupDAO = new GroupDAO(this, getConnection());
		return groupDAO;
	}

	public synchronized GroupAccessControlDAO getGroupAccessControlDAO() {
		if (groupAccessControlDAO != null) {
			return groupAccessControlDAO;
		}
		
		groupAccessControlDAO = new GroupAccessControlDAO(this, getConnection());
		registerClosable(groupAccessControlDAO);
		return groupAccessControlDAO;
	}

	public synchronized GroupAccessRoleDAO getGroupAccessRoleDAO() {
		if (groupAccessRoleDAO != null) {
			return groupAccessRoleDAO;
		}
		
		groupAccessRoleDAO = new GroupAccessRoleDAO(this, getConnection());
		return groupAccessRoleDAO;
	}

	public synchronized HierarchyNodeDAO getHierarchyNodeDAO() {
		if (hierarchyNodeDAO != null) {
			return hierarchyNodeDAO;
		}
		
		hierarchyNodeDAO = new HierarchyNodeDAO(this, getConnection());
		registerClosable(hierarchyNodeDAO);
		return hierarchyNodeDAO;
	}

	public synchronized HierarchyNodeAccessRuleDAO getHierarchyNodeAccessRuleDAO() {
		if (hierarchyNodeAccessRuleDAO != null) {
			return hierarchyNodeAccessRuleDAO;
		}
		
		hierarchyNodeAccessRuleDAO = new HierarchyNodeAccessRuleDAO(this, getConnection());
		return hierarchyNodeAccessRuleDAO;
	}

	public synchronized IPZoneDAO getIPZoneDAO() {
		if (ipZoneDAO != null) {
			return ipZoneDAO;
		}
		
		ipZoneDAO = new IPZoneDAO(getConnection());
		return ipZoneDAO;
	}

	public synchronized KeyStoreDAO getKeyStoreDAO() {
		if (keyStoreDAO != null) {
			return keyStoreDAO;
		}
		
		keyStoreDAO = new KeyStoreDAO(getConnection());
		registerClosable(keyStoreDAO);
		return keyStoreDAO;
	}

	public synchronized MembershipDAO getMembershipDAO() {
		if (membershipDAO != null) {
			return membershipDAO;
		}
		
		membershipDAO = new MembershipDAO(this, getConnection());
		registerClosable(membershipDAO);
		return membershipDAO;
	}

	public synchronized PasswordRestrictionDAO getPasswordRestrictionDAO() {
		if (passwordRestrictionDAO != null) {
			return passwordRestrictionDAO;
		}
		
		passwordRestrictionDAO = new PasswordRestrictionDAO(getConnection());
		return passwordRestrictionDAO;
	}

	public synchronized RestrictedAccessRequestDAO getRestrictedAccessRequestDAO() {
		if (restrictedAccessRequestDAO != null) {
			return restrictedAccessRequestDAO;
		}
		
		restrictedAccessRequestDAO = new RestrictedAccessRequestDAO(this, getConnection());
		return restrictedAccessRequestDAO;
	}

	public synchronized TamperproofEventLogDAO getTamperproofEventLogDAO() {
		if (tamperproofEventLogDAO != null) {
			return tamperproofEventLogDAO;
		}
		
		tamperproofEventLogDAO = new TamperproofEventLogDAO(this, getConnection());
		return tamperproofEventLogDAO;
	}

	public synchronized UserDAO getUserDAO() {
		if (userDAO != null) {
			return userDAO;
		}
		
		userDAO = new UserDAO(this, getConnection());
		registerClosable(userDAO);
		return userDAO;
	}

	public synchronized UserAccessControlDAO getUserAccessControlDAO() {
		if (userAccessControlDAO != null) {
			return userAccessControlDAO;
		}
		
		userAccessControlDAO = new UserAccessControlDAO(this, getConnection());
		registerClosable(userAccessControlDAO);
		return userAccessControlDAO;
	}

	public synchronized UserAccessRoleDAO getUserAccessRoleDAO() {
		if (userAccessRoleDAO != null) {
			return userAccessRoleDAO;
		}
		
		userAccessRoleDAO = new UserAccessRoleDAO(this, getConnection());
		return userAccessRoleDAO;
	}

	public synchronized UserIPZoneRestrictionDAO getUserIPZoneRestrictionDAO() {
		if (userIPZoneRestrictionDAO != null) {
			return userIPZoneRestrictionDAO;
		}
		
		userIPZoneRestrictionDAO = new UserIPZoneRestrictionDAO(getConnection());
		return userIPZoneRestrictionDAO;
	}
	
	/**
	 * Exceptions from the factory propagate and leave the field null, so a later call tries again.
	 */
	public synchronized DatabaseAbstractionLayer getDatabaseAbstractionLayer()
	throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		if (databaseAbstractionLayer != null) {
			return databaseAbstractionLayer;
		}
		
		databaseAbstractionLayer = DatabaseAbstractionLayerFactory.create(databaseType);
		// The layer uses the same Connection object as the DAOs, so its statements share their
		// transaction.
		databaseAbstractionLayer.setConnection(this.connection);
		return databaseAbstractionLayer;
	}
	
	/**
	 * Returns the value previously stored under the key, or null if there was none; a HashMap also
	 * accepts a null key or value.
	 */
	public synchronized Object cacheValue(String key, Object value) {
		if (cache == null) {
			cache = new HashMap();
		}
		
		return cache.put(key, value);
	}
	
	/**
	 * Null here means that nothing was ever cached, the key is absent, or null was stored under
	 * it; callers cannot tell these cases apart.
	 */
	public synchronized Object getFromCache(String key) {
		if (cache == null) {
			return null;
		}
		return cache.get(key);
	}
}
