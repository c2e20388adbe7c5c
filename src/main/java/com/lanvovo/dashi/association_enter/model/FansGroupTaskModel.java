package com.lanvovo.dashi.association_enter.model;

import java.io.Serializable;
import java.util.List;

/**
 * A member's fans group page: the group, the member's level and the tasks that raise it.
 */
public class FansGroupTaskModel implements Serializable {
    private static final long serialVersionUID = -7393606284430153287L;
    private FansGroupItemModel group;
    private FansGroupUserModel user;
    private FansGroupUserListModel users;
    private List<TaskModel> task;

    public FansGroupItemModel getGroup() {
        return group;
    }

    public FansGroupUserModel getUser() {
        return user;
    }

    public FansGroupUserListModel getUsers() {
        return users;
    }

    public List<TaskModel> getTask() {
        return task;
    }

    public static class TaskModel implements Serializable {
        private static final long serialVersionUID = 4409211356617049017L;
        private String title;
        private String desc;
        private String action;
        private int status;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getAction() {
            return action;
        }

        /**
         * 1 when the task is done.
         */
        public int getStatus() {
            return status;
        }
    }
}
