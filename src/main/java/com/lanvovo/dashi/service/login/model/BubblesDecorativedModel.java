package com.lanvovo.dashi.service.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Decoration images for a chat bubble: one per corner plus top and bottom. Gson fills each field
 * from its snake_case key. A missing key leaves that field null, so callers must check each
 * position on its own.
 */
public class BubblesDecorativedModel implements Serializable {


    /**
     * Fixed serial version, so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1223920769139966051L;

    /**
     * 左上角挂饰图
     */
    @Expose
    @SerializedName("left_top")
    private String leftTop;

    /**
     * 右上角挂饰图
     */
    @Expose
    @SerializedName("right_top")
    private String rightTop;

    /**
     * 左下角挂饰图
     */
    @Expose
    @SerializedName("left_bottom")
    private String leftBottom;

    /**
     * 右下角角挂饰图
     */
    @Expose
    @SerializedName("right_bottom")
    private String rightBottom;
    /**
     * 底部挂饰图
     */
    @Expose
    @SerializedName("bottom")
    private String bottom;

    /**
     * 顶部挂饰图
     */
    @Expose
    @SerializedName("top")
    private String top;

    /**
     * 获取左上角挂饰图
     *
     * @return 左上角挂饰图
     */
    public String getLeftTop() {
        return leftTop;
    }

    /**
     * 获取右上角挂饰图
     *
     * @return 右上角挂饰图
     */
    public String getRightTop() {
        return rightTop;
    }

    /**
     * 获取左下角挂饰图
     *
     * @return 左下角挂饰图
     */
    public String getLeftBottom() {
        return leftBottom;
    }

    /**
     * 获取右下角挂饰图
     *
     * @return 右下角挂饰图
     */
    public String getRightBottom() {
        return rightBottom;
    }

    /**
     * 获取底部挂饰图
     *
     * @return 底部挂饰图
     */
    public String getBottom() {
        return bottom;
    }

    /**
     * 获取顶部挂饰图
     *
     * @return 顶部挂饰图
     */
    public String getTop() {
        return top;
    }

    /**
     * 设置底部挂饰图
     *
     * @param bottom 底部挂饰图
     */
    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    /**
     * 设置左下角挂饰图
     *
     * @param leftBottom 左下角挂饰图
     */
    public void setLeftBottom(String leftBottom) {
        this.leftBottom = leftBottom;
    }

    /**
     * 设置左上角挂饰图
     *
     * @param leftTop 左上角挂饰图
     */
    public void setLeftTop(String leftTop) {
        this.leftTop = leftTop;
    }

    /**
     * 设置右下角挂饰图
     *
     * @param rightBottom 右下角挂饰图
     */
    public void setRightBottom(String rightBottom) {
        this.rightBottom = rightBottom;
    }

    /**
     * 设置右上角图
     *
     * @param rightTop 右上角图
     */
    public void setRightTop(String rightTop) {
        this.rightTop = rightTop;
    }

    /**
     * 顶部挂饰图
     *
     * @param top 顶部挂饰图
     */
    public void setTop(String top) {
        this.top = top;
    }
}
