/*
 * Integer plugin modes. NONE to FULL are 0 to 3, and CUSTOM to BLOCKED continue from FULL + 2,
 * giving 5, 6, 7 and 8, so 4 is skipped.
 */
package app.plugin;

public interface PluginModes {
	
	public static final int MODE_NONE = 0;
	public static final int MODE_SINGLE = 1;
	public static final int MODE_GROUP = 2;
	public static final int MODE_FULL = 3;
	
	// custom mode
	public static final int MODE_CUSTOM = MODE_FULL + 2;
	// locked mode
	public static final int MODE_LOCKED = MODE_CUSTOM + 1;
	// hide mode
	public static final int MODE_HIDDEN = MODE_LOCKED + 1;
	// block mode
	public static final int MODE_BLOCKED = MODE_HIDDEN + 1;
}
