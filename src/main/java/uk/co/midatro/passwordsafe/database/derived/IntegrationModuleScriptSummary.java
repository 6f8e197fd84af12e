/*
 * An integration script's id, name, script text, module name and active flag. Equality and hashing
 * use the script id and the script text. Sorting uses the name and then the script id.
 */
package uk.co.midatro.passwordsafe.database.derived;

public class IntegrationModuleScriptSummary implements Comparable
{
    private String moduleName;
    private String scriptId;
    private String name;
    private String script;
    private boolean active;
    
    public IntegrationModuleScriptSummary(String scriptId, String name, String script, String moduleName,
        boolean active)
    {
        this.scriptId = scriptId;
        this.name = name;
        this.script = script;
        this.moduleName = moduleName;
        this.active = active;
    }
    
    public boolean isActive()
    {
        return active;
    }
    
    public String getModuleName()
    {
        return moduleName;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getScriptId()
    {
        return scriptId;
    }
    
    public int hashCode()
    {
        // Objects that are equal share scriptId and script, so they get the same OR of the two
        // hash codes.
        return scriptId.hashCode() | script.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        if(obj instanceof IntegrationModuleScriptSummary)
        {
            IntegrationModuleScriptSummary o = (IntegrationModuleScriptSummary) obj;
            // The name, moduleName and active flag play no part in equality.
            return(o.script.equals(script) && o.scriptId.equals(scriptId));
        }
        return false;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o)
    {
        // The order ignores the script text, so in a sorted set two summaries with the same name
        // and scriptId collapse into one even when their scripts differ.
        if(o instanceof IntegrationModuleScriptSummary)
        {
            IntegrationModuleScriptSummary cms = (IntegrationModuleScriptSummary) o;
            if(!cms.name.equals(name))
            {
                return name.compareTo(cms.name);
            }
            else if(!cms.scriptId.equals(scriptId))
            {
                return scriptId.compareTo(cms.scriptId);
            }
            else
            {
                return 0;
            }
        }
        // Any object of another type gets a negative result, which sorts this summary before it.
        return Integer.MIN_VALUE;
    }
}
