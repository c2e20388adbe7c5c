/*
 * One page of goods from a JSON response: the GoodsModel list under "list" and its Pager under
 * "pager", held in public fields with no accessors.
 */
package com.lanvovo.dashi.answer.teacher.recommend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class RecommendGoodModel implements Serializable {

    private static final long serialVersionUID = -6065595049705850091L;

    @Expose
    @SerializedName("list")
    public List<GoodsModel> list;
    @Expose
    @SerializedName("pager")
    public Pager pager;

}
