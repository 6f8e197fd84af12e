/*
 * Collects configuration property names, each paired where given with a string default, plus the
 * allowed code values for the hierarchy rule and empty-folder settings.
 */
package uk.co.midatro.database;

public class Configuration {
    public static final String SMTP_ENABLED_PROPERTY                = "smtp.enabled";
    public static final String SMTP_HOST_PROPERTY                   = "smtphost";
    public static final String SMTP_TO_PROPERTY                     = "smtpto";
    public static final String SMTP_FROM_PROPERTY                   = "smtpfrom";
    public static final String SESSION_TIMEOUT_PROPERTY             = "session.timeout";
    /**
     * The session timeout default exists twice, as the string "30" for string lookups that take a
     * default and as the int 30, so both must change together.
     */
    public static final String SESSION_TIMEOUT_DEFAULT              = "30";
    public static final int    SESSION_TIMEOUT_DEFAULT_INT          = 30;
    public static final String INCLUDE_USER_ON_AUDIT_EMAIL          = "audit.email_user";
    public static final String INCLUDE_USER_ON_AUDIT_EMAIL_DEFAULT  = "n";
    public static final String LOGIN_ATTEMPTS                       = "user.login_attempts";
    public static final String LOGIN_ATTEMPTS_DEFAULT               = "3";
    
    public static final String DEFAULT_LOGIN_ACCESS                 = "user.login_access";
    public static final String DEFAULT_LOGIN_ACCESS_DEFAULT         = "Y";

    public static final String RAR_LIFETIME_PROPERTY                = "rarLifetime";
    public static final String RAR_LIFETIME_DEFAULT                 = "10";

    public static final String DEFAULT_HIERARCHY_ACCESS_RULE        = "hierarchy.default_rule";
    public static final String HIERARCHY_ACCESS_ALLOW               = "A";
    public static final String HIERARCHY_ACCESS_DENY                = "D";
    /**
     * Both the hierarchy default ("A", allow) and the empty-folder default ("Y", hide) refer to
     * their code constants, so changing a code also changes its default.
     */
    public static final String DEFAULT_HIERARCHY_ACCESS_DEFAULT     = HIERARCHY_ACCESS_ALLOW;

    public static final String HIDE_EMPTY_FOLDERS                   = "hierarchy.hide_empty";
    public static final String HIDE_EMPTY_FOLDERS_ON                = "Y";
    public static final String HIDE_EMPTY_FOLDERS_OFF               = "N";
    public static final String HIDE_EMPTY_FOLDERS_DEFAULT           = HIDE_EMPTY_FOLDERS_ON;

    /**
     * Protected so the class cannot be created directly from outside its package but can be
     * subclassed.
     */
    protected Configuration() {
    }
}
