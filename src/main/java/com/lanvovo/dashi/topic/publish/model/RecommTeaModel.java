package com.lanvovo.dashi.topic.publish.model;

import com.lanvovo.dashi.service.login.User;

/**
 * A teacher recommended after publishing a topic, and whether they were invited to answer it.
 */
public class RecommTeaModel {
    private final User teacher;
    private boolean invitation;

    public RecommTeaModel(User teacher, boolean invitation) {
        this.teacher = teacher;
        this.invitation = invitation;
    }

    public User getTeacher() {
        return teacher;
    }

    public boolean isInvitation() {
        return invitation;
    }

    public void setInvitation(boolean invitation) {
        this.invitation = invitation;
    }
}
