package com.lanvovo.dashi.teachermediaplayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the recorder's events ({@link PlayerController#getInfo}): a recording started, was
 * saved, was too short, or failed. The subscription lasts over many recordings.
 */
public abstract class VoiceRecordListener implements Observer<PlayerInfo> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PlayerInfo info) {
        if (info.getError() != null) {
            onError(info.getError());
        } else if (info.getStatus() == MediaRecorderStatusEnum.RECORDING) {
            onRecordStart();
        } else if (info.getStatus() == MediaRecorderStatusEnum.FINISH) {
            if (info.isTooShort()) {
                onRecordShort();
            } else {
                onRecordFinish(info.getVoiceId(), info.getPath(), info.getSeconds(), false);
            }
        }
    }

    @Override
    public void onComplete() {
    }

    public void onRecordStart() {
    }

    /**
     * @param isUpload whether the file was uploaded already (never by the recorder itself)
     */
    public void onRecordFinish(String voiceId, String path, int second, boolean isUpload) {
    }

    public void onRecordShort() {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
