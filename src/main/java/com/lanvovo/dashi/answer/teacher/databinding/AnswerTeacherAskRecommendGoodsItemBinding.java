/*
 * Binds the layout answer_teacher_ask_recommend_goods_item, a ConstraintLayout with two ImageViews
 * and four TextViews, to typed fields. Both inflate overloads finish in bind, which looks up each
 * child by id in a fixed order. bind creates the instance only when all six children are found, so
 * every field is non-null once construction succeeds.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskRecommendGoodsItemBinding implements ViewBinding {
  /**
   * Root; bind casts the given view to ConstraintLayout, so a different root type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView with id goods_img.
   */
  @NonNull
  public final ImageView goodsImg;

  /**
   * TextView with id goods_income.
   */
  @NonNull
  public final TextView goodsIncome;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Second ImageView, id goods_select, separate from goodsImg.
   */
  @NonNull
  public final ImageView goodsSelect;

  /**
   * TextView with id goods_tag_view.
   */
  @NonNull
  public final TextView goodsTagView;

  private AnswerTeacherAskRecommendGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsImg, @NonNull TextView goodsIncome, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull ImageView goodsSelect,
      @NonNull TextView goodsTagView) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsIncome = goodsIncome;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSelect = goodsSelect;
    this.goodsTagView = goodsTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRecommendGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRecommendGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only lending layout parameters. If attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.answer_teacher_ask_recommend_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRecommendGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is goods_img, goods_income, goods_name, goods_price, goods_select,
      // goods_tag_view. If goods_price and goods_tag_view are both absent, the exception names
      // goods_price.
      id = R.id.goods_img;
      ImageView goodsImg;
      goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_income;
      TextView goodsIncome;
      goodsIncome = ViewBindings.findChildViewById(rootView, id);
      if (goodsIncome == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName;
      goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice;
      goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_select;
      ImageView goodsSelect;
      goodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelect == null) {
        break missingId;
      }

      id = R.id.goods_tag_view;
      TextView goodsTagView;
      goodsTagView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagView == null) {
        break missingId;
      }

      return new AnswerTeacherAskRecommendGoodsItemBinding((ConstraintLayout) rootView, goodsImg,
          goodsIncome, goodsName, goodsPrice, goodsSelect, goodsTagView);
    }
    // Resolves the int id to a resource name so the message shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
