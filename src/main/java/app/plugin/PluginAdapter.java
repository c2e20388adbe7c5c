/*
 * Abstract Plugin base that adds an optional onStateChanged hook, which does nothing by default.
 */
package app.plugin;

import android.content.Context;

public abstract class PluginAdapter implements Plugin {
	public void onStateChanged(Context context, int mode) {}
}
