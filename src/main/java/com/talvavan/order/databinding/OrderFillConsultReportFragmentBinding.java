/*
 * Connects every widget of the order_fill_consult_report_fragment layout to a typed field, so
 * callers can reach each one without doing their own lookups. Both inflate overloads build the
 * view tree with a LinearLayout root and pass it to bind. bind looks up 45 required IDs beneath
 * that root in a fixed order. It stops at the first one that is absent and reports it, and it
 * calls the private constructor only when every lookup succeeds. The binding holds references into
 * the live view tree, so any change made through a field shows up in the displayed layout.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.order.R;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

/**
 * 解读报告提交
 */
public final class OrderFillConsultReportFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so the top element of the
     * layout must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Bound from R.id.constraint_layout_goods_item. Like every public view field here it is final
     * and non-null, because bind throws before construction whenever a lookup returns null.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutGoodsItem;

    /**
     * 推荐商品
     */
    @NonNull
    public final ConstraintLayout constraintLayoutRecommend;

    /**
     * 报告预览
     */
    @NonNull
    public final ConstraintLayout constraintLayoutReportPreview;

    /**
     * 老师
     */
    @NonNull
    public final ConstraintLayout constraintLayoutTeacher;

    /**
     * 老师解读
     */
    @NonNull
    public final ConstraintLayout constraintLayoutTeacherExplain;

    /**
     * 老师建议
     */
    @NonNull
    public final ConstraintLayout constraintLayoutTeacherSuggest;

    /**
     * 用户
     */
    @NonNull
    public final ConstraintLayout constraintLayoutUser;

    /**
     * Bound from R.id.count_group as a ConstraintLayout Group, a helper that controls the
     * visibility of the views it references rather than showing content of its own.
     */
    @NonNull
    public final Group countGroup;

    /**
     * 老师建议
     */
    @NonNull
    public final EditText etTeacherAdvise;

    /**
     * 老师点拨
     */
    @NonNull
    public final EditText etTeacherExplain;

    /**
     * 标签
     */
    @NonNull
    public final TagFlowLayout flTag;

    /**
     * 等级图标
     */
    @NonNull
    public final ImageView ivLevel;

    /**
     * 底部
     */
    @NonNull
    public final LinearLayout llBottom;

    /**
     * 产品图片
     */
    @NonNull
    public final RCImageView rivGoodsImage;

    /**
     * 用户头像
     */
    @NonNull
    public final RCImageView rivHead;

    /**
     * 老师头像
     */
    @NonNull
    public final RCImageView rivTeacherHead;

    /**
     * 重选
     */
    @NonNull
    public final TextView tvChoiceAgain;

    /**
     * 选择/编辑
     */
    @NonNull
    public final TextView tvChoiceGoods;

    /**
     * 时间结束
     */
    @NonNull
    public final TextView tvEndTime;

    /**
     * 结束时间标题
     */
    @NonNull
    public final TextView tvEndTimeTitle;

    /**
     * Bound from R.id.tv_explain_num; the field only exposes the view, so whatever text it shows
     * is set by the code holding this binding.
     */
    @NonNull
    public final TextView tvExplainNum;

    /**
     * 商品名称
     */
    @NonNull
    public final TextView tvGoodsName;

    /**
     * 用户名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Bound from R.id.tv_order_num; the goods item binding looks up the same ID name, but each
     * binding searches only beneath its own root, so the two never share a view.
     */
    @NonNull
    public final TextView tvOrderNum;

    /**
     * 商品价格
     */
    @NonNull
    public final TextView tvOrderPrice;

    /**
     * Bound from R.id.tv_order_red_price, found by the same kind of lookup in bind as the fields
     * around it.
     */
    @NonNull
    public final TextView tvOrderRedPrice;

    /**
     * 预览报告
     */
    @NonNull
    public final TextView tvPreview;

    /**
     * 推荐的商品
     */
    @NonNull
    public final TextView tvRecommend;

    /**
     * 服务时间预览
     */
    @NonNull
    public final TextView tvServerTimePreview;

    /**
     * Bound from R.id.tv_service_name; this field and the two fields below come from three
     * distinct IDs and are looked up in the order they are declared.
     */
    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvServiceNamePreview;

    @NonNull
    public final TextView tvServiceNameTitle;

    /**
     * tvStar, tvStar1 and tvStar2 are bound from tv_star, tv_star1 and tv_star2 respectively, each
     * as a plain TextView.
     */
    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvStar1;

    @NonNull
    public final TextView tvStar2;

    /**
     * 开始时间
     */
    @NonNull
    public final TextView tvStartTime;

    /**
     * Bound from R.id.tv_start_time_title, which bind looks up directly after tv_start_time.
     */
    @NonNull
    public final TextView tvStartTimeTitle;

    /**
     * 建议
     */
    @NonNull
    public final TextView tvSuggestNum;

    /**
     * 提交报告
     */
    @NonNull
    public final TextView tvSumbit;

    /**
     * 老师建议
     */
    @NonNull
    public final TextView tvTeacherAdviseTitle;

    /**
     * 老师解读
     */
    @NonNull
    public final TextView tvTeacherExplainTitle;

    /**
     * 老师名称
     */
    @NonNull
    public final TextView tvTeacherName;

    /**
     * Bound from R.id.tv_teacher_recommond_title, with the ID spelled exactly as it is in the
     * layout resource.
     */
    @NonNull
    public final TextView tvTeacherRecommondTitle;

    /**
     * 使用当前解读报告
     */
    @NonNull
    public final TextView tvUseResport;

    /**
     * 空
     */
    @NonNull
    public final View viewEmpty;

    private OrderFillConsultReportFragmentBinding(@NonNull LinearLayout root,
                                                  @NonNull ConstraintLayout constraintLayoutGoodsItem,
                                                  @NonNull ConstraintLayout constraintLayoutRecommend,
                                                  @NonNull ConstraintLayout constraintLayoutReportPreview,
                                                  @NonNull ConstraintLayout constraintLayoutTeacher,
                                                  @NonNull ConstraintLayout constraintLayoutTeacherExplain,
                                                  @NonNull ConstraintLayout constraintLayoutTeacherSuggest,
                                                  @NonNull ConstraintLayout constraintLayoutUser,
                                                  @NonNull Group countGroup, @NonNull EditText etTeacherAdvise,
                                                  @NonNull EditText etTeacherExplain, @NonNull TagFlowLayout flTag,
                                                  @NonNull ImageView ivLevel, @NonNull LinearLayout llBottom,
                                                  @NonNull RCImageView rivGoodsImage, @NonNull RCImageView rivHead,
                                                  @NonNull RCImageView rivTeacherHead, @NonNull TextView tvChoiceAgain,
                                                  @NonNull TextView tvChoiceGoods, @NonNull TextView tvEndTime,
                                                  @NonNull TextView tvEndTimeTitle, @NonNull TextView tvExplainNum,
                                                  @NonNull TextView tvGoodsName, @NonNull TextView tvName,
                                                  @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice,
                                                  @NonNull TextView tvOrderRedPrice, @NonNull TextView tvPreview,
                                                  @NonNull TextView tvRecommend,
                                                  @NonNull TextView tvServerTimePreview,
                                                  @NonNull TextView tvServiceName,
                                                  @NonNull TextView tvServiceNamePreview,
                                                  @NonNull TextView tvServiceNameTitle, @NonNull TextView tvStar,
                                                  @NonNull TextView tvStar1, @NonNull TextView tvStar2,
                                                  @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTitle,
                                                  @NonNull TextView tvSuggestNum, @NonNull TextView tvSumbit,
                                                  @NonNull TextView tvTeacherAdviseTitle,
                                                  @NonNull TextView tvTeacherExplainTitle,
                                                  @NonNull TextView tvTeacherName,
                                                  @NonNull TextView tvTeacherRecommondTitle,
                                                  @NonNull TextView tvUseResport, @NonNull View viewEmpty) {
        // Stores references only; the views remain part of the tree under root, and the binding
        // sees any later change made to them.
        this.root = root;
        this.constraintLayoutGoodsItem = constraintLayoutGoodsItem;
        this.constraintLayoutRecommend = constraintLayoutRecommend;
        this.constraintLayoutReportPreview = constraintLayoutReportPreview;
        this.constraintLayoutTeacher = constraintLayoutTeacher;
        this.constraintLayoutTeacherExplain = constraintLayoutTeacherExplain;
        this.constraintLayoutTeacherSuggest = constraintLayoutTeacherSuggest;
        this.constraintLayoutUser = constraintLayoutUser;
        this.countGroup = countGroup;
        this.etTeacherAdvise = etTeacherAdvise;
        this.etTeacherExplain = etTeacherExplain;
        this.flTag = flTag;
        this.ivLevel = ivLevel;
        this.llBottom = llBottom;
        this.rivGoodsImage = rivGoodsImage;
        this.rivHead = rivHead;
        this.rivTeacherHead = rivTeacherHead;
        this.tvChoiceAgain = tvChoiceAgain;
        this.tvChoiceGoods = tvChoiceGoods;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvExplainNum = tvExplainNum;
        this.tvGoodsName = tvGoodsName;
        this.tvName = tvName;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderRedPrice = tvOrderRedPrice;
        this.tvPreview = tvPreview;
        this.tvRecommend = tvRecommend;
        this.tvServerTimePreview = tvServerTimePreview;
        this.tvServiceName = tvServiceName;
        this.tvServiceNamePreview = tvServiceNamePreview;
        this.tvServiceNameTitle = tvServiceNameTitle;
        this.tvStar = tvStar;
        this.tvStar1 = tvStar1;
        this.tvStar2 = tvStar2;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvSuggestNum = tvSuggestNum;
        this.tvSumbit = tvSumbit;
        this.tvTeacherAdviseTitle = tvTeacherAdviseTitle;
        this.tvTeacherExplainTitle = tvTeacherExplainTitle;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherRecommondTitle = tvTeacherRecommondTitle;
        this.tvUseResport = tvUseResport;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, not a new view.
        return root;
    }

    @NonNull
    public static OrderFillConsultReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the layout attributes declared on the root have
        // no parent to turn into layout params and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderFillConsultReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that inflate returns the layout's own root
        // rather than the parent. Passing parent still lets the root's layout attributes become
        // layout params suited to that parent.
        View root = inflater.inflate(R.layout.order_fill_consult_report_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so an inflated layout that lacks a required ID fails
        // here in the same way as binding an existing view.
        return bind(root);
    }

    /**
     * Expects rootView to be the root of order_fill_consult_report_fragment. It does no inflating
     * and can bind any view tree that carries these IDs under a LinearLayout root.
     */
    @NonNull
    public static OrderFillConsultReportFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed lookup reports the missing view's ID.
        int id;
        // The labeled block holds the success path. Any break skips the return and falls through
        // to the error code below, with id still naming the lookup that failed.
        missingId: {
            id = R.id.constraint_layout_goods_item;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when nothing carries the ID.
            ConstraintLayout constraintLayoutGoodsItem = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutGoodsItem == null) {
                // The first failure wins: if this view and several later ones are all missing, the
                // exception names only constraint_layout_goods_item.
                break missingId;
            }

            id = R.id.constraint_layout_recommend;
            ConstraintLayout constraintLayoutRecommend = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRecommend == null) {
                break missingId;
            }

            id = R.id.constraint_layout_report_preview;
            ConstraintLayout constraintLayoutReportPreview = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutReportPreview == null) {
                break missingId;
            }

            id = R.id.constraint_layout_teacher;
            ConstraintLayout constraintLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTeacher == null) {
                break missingId;
            }

            id = R.id.constraint_layout_teacher_explain;
            ConstraintLayout constraintLayoutTeacherExplain = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTeacherExplain == null) {
                break missingId;
            }

            id = R.id.constraint_layout_teacher_suggest;
            ConstraintLayout constraintLayoutTeacherSuggest = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTeacherSuggest == null) {
                break missingId;
            }

            id = R.id.constraint_layout_user;
            ConstraintLayout constraintLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutUser == null) {
                break missingId;
            }

            id = R.id.count_group;
            // The result type is inferred from the variable. An ID that exists but belongs to a
            // view of another class therefore throws ClassCastException here, instead of the
            // missing-view error.
            Group countGroup = ViewBindings.findChildViewById(rootView, id);
            if (countGroup == null) {
                break missingId;
            }

            id = R.id.et_teacher_advise;
            EditText etTeacherAdvise = ViewBindings.findChildViewById(rootView, id);
            if (etTeacherAdvise == null) {
                break missingId;
            }

            id = R.id.et_teacher_explain;
            EditText etTeacherExplain = ViewBindings.findChildViewById(rootView, id);
            if (etTeacherExplain == null) {
                break missingId;
            }

            id = R.id.fl_tag;
            // Uses the same inferred cast, so the view at fl_tag must be a TagFlowLayout or a
            // subclass of it.
            TagFlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
            if (flTag == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.riv_goods_image;
            // Must be an RCImageView; a plain ImageView carrying riv_goods_image would pass the
            // null check but fail the cast.
            RCImageView rivGoodsImage = ViewBindings.findChildViewById(rootView, id);
            if (rivGoodsImage == null) {
                break missingId;
            }

            id = R.id.riv_head;
            RCImageView rivHead = ViewBindings.findChildViewById(rootView, id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.riv_teacher_head;
            RCImageView rivTeacherHead = ViewBindings.findChildViewById(rootView, id);
            if (rivTeacherHead == null) {
                break missingId;
            }

            id = R.id.tv_choice_again;
            TextView tvChoiceAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceAgain == null) {
                break missingId;
            }

            id = R.id.tv_choice_goods;
            TextView tvChoiceGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceGoods == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time_title;
            TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_explain_num;
            TextView tvExplainNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExplainNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_red_price;
            TextView tvOrderRedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRedPrice == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_server_time_preview;
            TextView tvServerTimePreview = ViewBindings.findChildViewById(rootView, id);
            if (tvServerTimePreview == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_name_preview;
            TextView tvServiceNamePreview = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNamePreview == null) {
                break missingId;
            }

            id = R.id.tv_service_name_title;
            TextView tvServiceNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_star1;
            TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStar1 == null) {
                break missingId;
            }

            id = R.id.tv_star2;
            TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStar2 == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time_title;
            TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_suggest_num;
            TextView tvSuggestNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestNum == null) {
                break missingId;
            }

            id = R.id.tv_sumbit;
            // Looked up under the ID tv_sumbit exactly as written; renaming the ID in the layout
            // without renaming it here makes every bind fail at this step.
            TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
            if (tvSumbit == null) {
                break missingId;
            }

            id = R.id.tv_teacher_advise_title;
            TextView tvTeacherAdviseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherAdviseTitle == null) {
                break missingId;
            }

            id = R.id.tv_teacher_explain_title;
            TextView tvTeacherExplainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherExplainTitle == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_teacher_recommond_title;
            TextView tvTeacherRecommondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherRecommondTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_resport;
            TextView tvUseResport = ViewBindings.findChildViewById(rootView, id);
            if (tvUseResport == null) {
                break missingId;
            }

            id = R.id.view_empty;
            // Declared as a plain View, so any view class at view_empty is accepted, and only its
            // absence fails the lookup.
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Runs only after all 45 lookups pass. This cast still throws ClassCastException if
            // rootView is not a LinearLayout, so a tree holding the same IDs under another root
            // type passes every lookup and fails only here.
            return new OrderFillConsultReportFragmentBinding((LinearLayout) rootView,
                    constraintLayoutGoodsItem, constraintLayoutRecommend, constraintLayoutReportPreview,
                    constraintLayoutTeacher, constraintLayoutTeacherExplain, constraintLayoutTeacherSuggest,
                    constraintLayoutUser, countGroup, etTeacherAdvise, etTeacherExplain, flTag, ivLevel, llBottom,
                    rivGoodsImage, rivHead, rivTeacherHead, tvChoiceAgain, tvChoiceGoods, tvEndTime,
                    tvEndTimeTitle, tvExplainNum, tvGoodsName, tvName, tvOrderNum, tvOrderPrice, tvOrderRedPrice,
                    tvPreview, tvRecommend, tvServerTimePreview, tvServiceName, tvServiceNamePreview,
                    tvServiceNameTitle, tvStar, tvStar1, tvStar2, tvStartTime, tvStartTimeTitle, tvSuggestNum,
                    tvSumbit, tvTeacherAdviseTitle, tvTeacherExplainTitle, tvTeacherName, tvTeacherRecommondTitle,
                    tvUseResport, viewEmpty);
        }
        // Reached only through a break. id holds the ID that failed, and getResourceName turns it
        // into the package:type/entry form, so a missing tv_sumbit is reported with a name ending
        // in id/tv_sumbit.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind uncaught and so also ends both inflate overloads; no partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
