package app.teacher.callback;

import com.talvavan.teacherbase.core.BaseLingJiActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the two callbacks used by the recording answer view. RecordController drives recording:
 * start, stop, pause, resume, cancel, slice index and upload, and the saved-audio path.
 * ActivityBridge gives the host activity and the loading, progress, error and retry hooks.
 * getCurrentPath, onAudioPath, onAudioSaved and getActivity are NotNull, so implementers must
 * never return or pass null there.
 */
public interface AnswerViewContract {
    /**
     * DESC：录音视图下的控制调用类；
     */
    interface RecordController {

        /**
         * DESC: 开始录音
         */
        void startRecord();

        /**
         * DESC: 停止录音
         */
        void stopRecord();

        /**
         * DESC: 录音切片数量
         *
         * @param index 录音切片位置
         */
        void onSliceIndex(int index);

        /**
         * DESC: 录音切片上传
         *
         * @param index 录音切片位置
         * @param src   录音保存文件路径
         */
        void onSliceUpload(int index, @Nullable String src);

        /**
         * DESC: 是否正在录制中
         */
        boolean isRecording();

        /**
         * DESC: 暂停录音
         */
        void pauseRecord();

        /**
         * DESC: 恢复录音
         */
        void resumeRecord();

        /**
         * DESC: 取消录音
         */
        void cancelRecord();

        /**
         * DESC: 获取当前录音路径
         */
        @NotNull
        String getCurrentPath();

        /**
         * DESC: 录音路径回调
         */
        void onAudioPath(@NotNull String src);

        /**
         * DESC: 监听是否录制结束 - 生成录音；
         */
        void onAudioSaved(@NotNull String src);
    }

    /**
     * DESC：录音视图下依赖的Activity调用类；
     */
    interface ActivityBridge {
        /**
         * To get the activity to which arbitrator collaborates
         *
         * @return valid activity instance
         */
        @NotNull
        BaseLingJiActivity getActivity();

        /**
         * Show loading when arbitrator is analyzing
         */
        void showLoading();

        /**
         * Dismiss loading when arbitrator finished analyzing
         */
        void dismissLoading();

        /**
         * Set progress while uploading (named apart from Activity's final setProgress(int), as an
         * Activity implements this interface)
         */
        void setRecordProgress(int progress);

        /**
         * Recording stopped
         */
        void onRecordStop();

        /**
         * Trigger error screen while uploading failed
         */
        void showError();

        /**
         * Trigger voice upload retry
         */
        void onRetry();
    }
}
