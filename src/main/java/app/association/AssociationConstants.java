/*
 * Shared bundle extra key names and a 60000 ms (60 s) timeout for the association module.
 */
package app.association;

/**
 * @describe 通用类
 */
public interface AssociationConstants {

    interface ExtraKeys {
        String ROOM_ID = "ROOM_ID";
        String GROUP_IM_ID = "GROUP_IM_ID";
        String SELECT_REPORT_TAG = "SELECT_REPORT_TAG";
    }

    long TIMEOUT_MS = 60000L;
}
