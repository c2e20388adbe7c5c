/*
 * Gives typed access to the question-info dialog content: fourteen child views under a
 * ConstraintLayout root, among them name, solar and lunar text views, two RecyclerViews, a
 * Divider, a ConstraintLayout Group and several action text views. inflate builds the tree and
 * passes its root to bind, which resolves all fourteen by id in a fixed order and aborts at the
 * first that is absent. The private constructor runs only after every lookup succeeds, so a holder
 * never has a null field.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.Divider;

public final class LiveRoomDialogQuestionInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references in the layout,
   * which can override visibility set on those views one by one.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final TextView baZiPaiPanAction;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dispositionAnalyzeAction;

  @NonNull
  public final TextView drawTarotCard;

  @NonNull
  public final RecyclerView infoPicList;

  @NonNull
  public final TextView loveAnalyzeAction;

  @NonNull
  public final TextView lunar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView solar;

  @NonNull
  public final Divider tarotCardDivider;

  @NonNull
  public final RecyclerView tarotCardList;

  @NonNull
  public final TextView tenYearLuckAction;

  @NonNull
  public final TextView workAnalyzeAction;

  /**
   * The fourteen views arrive in the same order bind passes them. Most are TextViews, so swapping
   * two arguments still compiles and silently cross-wires the fields.
   */
  private LiveRoomDialogQuestionInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actionGroup, @NonNull TextView baZiPaiPanAction, @NonNull TextView content,
      @NonNull TextView dispositionAnalyzeAction, @NonNull TextView drawTarotCard,
      @NonNull RecyclerView infoPicList, @NonNull TextView loveAnalyzeAction,
      @NonNull TextView lunar, @NonNull TextView name, @NonNull TextView solar,
      @NonNull Divider tarotCardDivider, @NonNull RecyclerView tarotCardList,
      @NonNull TextView tenYearLuckAction, @NonNull TextView workAnalyzeAction) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.baZiPaiPanAction = baZiPaiPanAction;
    this.content = content;
    this.dispositionAnalyzeAction = dispositionAnalyzeAction;
    this.drawTarotCard = drawTarotCard;
    this.infoPicList = infoPicList;
    this.loveAnalyzeAction = loveAnalyzeAction;
    this.lunar = lunar;
    this.name = name;
    this.solar = solar;
    this.tarotCardDivider = tarotCardDivider;
    this.tarotCardList = tarotCardList;
    this.tenYearLuckAction = tenYearLuckAction;
    this.workAnalyzeAction = workAnalyzeAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogQuestionInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogQuestionInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent, which
    // is what bind needs to search.
    View root = inflater.inflate(R.layout.live_room_dialog_question_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogQuestionInfoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_group;
      Group actionGroup = rootView.findViewById(id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.ba_zi_pai_pan_action;
      TextView baZiPaiPanAction = rootView.findViewById(id);
      if (baZiPaiPanAction == null) {
        break missingId;
      }

      // R.id.content is one id shared by every layout that uses that name, so this lookup relies
      // on findViewById searching only this root and its descendants.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disposition_analyze_action;
      TextView dispositionAnalyzeAction = rootView.findViewById(id);
      if (dispositionAnalyzeAction == null) {
        break missingId;
      }

      id = R.id.draw_tarot_card;
      TextView drawTarotCard = rootView.findViewById(id);
      if (drawTarotCard == null) {
        break missingId;
      }

      // Both lists are only located here; no adapter is set, so they stay empty until the caller
      // attaches one.
      id = R.id.info_pic_list;
      RecyclerView infoPicList = rootView.findViewById(id);
      if (infoPicList == null) {
        break missingId;
      }

      id = R.id.love_analyze_action;
      TextView loveAnalyzeAction = rootView.findViewById(id);
      if (loveAnalyzeAction == null) {
        break missingId;
      }

      id = R.id.lunar;
      TextView lunar = rootView.findViewById(id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.solar;
      TextView solar = rootView.findViewById(id);
      if (solar == null) {
        break missingId;
      }

      // The divider is held as the Divider type; a view of another type under this id fails the
      // cast on assignment.
      id = R.id.tarot_card_divider;
      Divider tarotCardDivider = rootView.findViewById(id);
      if (tarotCardDivider == null) {
        break missingId;
      }

      id = R.id.tarot_card_list;
      RecyclerView tarotCardList = rootView.findViewById(id);
      if (tarotCardList == null) {
        break missingId;
      }

      id = R.id.ten_year_luck_action;
      TextView tenYearLuckAction = rootView.findViewById(id);
      if (tenYearLuckAction == null) {
        break missingId;
      }

      id = R.id.work_analyze_action;
      TextView workAnalyzeAction = rootView.findViewById(id);
      if (workAnalyzeAction == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the top view is a ConstraintLayout.
      return new LiveRoomDialogQuestionInfoContentBinding((ConstraintLayout) rootView, actionGroup,
          baZiPaiPanAction, content, dispositionAnalyzeAction, drawTarotCard, infoPicList,
          loveAnalyzeAction, lunar, name, solar, tarotCardDivider, tarotCardList, tenYearLuckAction,
          workAnalyzeAction);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If lunar were absent,
    // the message would end with its entry name, and name, solar and the later views would never
    // be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
