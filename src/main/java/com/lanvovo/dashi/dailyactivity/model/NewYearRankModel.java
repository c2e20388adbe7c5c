/*
 * Banner that carries rank data: a rank read from "rank" and a star-teacher flag stored as an int
 * under "is_star_teacher".
 */
package com.lanvovo.dashi.dailyactivity.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel;

public class NewYearRankModel extends BannerModel.Banner
{

    private static final long serialVersionUID = 4884588597987921311L;

    @SerializedName("is_star_teacher")
    private int isStarTeacher;
    private int rank;

    public int getIsStarTeacher()
    {
        return isStarTeacher;
    }

    public int getRank()
    {
        return rank;
    }

    /**
     * True only when the flag is exactly 1. A value of 0, a value of 2 and a missing key (which
     * gives 0) all return false.
     */
    public boolean isStar()
    {
        return this.getIsStarTeacher() == 1 ? true : false;
    }

    public void setIsStarTeacher(int isStarTeacher)
    {
        this.isStarTeacher = isStarTeacher;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
    }
}
