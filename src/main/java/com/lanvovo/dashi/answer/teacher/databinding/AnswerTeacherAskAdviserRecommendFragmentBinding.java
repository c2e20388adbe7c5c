/*
 * Binds the answer_teacher_ask_adviser_recommend_fragment layout, whose root is a
 * SoftKeyBoardObserveLayout, to typed fields. Inflating passes the root to bind, which treats the
 * root itself as keyboardLayout and then looks up three required children by id. A missing child
 * throws an exception naming its id. A successful bind yields a binding in which rootView and
 * keyboardLayout refer to the same object.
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
import com.lanvovo.dashi.answer.teacher.recommend.ui.AdviserRecommendTab;
import com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout;

public final class AnswerTeacherAskAdviserRecommendFragmentBinding implements ViewBinding {
  @NonNull
  private final SoftKeyBoardObserveLayout rootView;

  /**
   * This is the root view itself, not a separate child, so getRoot() and this field return the
   * same instance.
   */
  @NonNull
  public final SoftKeyBoardObserveLayout keyboardLayout;

  @NonNull
  public final AdviserRecommendTab recommendTab;

  /**
   * This field is bound to id search_recommend, while the EditText below uses search_recommend_ed.
   * The field names and the ids do not match one to one.
   */
  @NonNull
  public final TextView searchRecommendTv;

  @NonNull
  public final EditText searchRecommendEd;

  private AnswerTeacherAskAdviserRecommendFragmentBinding(
      @NonNull SoftKeyBoardObserveLayout rootView,
      @NonNull SoftKeyBoardObserveLayout keyboardLayout, @NonNull AdviserRecommendTab recommendTab,
      @NonNull TextView searchRecommendTv, @NonNull EditText searchRecommendEd) {
    this.rootView = rootView;
    this.keyboardLayout = keyboardLayout;
    this.recommendTab = recommendTab;
    this.searchRecommendTv = searchRecommendTv;
    this.searchRecommendEd = searchRecommendEd;
  }

  @Override
  @NonNull
  public SoftKeyBoardObserveLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskAdviserRecommendFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskAdviserRecommendFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens in the next step only when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_teacher_ask_adviser_recommend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskAdviserRecommendFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type therefore throws
      // ClassCastException at once, before any missing-id check can run.
      SoftKeyBoardObserveLayout keyboardLayout = (SoftKeyBoardObserveLayout) rootView;

      // Lookup order is recommend_tab, then search_recommend, then search_recommend_ed. The first
      // null stops the search and leaves id holding that view's id for the error message.
      id = R.id.recommend_tab;
      AdviserRecommendTab recommendTab = ViewBindings.findChildViewById(rootView, id);
      if (recommendTab == null) {
        break missingId;
      }

      id = R.id.search_recommend;
      TextView searchRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendTv == null) {
        break missingId;
      }

      id = R.id.search_recommend_ed;
      EditText searchRecommendEd = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendEd == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as keyboardLayout.
      return new AnswerTeacherAskAdviserRecommendFragmentBinding((SoftKeyBoardObserveLayout) rootView,
          keyboardLayout, recommendTab, searchRecommendTv, searchRecommendEd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the first missing view, for example the
    // name of recommend_tab if the tab is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
