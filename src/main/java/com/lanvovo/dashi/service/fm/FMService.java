package com.lanvovo.dashi.service.fm;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;

import io.reactivex.Observable;

/**
 * 描述：FM播放器相关Service
 *
 */

public interface FMService extends IProvider {
	/**
	 * 初始化播放器
	 *
	 * @param context
	 */
	void initPlayer(Context context);

	/**
	 * 获取播放器状态
	 */
	Object getPlayerState();

	/**
	 * 设置Live current
	 *
	 * @param liveCurrent
	 */
	void setLiveCurrent(FMLiveCurrentModel liveCurrent);

	/**
	 * 设置播放模式
	 *
	 * @param playMode
	 */
	void setPlayMode(int playMode);

	/**
	 * 获取当前播放模式
	 *
	 * @return
	 */
	int getPlayMode();

	/**
	 * 获取当前播放音频索引
	 */
	int getCurrentIndex();

	/**
	 * 通知播放
	 *
	 * @param albumid  专辑id
	 * @param type     专辑type
	 * @param audioId  audioId
	 * @param position 位置
	 */
	void playAudio(String albumid, String type, String audioId, String position);

	/**
	 * 绑定播放服务
	 * @param context
	 */
	void bindPlayerService(Context context);

	/**
	 * The outcome arrives as an Integer through the returned Observable; remove is passed as a String,
	 * not a boolean.
	 */
	Observable<Integer> requestFavorite(Context context, String type, String id, String remove);

	void showToast(String content);

	void openAlbum(FragmentActivity activity, String albumId);

	void saveProgress(String albumid, String audioId);


	/**
	 * TeacherFMView also calls this for its header entry, whose audio id is null, so
	 * implementations can receive only type and teacherUid.
	 */
	void openTeacherAudio(String type, String teacherUid, String audioId);


	void pausePlay();

    void stopPlay();

    void attachActivity(Activity activity);

    void closeFmRoom(Context context);

    Observable<Integer> getFmCount(Context context, String tag, String type, String teacherUid);

    void openFmList(String type, String teacherUid, String audioId);

    void openAlbum(String albumId);

    void playFm(String type, String id, String audioId);

    void playMedia(String type, String audioId);

    void playMedia(Activity activity, String mediaUrl);

    void selectDiscoverTab(int index);
}
