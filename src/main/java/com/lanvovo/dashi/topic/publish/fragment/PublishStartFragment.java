/*
 * Serves as the first screen of topic publishing, handling both a new topic and an edit of an
 * existing one; the mode depends on whether an extra_topic_detail argument is present.
 * onPageCreate reads that argument and builds the PublishClient. onBindView wires the top bar, the
 * submit button driven by validation and the clear control. initData sets up image picking and, in
 * edit mode, fills the fields. A new topic is validated and passed to the tag-choosing page, while
 * an edit is sent straight through the client and confirmed in onDetailData.
 */
package com.lanvovo.dashi.topic.publish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.service.PhotoSelectHelper;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.enums.AnonymousEnum;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.TopicNavigator;
import com.lanvovo.dashi.topic.TopicRulePrefs;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.publish.PublishClient;
import com.lanvovo.dashi.topic.publish.dialog.ExampleDialog;
import com.lanvovo.dashi.topic.publish.model.TopicPublishParams;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import io.reactivex.Observable;

import java.util.List;

import listener.ClickListener;

import app.functional.BiFunc;
import io.reactivex.functions.Consumer;
import app.functional.ThrowingPredicate;

import validator.TopicValidator;

public class PublishStartFragment extends BaseLingJiFragment implements PublishClient.DetailDataListener {

    private static final String TAG = PublishStartFragment.class.getName();
    /**
     * At most nine images, shown three per row in the picker.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    private static final int IMAGE_COLUMN_COUNT = 3;

    @Autowired(name = "/topics/main")
    TopicService topicService;

    private TopBar topBar;

    private ImageView clearInput;
    private EditText titleEdit;
    private EditText descriptionEdit;
    private RecyclerView picRecyclerView;

    private Switch anonymousSwitch;
    private LinearLayout anonymousToolBar;

    /**
     * Null means a new topic and non-null means edit mode; several methods branch on this.
     */
    private TopicDetailModel topicDetail;
    private PublishClient publishClient;

    private PhotoSelectHelper imageSelector;

    /**
     * An edit keeps the stored title rather than the text field, since the title field is locked
     * in edit mode. Only the description is checked again: if the validator rejects it, filter
     * emits nothing and no request is sent.
     */
    private void submitEdit() {
        String title = topicDetail.getTitle();
        Observable
                .just(descriptionEdit.getText().toString().trim())
                .filter(new ThrowingPredicate<String>() {
                    @Override
                    public boolean test(String description) throws Exception {
                        return TopicValidator.validateDescription(getActivity(), description);
                    }
                })
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String description) throws Exception {
                        // Sends the existing topic's id with the title, description and current
                        // images; the response comes back through onDetailData.
                        publishClient.publishTopic(TAG, topicDetail.getId(), title, description, imageSelector.getImages());
                    }
                });
    }

    private void bindViews(View view) {
        topBar = view.findViewById(R.id.top_bar);
        clearInput = view.findViewById(R.id.clear_input);
        picRecyclerView = view.findViewById(R.id.add_pic_rv);
        titleEdit = view.findViewById(R.id.topic_title_edit);
        anonymousSwitch = view.findViewById(R.id.anonymous_switch);
        anonymousToolBar = view.findViewById(R.id.anonymous_tool_bar);
        descriptionEdit = view.findViewById(R.id.topic_description_edit);

        //例子点击事件
        TextView addExample = view.findViewById(R.id.add_example);
        // Underlines the whole current text of the example link; tapping it opens the example
        // dialog.
        TextSpanUtils.setUnderlineAll(addExample, addExample.getText().toString());
        addExample.setOnClickListener(this::showExampleDialog
        );
    }

    public static PublishStartFragment newInstance() {
        return new PublishStartFragment();
    }

    /**
     * Stores the topic under extra_topic_detail, the key onPageCreate reads to switch into edit
     * mode.
     */
    public static PublishStartFragment newInstanceWithTopic(TopicDetailModel topicDetail) {
        PublishStartFragment fragment = new PublishStartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_topic_detail", topicDetail);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Both validators run with the activity, and && stops at the title, so an invalid title skips
     * description validation. Params start as not anonymous.
     */
    private void submitNew() {
        TopicEventTracker.trackReleaseSubmitClick(getActivity());

        String title = titleEdit.getText().toString().trim();
        String description = descriptionEdit.getText().toString().trim();

        if (TopicValidator.validateTitle(getActivity(), title)
                && TopicValidator.validateDescription(getActivity(), description)) {
            TopicPublishParams params = new TopicPublishParams();
            params.setTitle(title);
            params.setDescription(description);
            params.setAnonymous(AnonymousEnum.NOT_ANONYMOUS.getCode());
            params.setImages(imageSelector.getImages());

            // Tag selection and the actual publish happen on the next page, which receives these
            // params.
            TopicNavigator.openChooseTagPage((BaseLingJiActivity) getActivity(), params);
        }
    }

    private void showExampleDialog(View v) {
        ExampleDialog dialog = new ExampleDialog(getActivity(), getSelf());
        dialog.showExample();
    }

    /**
     * The rule dialog appears at most once while the preference stays set; after the first show,
     * later new-topic screens return early.
     */
    private void showRuleDialog() {
        if (TopicRulePrefs.isShowRule()) {
            return;
        }

        // The flag is written right after requesting the dialog, not when the user confirms it.
        TopicNavigator.showPublishDialog(getActivity(), getSelf(), true);
        TopicRulePrefs.setShowRule(true);
    }

    @Override
    public void initData() {
        // picRecyclerView comes from bindViews, so onBindView must have run first.
        imageSelector = new PhotoSelectHelper(getActivity(), picRecyclerView);

        List<Images> rawData = null;
        if (topicDetail != null) {
            // In edit mode the title can't be focused or typed into, which matches submitEdit
            // reusing the stored title.
            titleEdit.setFocusable(false);
            titleEdit.setFocusableInTouchMode(false);
            titleEdit.setText(topicDetail.getTitle());
            descriptionEdit.setText(topicDetail.getDescription());
            rawData = topicDetail.getImages();
        } else {
            showRuleDialog();
        }

        // rawData is null for a new topic and holds the existing images when editing; it is passed
        // as the picker's initial data.
        imageSelector.init(true, IMAGE_COLUMN_COUNT, MAX_IMAGE_COUNT, null, rawData);
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // onBindView and initData branch on topicDetail, so this must run before them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            topicDetail = (TopicDetailModel) bundle.getSerializable("extra_topic_detail");
        }

        publishClient = new PublishClient(getActivity());
        publishClient.setDetailDataListener(this);
    }

    @Override
    public void onBindView(View view) {
        bindViews(view);
        if (topicDetail != null) {
            topBar.setTitle(R.string.topic_topic_publish_title2);
        } else {
            topBar.setTitle(R.string.topic_topic_publish_title);
        }

        topBar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        TextView submitButton = topBar.addRightButton(R.string.topic_topic_submit, R.id.topic_topbar_item_right_commit);
        // combineLatest waits until both fields have emitted, then re-evaluates on every change.
        // Submit is enabled only when both title and description are valid; a valid title with a
        // blank description keeps it disabled.
        Observable.combineLatest(RxTextView.textChanges(titleEdit), RxTextView.textChanges(descriptionEdit), new BiFunc<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence title, CharSequence description) throws Exception {
                return TopicValidator.isTitleValid(title.toString().trim()) && TopicValidator.isDescriptionValid(description.toString().trim());
            }
        }).as(RxLifecycleUtils.bindLifecycle(this)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean valid) throws Exception {
                if (valid) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
            }
        });

        submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The keyboard is hidden before either path, whether it validates locally or sends
                // a request.
                KeyboardUtils.hideSoftKeyboard(getView());
                if (topicDetail != null) {
                    submitEdit();
                } else {
                    submitNew();
                }
            }
        });

        clearInput.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                titleEdit.setText("");
            }
        });

        // In edit mode the clear button's visibility is left untouched. For a new topic it shows
        // only while the title has text, and clearing sets empty text, which hides it again
        // through this subscriber.
        RxTextView.textChanges(titleEdit).as(RxLifecycleUtils.bindLifecycle(this)).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (topicDetail != null) {
                    return;
                }

                if (TextUtils.isEmpty(charSequence)) {
                    clearInput.setVisibility(View.GONE);
                } else {
                    clearInput.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Handles the detail returned for an edit: broadcasts it under action_topic_edit_success,
     * shows a toast and closes the activity.
     */
    @Override
    public void onDetailData(TopicDetailModel detailModel) {
        KeyboardUtils.hideSoftKeyboard(getView());
        Intent intent = new Intent();
        intent.putExtra("extra_topic_detail", detailModel);
        BroadcastUtils.sendBroadcastWithAction("action_topic_edit_success", intent);
        ToastUtils.showShortToastResId(getActivity(), R.string.topic_edit_success_tip);
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_publish_fragment;
    }
}
