/*
 * Binds the layout answer_teacher_ask_recommend_goods_fragment to typed fields. Its root is a
 * SoftKeyBoardObserveLayout that contains a ControllerViewPager, an EditText, three TextViews and
 * one plain View. inflate always ends in bind. bind takes the root itself as the layout field
 * rather than looking it up, then requires all six children by id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.ControllerViewPager;
import com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout;

public final class AnswerTeacherAskRecommendGoodsFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same object that the layout field holds.
   */
  @NonNull
  private final SoftKeyBoardObserveLayout rootView;

  /**
   * Not a child lookup: bind fills it by casting the root, so it can never be reported as missing.
   */
  @NonNull
  public final SoftKeyBoardObserveLayout layout;

  /**
   * ControllerViewPager found by id pager.
   */
  @NonNull
  public final ControllerViewPager pager;

  @NonNull
  public final TextView searchRecommendClassify;

  /**
   * EditText found by id search_recommend_ed.
   */
  @NonNull
  public final EditText searchRecommendEd;

  @NonNull
  public final TextView sendRecommendTv;

  /**
   * TextView found by id tv_search, which differs in word order from the field name.
   */
  @NonNull
  public final TextView searchTv;

  /**
   * Typed only as View, so any view class with id view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  private AnswerTeacherAskRecommendGoodsFragmentBinding(
      @NonNull SoftKeyBoardObserveLayout rootView, @NonNull SoftKeyBoardObserveLayout layout,
      @NonNull ControllerViewPager pager, @NonNull TextView searchRecommendClassify,
      @NonNull EditText searchRecommendEd, @NonNull TextView sendRecommendTv,
      @NonNull TextView searchTv, @NonNull View viewBg) {
    this.rootView = rootView;
    this.layout = layout;
    this.pager = pager;
    this.searchRecommendClassify = searchRecommendClassify;
    this.searchRecommendEd = searchRecommendEd;
    this.sendRecommendTv = sendRecommendTv;
    this.searchTv = searchTv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public SoftKeyBoardObserveLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRecommendGoodsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRecommendGoodsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.answer_teacher_ask_recommend_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRecommendGoodsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id check. A root of another type throws a ClassCastException
      // rather than the missing-view NullPointerException.
      SoftKeyBoardObserveLayout layout = (SoftKeyBoardObserveLayout) rootView;

      // Lookups run pager, search_recommend_classify, search_recommend_ed, send_recommend_tv,
      // tv_search, view_bg. With both search_recommend_ed and view_bg absent, the message names
      // search_recommend_ed.
      id = R.id.pager;
      ControllerViewPager pager;
      pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_recommend_classify;
      TextView searchRecommendClassify;
      searchRecommendClassify = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendClassify == null) {
        break missingId;
      }

      id = R.id.search_recommend_ed;
      EditText searchRecommendEd;
      searchRecommendEd = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendEd == null) {
        break missingId;
      }

      id = R.id.send_recommend_tv;
      TextView sendRecommendTv;
      sendRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendRecommendTv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchTv;
      searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg;
      viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as layout, both as the same
      // SoftKeyBoardObserveLayout object.
      return new AnswerTeacherAskRecommendGoodsFragmentBinding((SoftKeyBoardObserveLayout) rootView,
          layout, pager, searchRecommendClassify, searchRecommendEd, sendRecommendTv, searchTv,
          viewBg);
    }
    // Resolves the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
