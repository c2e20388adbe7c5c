/*
 * Holds a title and description pair for a permission, given either as plain strings or resolved
 * from string resource ids.
 */
package oms.mmc.permissionsutil.entity;

import android.content.Context;

public class PermissionLabel {

	private String title;
	private String description;

	public PermissionLabel(String title, String description) {
		this.title = title;
		this.description = description;
	}

	public PermissionLabel(Context context, int title, int description) {
		// The strings are resolved once here, so the stored text does not change if the resources
		// change later.
		this.title = context.getResources().getString(title);
		this.description = context.getResources().getString(description);
	}

	public String getDescription() {
		return description;
	}

	public String getTitle() {
		return title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
