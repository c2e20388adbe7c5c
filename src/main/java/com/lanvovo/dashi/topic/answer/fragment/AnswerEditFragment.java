/*
 * Runs a rich-text editor screen that either writes a new answer to a topic or re-edits an
 * existing answer, depending on the boolean that newAnswerInstance or editAnswerInstance puts in
 * the arguments Bundle. onPageCreate reads those arguments and creates a TopicAnswerClient,
 * registering this fragment as both its detail callback and its item callback. onBindView then
 * wires the top bar, keyboard toggle, font panel, divider button and image buttons to the editor.
 * Picked or captured images go through uploadImages, which inserts each returned URL into the
 * editor. Submitting chains editor callbacks: read the value, react to the upload state, read the
 * HTML again and send it through answerClient, after which onDetail or onItem broadcasts the
 * result and closes the activity.
 */
package com.lanvovo.dashi.topic.answer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.lanvovo.dashi.service.UploadClient;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.answer.TopicAnswerClient;
import com.lanvovo.dashi.topic.answer.viewcontroller.RichEditorFloatWindowFragment;
import com.talvavan.lingjidashi.base.lib.SelectPicViewModel;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.richedit.RichEditorImpl;
import com.talvavan.lingjidashi.base.lib.richedit.UploadStateListener;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardVisibilityObserver;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.richeditor.Editor;
import com.talvavan.richeditor.TalvavanRichEditorWebView;
import com.talvavan.richeditor.widget.RichEditorCheckBox;
import com.melterio.livesdk.util.PictureHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import oms.mmc.util.AppUtil;

import listener.ClickListener;

import io.reactivex.functions.Consumer;

public class AnswerEditFragment extends BaseLingJiFragment implements TopicAnswerClient.AnswerDetailCallback, TopicAnswerClient.ItemCallback {
    private static final String TAG = "AnswerEditFragment";
    /**
     * Read from "extra_title" in both modes and shown as the top bar title.
     */
    private String title;
    /**
     * Written only by the keyboard observer set up in onBindView and read by toggleKeyboard; it
     * starts false, so a tap before any observer event asks to show the keyboard.
     */
    private boolean isKeyboardVisible = false;
    /**
     * HTML of the answer being re-edited; filled only in edit mode and pushed into the editor once
     * its page reports loaded.
     */
    private String answerContent;
    /**
     * Set only in new-answer mode; in edit mode it stays null, and onDetail and publishComment
     * pass it on as it is.
     */
    String topicId;
    boolean isEditAgain;
    /**
     * Set only in edit mode, defaulting to "" when the argument is missing; onItem and
     * loadTopicItem use it.
     */
    String answerId;
    TalvavanRichEditorWebView richEditor;
    TopicAnswerClient answerClient;

    /**
     * Hides the keyboard if the observer last reported it shown, otherwise shows it, always
     * targeting the editor view.
     */
    private void toggleKeyboard(View view) {
        if (isKeyboardVisible) {
            KeyboardUtils.hideSoftKeyboard(richEditor);
        } else {
            KeyboardUtils.showSoftKeyboard(richEditor);
        }
    }

    /**
     * Wraps the single captured path in a list for uploadImages; a null path yields an empty list.
     * It returns the Kotlin Unit type so it can be passed as the picture helper's callback.
     */
    private Unit uploadCapturedPhoto(String path) {
        List<String> list = new ArrayList<>();
        if (path != null) {
            list.add(path);
        }
        uploadImages(list);
        return null;
    }

    /**
     * Sets the stored HTML only when the page-load signal reports true and the screen is in edit
     * mode, so content is not written into an editor page that has not finished loading.
     */
    private void setEditContentIfNeeded(boolean loaded) {
        if (loaded && isEditAgain) {
            richEditor.getEditor().setValue(answerContent);
        }
    }

    /**
     * 创建 AnswerEditFragment 对象
     *
     * @param topicId 议题 id
     * @param title   标题
     * @return AnswerEditFragment 实例
     */
    public static AnswerEditFragment newAnswerInstance(String topicId, String title) {
        Bundle bundle = new Bundle();
        // These argument keys must match the ones onPageCreate reads; a renamed key leaves the
        // matching field at its default.
        bundle.putBoolean("topic_answer_is_edit_again", false);
        bundle.putString("extra_topic_id", topicId);
        bundle.putString("extra_title", title);
        AnswerEditFragment fragment = new AnswerEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 编辑回答
     *
     * @param answerId      回答 ID
     * @param title         标题
     * @param answerContent 回答的 Html 内容
     * @return AnswerEditFragment 实例
     */
    public static AnswerEditFragment editAnswerInstance(String answerId, String title, String answerContent) {
        // No topic id is stored in this mode, so the edit flow relies on answerId alone.
        Bundle bundle = new Bundle();
        bundle.putBoolean("topic_answer_is_edit_again", true);
        bundle.putString("extra_topic_answer_id", answerId);
        bundle.putString("extra_title", title);
        bundle.putString("extra_topic_answer_content", answerContent);
        AnswerEditFragment fragment = new AnswerEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_answer_edit_fragment;
    }

    /**
     * Titles the bar with the argument title, makes back finish the host activity, and adds a
     * right text button that starts submit.
     */
    private void initTopBar(View view) {
        TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(title);
        topBar.getBackButton().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // getActivity() is null when the fragment is detached, so finishing is skipped
                // then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        topBar.addRightTextButton(R.string.topic_topic_submit, R.id.topic_topbar_item_right_commit)
                .setOnClickListener(new ClickListener(1000) {
                    @Override
                    public void onViewClick(View v) {
                        submit();
                    }
                });
    }

    /**
     * Uploads the given local paths through UploadClient with an empty parameter map, tagged with
     * TAG, and handles the list of Images the upload emits.
     */
    private void uploadImages(List<String> images) {
        UploadClient uploadClient = new UploadClient(this);
        HashMap<String, Object> params = new HashMap<>();
        uploadClient.uploadImages(getActivity(), TAG, images, params)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new Consumer<List<Images>>() {
                    @Override
                    public void accept(List<Images> list) throws Exception {
                        // Each entry is handled on its own: with three results where the second is
                        // null, two URLs are inserted and the user sees two success toasts and one
                        // failure toast.
                        for (Images image : list) {
                            if (image != null) {
                                String url = image.getImageUrl();
                                richEditor.getEditor().insertImages(url);
                                ToastUtils.showShortToast(getActivity(), getString(R.string.topic_upload_success_tip));
                            } else {
                                ToastUtils.showShortToast(getActivity(), getString(R.string.topic_upload_fail_tip));
                            }

                        }
                    }
                });
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // 取值
        Bundle arguments = getArguments();
        // With no arguments every field keeps its default, so isEditAgain is false and the screen
        // acts as a new-answer editor with null topicId and title.
        if (arguments != null) {
            isEditAgain = arguments.getBoolean("topic_answer_is_edit_again", false);
            if (isEditAgain) {
                // Both edit-mode values default to "" rather than null when their keys are
                // missing.
                answerContent = arguments.getString("extra_topic_answer_content", "");
                answerId = arguments.getString("extra_topic_answer_id", "");
            } else {
                topicId = arguments.getString("extra_topic_id");
            }
            title = arguments.getString("extra_title");
        }
        // Built here, before onBindView, so the submit chain can reach answerClient; registering
        // this fragment lets onDetail and onItem receive its results.
        answerClient = new TopicAnswerClient(getActivity());
        answerClient.setDetailCallback(this);
        answerClient.setItemCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive before onBindView has found the editor; without this guard
        // getEditor() would be called on null.
        if (richEditor == null) {
            return;
        }
        Editor editor = richEditor.getEditor();
        // Only a RichEditorImpl is handed the result; any other Editor ignores it.
        if (editor instanceof RichEditorImpl) {
            ((RichEditorImpl) editor).handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(View view) {
        initTopBar(view);
        richEditor = view.findViewById(R.id.web_view);
        ImageView keyboardSwitch = view.findViewById(R.id.keyboard_switch);
        RichEditorCheckBox fontCheckBox = view.findViewById(R.id.font_check_box);
        ImageView addDividerIv = view.findViewById(R.id.add_divider_iv);
        ImageView choosePicIv = view.findViewById(R.id.choose_pic_iv);
        ImageView takePicIv = view.findViewById(R.id.take_pic_iv);
        ImageView addLinkIv = view.findViewById(R.id.add_link);
        richEditor.getEditor().setPlaceholder(getResources().getString(R.string.topic_comment_edit_text_placeholder));
        // Rotation tracks keyboard state: 0 degrees when shown and 180 when hidden, and the same
        // callbacks keep isKeyboardVisible in step for toggleKeyboard.
        final KeyboardVisibilityObserver observer = new KeyboardVisibilityObserver(getActivity());
        observer.setKeyboardListener(new KeyboardVisibilityObserver.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShown(int height) {

                if (keyboardSwitch != null) {
                    keyboardSwitch.setRotation(0);
                }
                isKeyboardVisible = true;
            }

            @Override
            public void onKeyboardHidden(int height) {
                if (keyboardSwitch != null) {
                    keyboardSwitch.setRotation(180);
                }
                isKeyboardVisible = false;
            }
        });
        keyboardSwitch.setOnClickListener(v -> toggleKeyboard(v));

        // The floating font panel is given this editor and mounted in float_font_edit_container;
        // the check box only toggles it, so the checked value itself is not used.
        final RichEditorFloatWindowFragment fragment = RichEditorFloatWindowFragment.newInstance(richEditor);
        loadRootFragment(R.id.float_font_edit_container, fragment);
        fontCheckBox.setOnCheckChangeListener(checked -> onFontCheckChanged(fragment, checked));

        addDividerIv.setOnClickListener(v -> insertDivider(v));

        // The view model is scoped to this fragment and capped at 9; pickImages reads
        // getRemaining() from it when each pick starts.
        SelectPicViewModel model = ViewModelProviders.of(this)
                .get(SelectPicViewModel.class);
        model.setMaxCount(9);
        choosePicIv.setOnClickListener(v -> pickImages(model, v));

        takePicIv.setOnClickListener(v -> takePhoto(v));

        // Registering the load listener here lets setEditContentIfNeeded fill in edit-mode HTML
        // once the web page is ready.
        richEditor.getEditor().setPageLoadListener(loaded -> setEditContentIfNeeded(loaded));
        RxUtils.throttledClicks(addLinkIv)
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });

    }

    /**
     * Starts submission by asking the editor for its value asynchronously; the rest of the flow
     * continues in bindUploadCallback.
     */
    private void submit() {
        richEditor.getEditor().getValue(this::bindUploadCallback);
    }

    /**
     * Installs a fresh UploadStateCallback on the editor, which the cast requires to be a
     * RichEditorImpl; a different Editor type would throw ClassCastException here.
     */
    private void bindUploadCallback(String value) {
        ((RichEditorImpl) richEditor.getEditor()).setUploadStateListener(new UploadStateCallback(this));
    }

    /**
     * Flips the font panel on every check change, whatever the new checked value is.
     */
    private static void onFontCheckChanged(RichEditorFloatWindowFragment fragment, boolean checked) {
        fragment.toggle();
    }

    private void insertDivider(View view) {
        richEditor.getEditor().insertHorizontalRule();
    }

    /**
     * Adapter for the multi-picker callback, returning Kotlin Unit; the raw ArrayList is passed
     * straight to uploadImages.
     */
    private Unit uploadSelectedImages(ArrayList images) {
        uploadImages(images);
        return null;
    }

    private void pickImages(SelectPicViewModel model, View view) {
        // The picker is limited by the view model's remaining count, and its result goes to
        // uploadSelectedImages.
        PictureHelper.INSTANCE.pickImages(getActivity(), model.getRemaining(), this::uploadSelectedImages);
    }

    private void takePhoto(View view) {
        PictureHelper.INSTANCE.takePhoto(getActivity(), this::uploadCapturedPhoto);
    }

    /**
     * New-answer success: hides the keyboard, records a release event for the topic and new id,
     * broadcasts action_topic_answer_add_success with topicId and the returned model, toasts, sets
     * the AppPrefs flag and closes the screen.
     */
    @Override
    public void onDetail(TopicAllItemModel payload) {
        KeyboardUtils.hideSoftKeyboard(richEditor);

        TopicEventTracker.trackReleaseView(topicId, payload.getId());

        Intent intent = new Intent();
        intent.putExtra("extra_topic_id", topicId);
        intent.putExtra("extra_topic_answer_content", payload);
        BroadcastUtils.sendBroadcastWithAction("action_topic_answer_add_success", intent);
        ToastUtils.showShortToastResId(getActivity(), R.string.topic_publish_success_tip);
        AppPrefs.setRechargeMinuteFlag(true);
        // Finishing is skipped when AppUtil reports the activity unusable; otherwise the host is
        // cast to BaseLingJiActivity, so it must be one.
        if (!AppUtil.isContextUnusable(getActivity())){
            ((BaseLingJiActivity) getActivity()).finish();
        }
    }

    /**
     * Edit success: same sequence as onDetail without the tracking call, broadcasting
     * action_topic_answer_edit_success with answerId, the returned model and the submitted HTML.
     */
    @Override
    public void onItem(TopicAllItemModel payload, String contentHtml) {
        KeyboardUtils.hideSoftKeyboard(richEditor);

        Intent intent = new Intent();
        intent.putExtra("extra_topic_answer_id", answerId);
        intent.putExtra("extra_topic_answer_content", payload);
        intent.putExtra("extra_topic_answer_content_with_html", contentHtml);
        BroadcastUtils.sendBroadcastWithAction("action_topic_answer_edit_success", intent);
        ToastUtils.showShortToastResId(getActivity(), R.string.topic_answer_edit_again_success_tip);
        AppPrefs.setRechargeMinuteFlag(true);
        if (!AppUtil.isContextUnusable(getActivity())){
            ((BaseLingJiActivity) getActivity()).finish();
        }
    }

    /**
     * Static nested listener that reaches the fragment only through owner; while uploading it
     * shows a waiting toast, and once uploading is false it reads the editor content again.
     */
    private static class UploadStateCallback extends UploadStateListener {
        final AnswerEditFragment owner;

        UploadStateCallback(AnswerEditFragment owner) {
            this.owner = owner;
        }

        @Override
        protected void onUploadStateChanged(boolean isUploading) {
            if (isUploading) {
                ToastUtils.showShortToast(owner.getActivity(), owner.getString(R.string.topic_comment_edit_is_uploading_tip));
            } else {
                // Reading the value here, after uploads report finished, gets the HTML that
                // includes inserted images.
                owner.richEditor.getEditor().getValue(new ContentCallback(this));
            }
        }
    }

    /**
     * Receives the editor HTML and picks the request: loadTopicItem for an edit, or
     * loadAnswerDetail through publishComment for a new answer.
     */
    private static class ContentCallback implements Editor.StringCallback {
        final UploadStateCallback uploadCallback;

        @Override
        public void onResult(String value) {
            // Null or empty content stops submission with a toast, and no request is sent.
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showShortToast(uploadCallback.owner.getActivity(),
                        uploadCallback.owner.getString(R.string.topic_comment_edit_commit_empty_tip));
                return;
            }

            // Edit mode sends answerId and the HTML; new mode first asks the editor for the image
            // source at index 0 and sends it as the cover URL with topicId and the HTML.
            if (uploadCallback.owner.isEditAgain) {
                uploadCallback.owner.answerClient.loadTopicItem(TAG, uploadCallback.owner.answerId, value);
            } else {
                // 发表回答
                uploadCallback.owner.richEditor.getEditor().getImageSrc(0, novel_image -> publishComment(value, novel_image));
            }
        }

        ContentCallback(UploadStateCallback uploadCallback) {
            this.uploadCallback = uploadCallback;
        }

        /**
         * Sends a new answer for owner.topicId with the rich HTML and the cover URL from
         * getImageSrc.
         */
        private void publishComment(String richContent, String coverUrl) {
            uploadCallback.owner.answerClient.loadAnswerDetail(TAG, uploadCallback.owner.topicId, richContent, coverUrl);
        }
    }
}
