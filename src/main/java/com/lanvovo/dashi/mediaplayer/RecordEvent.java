/*
 * Describes one recorder state change. Each factory sets exactly one of the prepared, recording,
 * finished, failed or stopped flags. Only finished events carry a file name, path, duration and
 * autoStop, and only failed events carry the error. Fields a factory does not set keep their
 * defaults: null, zero or false. There are no setters, so an event does not change after creation,
 * and RecordObserver reads the flags to pick a callback.
 */
package com.lanvovo.dashi.mediaplayer;

public class RecordEvent {
    private Throwable error;

    private String fileName;

    private String filePath;

    /**
     * Length in whole seconds, at least 1, as rounded by ProgressRunnable.
     */
    private int duration;

    /**
     * True when the recording was ended by loadAssetPath, which passes deleteCurrent as true.
     */
    private boolean autoStop;

    private boolean prepared = false;

    private boolean recording = false;

    private boolean finished = false;

    private boolean failed = false;

    private boolean stopped = false;

    public static RecordEvent ofError(Throwable e) {
        RecordEvent event = new RecordEvent();
        event.failed = true;
        event.error = e;
        return event;
    }

    public static RecordEvent ofFinished(String fileName, String filePath, int duration, boolean autoStop) {
        RecordEvent event = new RecordEvent();
        event.fileName = fileName;
        event.finished = true;
        event.filePath = filePath;
        event.duration = duration;
        event.autoStop = autoStop;
        return event;
    }

    public static RecordEvent ofPrepared() {
        RecordEvent event = new RecordEvent();
        event.prepared = true;
        return event;
    }

    public static RecordEvent ofStopped() {
        RecordEvent event = new RecordEvent();
        event.stopped = true;
        return event;
    }

    public static RecordEvent ofRecording() {
        RecordEvent event = new RecordEvent();
        event.recording = true;
        return event;
    }

    public int getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public Throwable getError() {
        return error;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isAutoStop() {
        return autoStop;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isRecording() {
        return recording;
    }
}
