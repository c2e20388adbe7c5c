package app.topic.model;

/**
 * The like card under an answer: its like count (kept as the text shown) and whether the user
 * liked or disliked (踩) it.
 */
public class AnswerModel {
    private String id;
    private String likeCount;
    private boolean liked;
    private boolean cai;
    private boolean suggest;
    private boolean teacherPublish;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isDisliked() {
        return cai;
    }

    public void setDisliked(boolean disliked) {
        this.cai = disliked;
    }

    public void setCai(boolean cai) {
        this.cai = cai;
    }

    public boolean isSuggest() {
        return suggest;
    }

    public boolean isTeacherPublish() {
        return teacherPublish;
    }

    public void setTeacherPublish(boolean teacherPublish) {
        this.teacherPublish = teacherPublish;
    }
}
