/*
 * Holds one process-wide build mode (debug, release or distribution) in a lazily created
 * singleton. The mode reads as distribution until setBuildSettingType is called, and that call
 * also marks it as set.
 */
package net.daum.mf.common;

public final class BuildSettings {
	public static final int BUILD_SETTINGS_TYPE_DEBUG = 0;
	public static final int BUILD_SETTINGS_TYPE_RELEASE = 100;
	public static final int BUILD_SETTINGS_TYPE_DISTRIBUTION = 200;
	
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private volatile static BuildSettings instance;

    private int buildSettingType = BUILD_SETTINGS_TYPE_DISTRIBUTION;
    private boolean alreadySet = false;

    private BuildSettings() {}

    public static BuildSettings getInstance() {
        if (instance == null) { 
            synchronized (BuildSettings.class) { 
                if (instance == null) { 
                    instance = new BuildSettings ();
                }
            }
        }
        
        return instance;
    }
    
    public boolean isDebug() {
    	return (buildSettingType == BUILD_SETTINGS_TYPE_DEBUG);
    }

    public boolean isRelease() {
        return (buildSettingType == BUILD_SETTINGS_TYPE_RELEASE);
    }

    public boolean isDistribution() {
        return (buildSettingType == BUILD_SETTINGS_TYPE_DISTRIBUTION);
    }
    
    /**
     * Any type other than distribution counts as dev, including a value that matches none of the
     * three constants.
     */
    public boolean isDev() {
    	return (!isDistribution());
    }
    
    public boolean isSet() {
        return alreadySet;
    }

    public int getBuildSettingType() {
        return buildSettingType;
    }

    /**
     * The value is not checked; a later call overwrites it and isSet stays true.
     */
    public void setBuildSettingType(int buildSettingType) {
        this.buildSettingType = buildSettingType;
        alreadySet = true;
    }
    
    @Override
    public String toString() {
    	StringBuilder builder = new StringBuilder("build settings (");
    	// A type matching no constant leaves the text unclosed, as "build settings (".
    	if(isDebug()) builder.append("Debug)");
    	else if(isRelease()) builder.append("Release)");
    	else if(isDistribution()) builder.append("Distribution)");
    	return builder.toString();
    }
}
