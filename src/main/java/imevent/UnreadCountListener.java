package imevent;

/**
 * Receives how many messages of a conversation are unread.
 */
public interface UnreadCountListener {

    void onUnreadCount(long count);
}
