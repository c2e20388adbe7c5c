/*
 * Floating formatting toolbar for a rich-text editor web view. Its bold, italic and strike-through
 * check boxes and its heading radio group send commands to the editor, and the editor's
 * format-state callback writes the current bold, italic and strike-through state back into the
 * check boxes. The panel starts hidden, and toggle fades it in or out over 300 ms by animating the
 * alpha of the inner root_layout view that getView returns. The editor must be supplied through
 * newInstance before the view is bound, because bindListeners and every command handler
 * dereference it.
 */
package com.lanvovo.dashi.topic.answer.viewcontroller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.richeditor.TalvavanRichEditorWebView;
import com.talvavan.richeditor.enums.TitleSizeEnum;
import com.talvavan.richeditor.widget.RichEditorCheckBox;
import com.talvavan.richeditor.widget.RichEditorRadioButton;
import com.talvavan.richeditor.widget.RichEditorRadioGroup;

/**
 * 富文本编辑的悬浮窗
 *
 */
public class RichEditorFloatWindowFragment extends BaseLingJiFragment {

    /**
     * 加粗
     */
    private RichEditorCheckBox boldCheckBox;
    /**
     * 斜体
     */
    private RichEditorCheckBox italicCheckBox;
    /**
     * 删除线
     */
    private RichEditorCheckBox deleteLineCheckBox;
    /**
     * 字号
     */
    private RichEditorRadioGroup headingGroup;

    /**
     * Cached root_layout child. Once it is found, getView returns it on every later call, so show,
     * hide and alpha changes all act on this child rather than the whole fragment view.
     */
    @Nullable
    private View rootView;

    @Nullable
    private ValueAnimator showAnimator;

    @Nullable
    private ValueAnimator hideAnimator;

    /**
     * Target visibility, flipped by toggle as soon as an animation starts rather than when it
     * ends, so isShown reports where the panel is heading.
     */
    private boolean shown;

    /**
     * Set only by newInstance, and stays null for an instance built any other way.
     */
    @Nullable
    private TalvavanRichEditorWebView editorWebView;

    private void initViews(View rootView) {
        boldCheckBox = rootView.findViewById(R.id.bold_check_box);
        italicCheckBox = rootView.findViewById(R.id.italic_check_box);
        deleteLineCheckBox = rootView.findViewById(R.id.delete_line_check_box);
        headingGroup = rootView.findViewById(R.id.h_radio_group);
    }

    /**
     * Requires initViews to have run first, since each listener is attached to a view that
     * initViews looked up.
     */
    private void bindListeners() {
        boldCheckBox.setOnCheckChangeListener(this::onBoldChanged);
        italicCheckBox.setOnCheckChangeListener(this::onItalicChanged);
        deleteLineCheckBox.setOnCheckChangeListener(this::onDeleteLineChanged);
        headingGroup.setOnCheckedChangeListener(this::onHeadingChanged);
        // Format changes on the editor side, such as the cursor moving into bold text, come back
        // through onStyleChanged.
        editorWebView.getEditor().setFormatStateListener(this::onStyleChanged);
        View fragmentView = getView();
        if (fragmentView == null) {
            return;
        }
        // Starts the panel hidden to match shown being false; this is skipped when no fragment
        // view exists yet.
        fragmentView.setVisibility(View.GONE);
    }

    /**
     * Returns the root_layout child, not the inflated top view, and returns null until the
     * fragment has a view.
     */
    @Nullable
    @Override
    public View getView() {
        if (rootView != null) {
            return rootView;
        }
        View fragmentView = super.getView();
        if (fragmentView == null) {
            return null;
        }
        rootView = fragmentView.findViewById(R.id.root_layout);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_rich_editor_font_tool_float_window_view;
    }

    @Override
    public void onBindView(View rootView) {
        initViews(rootView);
        bindListeners();
    }

    @Override
    public void initData() {
    }

    /**
     * The checked value is not passed on: every change issues one bold command to the editor, and
     * the italic and delete-line handlers below work the same way.
     */
    private void onBoldChanged(boolean isBold) {
        editorWebView.getEditor().bold();
    }

    private void onItalicChanged(boolean isItalic) {
        editorWebView.getEditor().italic();
    }

    private void onDeleteLineChanged(boolean isDeleteLine) {
        editorWebView.getEditor().deleteLine();
    }

    /**
     * Maps the checked button id to a heading size, e.g. h3_radio_btn gives TitleSizeEnum.H3; any
     * other id sends nothing.
     */
    private void onHeadingChanged(RichEditorRadioGroup group, RichEditorRadioButton button, RichEditorRadioButton otherButton) {
        if (button.getId() == R.id.h1_radio_btn) {
            editorWebView.getEditor().setTitleSize(TitleSizeEnum.H1);
        } else if (button.getId() == R.id.h2_radio_btn) {
            editorWebView.getEditor().setTitleSize(TitleSizeEnum.H2);
        } else if (button.getId() == R.id.h3_radio_btn) {
            editorWebView.getEditor().setTitleSize(TitleSizeEnum.H3);
        } else if (button.getId() == R.id.h4_radio_btn) {
            editorWebView.getEditor().setTitleSize(TitleSizeEnum.H4);
        } else if (button.getId() == R.id.h5_radio_btn) {
            editorWebView.getEditor().setTitleSize(TitleSizeEnum.H5);
        }
    }

    private void onStyleChanged(boolean bold, boolean italic, boolean underline, boolean strikeThrough, String font) {
        new StringBuilder().append("是粗体：").append(bold).append("是斜体：").append(italic)
                .append("是下划线：").append(underline).append("是删除线：").append(strikeThrough)
                .append("是当前Font：").append(font);
        // Only these three states have controls in this panel, so underline and font change
        // nothing here.
        boldCheckBox.setCheckState(bold);
        italicCheckBox.setCheckState(italic);
        deleteLineCheckBox.setCheckState(strikeThrough);
    }

    private void onHideAnimationUpdate(ValueAnimator valueAnimator) {
        Float progress = (Float) valueAnimator.getAnimatedValue();
        View currentView = getView();
        if (currentView != null) {
            currentView.setAlpha(progress);
        }
    }

    private void onShowAnimationUpdate(ValueAnimator valueAnimator) {
        Float progress = (Float) valueAnimator.getAnimatedValue();
        View currentView = getView();
        if (currentView != null) {
            currentView.setAlpha(progress);
        }
    }

    public static RichEditorFloatWindowFragment newInstance(TalvavanRichEditorWebView editorWebView) {
        RichEditorFloatWindowFragment fragment = new RichEditorFloatWindowFragment();
        fragment.setEditorWebView(editorWebView);
        return fragment;
    }

    /**
     * Fades alpha from 1 to 0 on an accelerating curve, then sets the view GONE when the animation
     * ends, so the hidden panel takes no layout space or touches.
     */
    private void animateHide() {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            // end() jumps the old animation to its final value and runs its end listener at once,
            // so the previous hide completes before the new animator replaces the field.
            hideAnimator.end();
        }
        hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideAnimator.setDuration(300L);
        hideAnimator.setInterpolator(new AccelerateInterpolator());
        hideAnimator.addUpdateListener(this::onHideAnimationUpdate);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                View currentView = getView();
                if (currentView != null) {
                    currentView.setVisibility(View.GONE);
                }
            }
        });
        hideAnimator.start();
    }

    private void animateShow() {
        // Ending a running hide first makes its end listener set GONE now; otherwise that listener
        // could fire after this show had set VISIBLE and hide the panel again.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.end();
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.end();
        }
        showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showAnimator.setDuration(300L);
        showAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator.addUpdateListener(this::onShowAnimationUpdate);
        // Visibility is set at start so the alpha ramp up from 0 is actually drawn.
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                View currentView = getView();
                if (currentView != null) {
                    currentView.setVisibility(View.VISIBLE);
                }
            }
        });
        showAnimator.start();
    }

    /**
     * Picks the animation from the state before the flip, e.g. shown false runs animateShow and
     * leaves shown true.
     */
    public void toggle() {
        boolean oldShow = shown;
        if (oldShow) {
            animateHide();
        } else {
            animateShow();
        }
        shown = !shown;
    }

    private void setEditorWebView(TalvavanRichEditorWebView editorWebView) {
        this.editorWebView = editorWebView;
    }

    public boolean isShown() {
        return shown;
    }
}
