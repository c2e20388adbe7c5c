/*
 * Gives typed access to thirteen LinearLayout rows of the mine_activity_function_desc layout,
 * whose root is a NestedScrollView. inflate creates the view tree and passes its root to bind.
 * bind looks each row up by id in a fixed order and builds the object only when all are present.
 * Otherwise it throws and names the first missing id. The scroll view is kept as the root and
 * returned by getRoot; the row fields are fixed once constructed.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

/**
 * Callers obtain instances only through bind or inflate, because the constructor is private; each
 * row field is then guaranteed to be set.
 */
public final class MineActivityFunctionDescBinding implements ViewBinding {
  /**
   * The root is typed as NestedScrollView, so getRoot gives callers scrolling methods without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llChatService;

  @NonNull
  public final LinearLayout llChatTran;

  @NonNull
  public final LinearLayout llConnectService;

  @NonNull
  public final LinearLayout llCopingSkill;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llFlashService;

  @NonNull
  public final LinearLayout llFlashTran;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveTran;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llQuestionService;

  @NonNull
  public final LinearLayout llRadio;

  /**
   * Parameters follow the same order as the lookups in bind, and every one is a LinearLayout, so a
   * mismatched argument order would compile yet bind fields to the wrong rows.
   */
  private MineActivityFunctionDescBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llChatService, @NonNull LinearLayout llChatTran,
      @NonNull LinearLayout llConnectService, @NonNull LinearLayout llCopingSkill,
      @NonNull LinearLayout llDynamic, @NonNull LinearLayout llFlashService,
      @NonNull LinearLayout llFlashTran, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llLiveTran,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llQuestionService,
      @NonNull LinearLayout llRadio) {
    this.rootView = rootView;
    this.llChatService = llChatService;
    this.llChatTran = llChatTran;
    this.llConnectService = llConnectService;
    this.llCopingSkill = llCopingSkill;
    this.llDynamic = llDynamic;
    this.llFlashService = llFlashService;
    this.llFlashTran = llFlashTran;
    this.llGroup = llGroup;
    this.llLive = llLive;
    this.llLiveTran = llLiveTran;
    this.llQuestion = llQuestion;
    this.llQuestionService = llQuestionService;
    this.llRadio = llRadio;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityFunctionDescBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityFunctionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets layout params be generated for the
    // root without attaching it.
    View root = inflater.inflate(R.layout.mine_activity_function_desc, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; the root is attached before bind
      // inspects it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityFunctionDescBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup first stores its id, so a break exits with id naming the missing row; a layout
    // without ll_live would stop here with id equal to R.id.ll_live after eight successful
    // lookups.
    missingId: {
      id = R.id.ll_chat_service;
      LinearLayout llChatService = ViewBindings.findChildViewById(rootView, id);
      if (llChatService == null) {
        break missingId;
      }

      id = R.id.ll_chat_tran;
      LinearLayout llChatTran = ViewBindings.findChildViewById(rootView, id);
      if (llChatTran == null) {
        break missingId;
      }

      id = R.id.ll_connect_service;
      LinearLayout llConnectService = ViewBindings.findChildViewById(rootView, id);
      if (llConnectService == null) {
        break missingId;
      }

      id = R.id.ll_coping_skill;
      LinearLayout llCopingSkill = ViewBindings.findChildViewById(rootView, id);
      if (llCopingSkill == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_flash_service;
      LinearLayout llFlashService = ViewBindings.findChildViewById(rootView, id);
      if (llFlashService == null) {
        break missingId;
      }

      id = R.id.ll_flash_tran;
      LinearLayout llFlashTran = ViewBindings.findChildViewById(rootView, id);
      if (llFlashTran == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_live_tran;
      LinearLayout llLiveTran = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTran == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_question_service;
      LinearLayout llQuestionService = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionService == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      // All thirteen rows were found; the cast fails with ClassCastException unless the layout's
      // root element is a NestedScrollView.
      return new MineActivityFunctionDescBinding((NestedScrollView) rootView, llChatService,
          llChatTran, llConnectService, llCopingSkill, llDynamic, llFlashService, llFlashTran,
          llGroup, llLive, llLiveTran, llQuestion, llQuestionService, llRadio);
    }
    // Converting id to its resource name lets the exception message identify the missing row by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
