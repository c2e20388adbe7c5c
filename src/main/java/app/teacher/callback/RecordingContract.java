package app.teacher.callback;

import com.talvavan.fmrecord.model.RecordSliceItemModel;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

import org.jetbrains.annotations.NotNull;

/**
 * RecordListener carries recorder state and events: paused and active flags, slice start and end,
 * volume, progress, file ready, upload failure and cancel. RecordView is what the controller
 * updates on screen. onVolumeChanged delivers a float, while updateVolume takes a double.
 */
public interface RecordingContract {
    /* 录音抽象类 */
    interface RecordListener {
        /**
         * DESC：获取录音是否暂停中；
         */
        boolean isPaused();

        /**
         * DESC：获取录音是否启用中；
         */
        boolean isRecordingActive();

        /**
         * DESC: 获取录音切片类型
         *
         * @param recordSliceItemModel 录音切片
         */
        void onSliceStart(@NotNull RecordSliceItemModel recordSliceItemModel);

        /**
         * 初始化录音动画
         */
        void onVolumeChanged(float volume);

        /**
         * 开始录制
         */
        void onRecordStart();

        /**
         * DESC: 切片录音上传进度
         *
         * @param slicePosition 当前切片持续时长
         */
        void onProgress(int slicePosition);

        /**
         * 停止录制（取消录制）
         */
        void onRecordStop();

        /**
         * DESC:生成录音文件
         *
         * @param path 录音本地保存路径
         */
        void onFileReady(@NotNull String path);

        /**
         * DESC: 录音切片结束
         *
         * @param item 当前切片位置
         */
        void onSliceEnd(@NotNull RecordSliceItemModel item);

        /**
         * DESC: 切片录音上传失败
         */
        void onUploadFailed(@NotNull String message);

        /**
         * 取消录制
         */
        void onRecordCancel();
    }

    /* 控制录音视图 */
    interface RecordView {
        /**
         * 开始录音
         */
        void showRecordStart();

        /**
         * Get the activity to which controller collaborates
         *
         * @return valid activity instance
         */
        @NotNull
        BaseLingJiActivity getActivity();

        /**
         * 停止录音
         */
        void showRecordStop();

        /**
         * 录音动画
         */
        void updateVolume(double volume);

        /**
         * 修改切片进度
         */
        void updateSliceProgress(int position, int progress);
    }
}
