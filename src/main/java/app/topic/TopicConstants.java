/*
 * Shared constants for the topic feature. The outer class holds a request code and a re-edit flag
 * key. Three nested classes group extra keys for passing user, topic and answer data, action
 * strings announcing topic and answer events, and the form field names for a file upload.
 */
package app.topic;

public class TopicConstants {

    /**
     * Request code used when starting an edit screen; a result handler must compare against this
     * same value.
     */
    public static final int editRequestCode = 9;
    /**
     * Key for a flag marking that an answer is being edited again rather than written new.
     */
    public static final String answerEditAgainKey = "topic_answer_is_edit_again";

    /**
     * Every key here carries the "extra_" prefix; the content keys split into plain and HTML
     * variants, and either one can be read.
     */
    public static class TopicExtras {
        public static final String userIsFollow = "extra_user_is_follow";
        public static final String userId = "extra_user_id";
        public static final String topicId = "extra_topic_id";
        public static final String title = "extra_title";
        public static final String description = "extra_description";
        public static final String topicPublishParams = "extra_topic_publish_params";
        public static final String topicDetail = "extra_topic_detail";
        public static final String topicAnswerId = "extra_topic_answer_id";
        public static final String topicAnswerLike = "extra_topic_answer_like";
        public static final String topicAnswerContent = "extra_topic_answer_content";
        public static final String topicAnswerContentWithHtml = "extra_topic_answer_content_with_html";
        public static final String topicIsFollow = "extra_topic_is_follow";
        public static final String collectType = "extra_collect_type";

    }

    /**
     * Action strings, each prefixed with "action_", naming a success event for a user follow
     * change, for a topic being published, followed, deleted or edited, and for an answer being
     * added, liked, deleted or edited.
     */
    public static class TopicActions {
        public static final String modifyFollowUserState = "action_modify_follow_user_state";

        public static final String topicPublishSuccess = "action_topic_publish_success";
        public static final String topicFollowSuccess = "action_topic_follow_success";
        public static final String topicDeleteSuccess = "action_topic_delete_success";
        public static final String topicEditSuccess = "action_topic_edit_success";

        public static final String topicAnswerAddSuccess = "action_topic_answer_add_success";
        public static final String topicAnswerLikeSuccess = "action_topic_answer_like_success";
        public static final String topicAnswerDeleteSuccess = "action_topic_answer_delete_success";
        public static final String topicAnswerEditSuccess = "action_topic_answer_edit_success";

    }

    /**
     * Multipart form field names; "Filedata" keeps its capital F, and field names are compared
     * exactly.
     */
    public static class UploadKeys {
        public static final String fileNameField = "filename";
        public static final String fileDataField = "Filedata";
    }
}
