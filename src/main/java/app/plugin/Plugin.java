/*
 * Contract for plugins: load and unload hooks, plus int icon, name and priority.
 */
package app.plugin;

import android.content.Context;

public interface Plugin {
	
	public void onLoad(Context context);
	public void onUnload(Context context);
	
	public int getIcon();
	public int getName();
	public int getPriority();
}
