/*
 * Holds a GroupUser with an enabled flag, built by chained setters that return this; until set,
 * the user is null and the flag is false.
 */
package app.groupchat;

import com.lanvovo.dashi.livestream.model.GroupUser;

public class GroupUserOptions {

    private GroupUser groupUser;

    private boolean enabled;

    public GroupUser getGroupUser() {
        return groupUser;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public GroupUserOptions setGroupUser(GroupUser groupUser) {
        this.groupUser = groupUser;
        return this;
    }

    public GroupUserOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
