package com.lanvovo.dashi.live.room.widget.toolbox;

/**
 * The tool box's shared countdown state: the reward and service-recommend tools can't be used again
 * until their restore time (epoch ms); their rings keep the progress reached so a rebind resumes it.
 */
public class ToolBoxDataModel {
    private long rewardRestoreTime;
    private boolean rewardCountDown;
    private int rewardProgress;
    private long serverRecommendRestoreTime;
    private boolean serverRecommendCountDown;
    private int serverRecommendProgress;

    public long getRewardRestoreTime() {
        return rewardRestoreTime;
    }

    public void setRewardRestoreTime(long rewardRestoreTime) {
        this.rewardRestoreTime = rewardRestoreTime;
    }

    public boolean isRewardCountDown() {
        return rewardCountDown;
    }

    public void setRewardCountDown(boolean rewardCountDown) {
        this.rewardCountDown = rewardCountDown;
    }

    public int getRewardProgress() {
        return rewardProgress;
    }

    public void setRewardProgress(int rewardProgress) {
        this.rewardProgress = rewardProgress;
    }

    public long getServerRecommendRestoreTime() {
        return serverRecommendRestoreTime;
    }

    public void setServerRecommendRestoreTime(long serverRecommendRestoreTime) {
        this.serverRecommendRestoreTime = serverRecommendRestoreTime;
    }

    public boolean isServerRecommendCountDown() {
        return serverRecommendCountDown;
    }

    public void setServerRecommendCountDown(boolean serverRecommendCountDown) {
        this.serverRecommendCountDown = serverRecommendCountDown;
    }

    public int getServerRecommendProgress() {
        return serverRecommendProgress;
    }

    public void setServerRecommendProgress(int serverRecommendProgress) {
        this.serverRecommendProgress = serverRecommendProgress;
    }
}
