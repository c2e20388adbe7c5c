/*
 * Holds one extra data entry whose int type says what it carries: 1 is a red packet, 2 is a
 * watch-live task countdown and 3 is a vertical ranking banner, as the constants below say. The
 * countdown and the two nested models sit side by side. Nothing here ties a type to the field it
 * fills or checks that type is one of the three codes, so readers must branch on getType
 * themselves. Fields without @SerializedName map, under default Gson settings, to JSON keys equal
 * to their Java names.
 */
package com.lanvovo.dashi.dailyactivity.ad.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

import java.io.Serializable;

public class OtherDataModel implements Serializable
{

    private static final long serialVersionUID = 5051699266035227832L;

    public final static int RED_PACKAGE_TYPE = 1;//红包
    public final static int WATCH_LIVE_TASK_TYPE = 2;//观看直播倒计时
    public final static int TEACHER_RANK_TYPE = 3;//排名竖幅
    /**
     * Any int is accepted. When the key is absent the value is 0, which matches none of the three
     * codes.
     */
    private int type;//1-红包，2-观看直播任务倒计时, 3-排名竖幅

    private int countDownTime;//倒计时

    private RedPackageModel redPackageModel;

    private TeacherRankModel teacherRankModel;

    public int getCountDownTime()
    {
        return countDownTime;
    }

    public RedPackageModel getRedPackageModel()
    {
        return redPackageModel;
    }

    public TeacherRankModel getTeacherRankModel()
    {
        return teacherRankModel;
    }

    public int getType()
    {
        return type;
    }

    public void setCountDownTime(int countDownTime)
    {
        this.countDownTime = countDownTime;
    }

    public void setRedPackageModel(RedPackageModel redPackageModel)
    {
        this.redPackageModel = redPackageModel;
    }

    public void setTeacherRankModel(TeacherRankModel teacherRankModel)
    {
        this.teacherRankModel = teacherRankModel;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Red packet data: a cover string and an endTime long. Both are stored as given, with no unit
     * conversion.
     */
    public static class RedPackageModel implements Serializable
    {
        private static final long serialVersionUID = -8507055855478977555L;
        private String cover;
        private long endTime;

        public String getCover()
        {
            return cover;
        }

        public long getEndTime()
        {
            return endTime;
        }

        public void setCover(String cover)
        {
            this.cover = cover;
        }

        public void setEndTime(long endTime)
        {
            this.endTime = endTime;
        }
    }


    /**
     * Ranking banner data. All fields map to JSON keys by their own names, except actionContent.
     */
    public static class TeacherRankModel implements Serializable
    {
        private static final long serialVersionUID = -2002566199803160472L;
        private String action;
        /**
         * Kept as a raw JsonElement, so the "actioncontent" value can be an object, an array or a
         * primitive and is stored without a fixed type.
         */
        @SerializedName("actioncontent")
        private JsonElement actionContent;
        private String background;
        private String cover;
        private String id;
        private String name;
        private int rank;
        /**
         * Maps to the key "popup" and is false when that key is absent.
         */
        private boolean popup;

        public String getAction()
        {
            return action;
        }

        public JsonElement getActionContent()
        {
            return actionContent;
        }

        public String getBackground()
        {
            return background;
        }

        public String getCover()
        {
            return cover;
        }

        public String getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public int getRank()
        {
            return rank;
        }

        public boolean isPopup()
        {
            return popup;
        }

        public void setAction(String action)
        {
            this.action = action;
        }

        public void setActionContent(JsonElement actionContent)
        {
            this.actionContent = actionContent;
        }

        public void setBackground(String background)
        {
            this.background = background;
        }

        public void setCover(String cover)
        {
            this.cover = cover;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setPopup(boolean popup)
        {
            this.popup = popup;
        }

        public void setRank(int rank)
        {
            this.rank = rank;
        }
    }

}
