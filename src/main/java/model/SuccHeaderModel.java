package model;

/**
 * Header row of the topic publish-success list: the published topic, and the teacher whose
 * consulting service the "consult now" button opens (the first recommended teacher, once loaded).
 */
public class SuccHeaderModel {

    private final String topicId;
    private String teacherId;

    public SuccHeaderModel(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
