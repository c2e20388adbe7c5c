package com.lanvovo.dashi.teachermediaplayer;

/**
 * The events of the voice player: the status it went to, for which item.
 */
public final class PlayerEvents {

    private PlayerEvents() {
    }

    public static final class Event {
        private final MediaPlayStatusEnum status;
        private final VoiceMediaItem item;
        private final boolean resumed;

        Event(MediaPlayStatusEnum status, VoiceMediaItem item, boolean resumed) {
            this.status = status;
            this.item = item;
            this.resumed = resumed;
        }

        public MediaPlayStatusEnum getStatus() {
            return status;
        }

        public VoiceMediaItem getItem() {
            return item;
        }

        /**
         * True for PLAYING after a pause.
         */
        public boolean isResumed() {
            return resumed;
        }
    }

    /**
     * A plain listener of the player's status changes.
     */
    public interface Listener {
        void onEvent(Event event);
    }
}
