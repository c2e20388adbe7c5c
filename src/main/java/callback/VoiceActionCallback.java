package callback;

/**
 * Actions of a voice answer in a list: its url arrived, a page of it is to be loaded from a
 * progress, or it is to be played.
 */
public interface VoiceActionCallback {

    void onVoiceUrl(String url);

    void onLoadPage(String audioId, int progress);

    void onPlay(String audioId);
}
