/*
 * Holds one star gift price option as parsed with Gson from keys coin, coin_desc, duration, icon,
 * id, number and description. It also carries a select flag that has no serialized name. The
 * fragment and RechargeStarViewBinder use this flag to mark the chosen option. The class is
 * Serializable so instances can be passed between components.
 */
package com.lanvovo.dashi.pay.internal.live.star.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StarGiftPriceModel  implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -179502477847340957L;

    @SerializedName("coin")
    private int coin;
    @SerializedName("coin_desc")
    private String coinDesc;
    @SerializedName("duration")
    private int duration;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    @SerializedName("number")
    private int number;
    @SerializedName("description")
    private String description;

    /**
     * Defaults to false. The fragment sets it on the first loaded item, and the binder moves it on
     * each click and binds the cell background from it.
     */
    private boolean select;

    /**
     * The binder shows this value after "×", formatted by TimeUtils.formatCountWan.
     */
    public int getCoin() {
        return coin;
    }

    public String getCoinDesc() {
        return coinDesc;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Displayed through the pay_star_plus string, also formatted by formatCountWan.
     */
    public int getNumber() {
        return number;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
