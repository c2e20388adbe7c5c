/*
 * Lets a teacher view and edit a room's question description. onBindView reads room_id from the
 * arguments, finds the views, wires the listeners and only then fetches the current text, so any
 * text the fetch puts into the field passes through the watcher and the counter matches it. Saving
 * posts the field's whole text for the same room; a response that passes checkResponse shows a
 * toast and closes the activity, while an error in either request only shows a toast and leaves
 * the screen open.
 */
package com.lanvovo.dashi.answer.teacher.description.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.description.model.DescriptionModel;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.ext.HttpExtKt;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.SubjectFactory;

import me.yokeyword.fragmentation.ISupportFragment;

import app.description.DescriptionApi;
import io.reactivex.functions.Consumer;

/**
 * 问题描述
 */
public class QuestionDescriptionFragment extends BaseLingJiFragment {

    /**
     * Passed as the tag argument of both DescriptionApi calls.
     */
    private static final String TAG = "QuestionDescriptionFragment";

    private TextView saveView;
    private ImageView imageBack;
    private TextView countView;
    private EditText contentEditText;

    /**
     * Replaced in onBindView by the room_id argument, which is null when the bundle lacks that
     * key.
     */
    private String roomId = "";

    /**
     * Public no-argument constructor that the Android framework needs to re-create the fragment; a
     * re-created fragment gets its saved arguments back rather than a new bundle.
     */
    public QuestionDescriptionFragment() {
    }

    /**
     * Expects a non-null bundle; it is kept as the arguments, and the only key read from it is
     * room_id.
     */
    private QuestionDescriptionFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_teacher_consult_fragment_question_description;
    }

    @Override
    public void onBindView(View inflate) {
        // getArguments() must be non-null here, which holds when the fragment came from
        // newInstance with a non-null bundle.
        roomId = getArguments().getString("room_id");
        imageBack = inflate.findViewById(R.id.answer_iv_back);
        saveView = inflate.findViewById(R.id.answer_tv_save);
        countView = inflate.findViewById(R.id.answer_tv_count);
        contentEditText = inflate.findViewById(R.id.answer_edittext);
        // The counter starts at 0 before any text exists; the watcher keeps it current afterwards.
        countView.setText(getString(R.string.answer_input_count, 0));
        bindListeners();
        loadDescription();
    }

    private void bindListeners() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String descText = contentEditText.getText().toString();
                // The text is sent as it is, empty text included; nothing here checks its length
                // or trims it.
                DescriptionApi.INSTANCE.postDescription(getContext(), TAG, roomId, descText)
                        .compose(SubjectFactory.newSubject())
                        .as(RxLifecycle.bindToDestroy(getActivity()))
                        .subscribe(new Consumer<HttpModel<?>>() {
                            @Override
                            public void accept(HttpModel<?> httpModel) throws Exception {
                                // A response that fails checkResponse neither shows a toast nor
                                // finishes, so the user stays on the screen with the text intact.
                                if (HttpExtKt.checkResponse(httpModel, null, null)) {
                                    getString(R.string.answer_save_success);
                                    ToastUtil.show(getContext(), getString(R.string.answer_save_success));
                                    getActivity().finish();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.getMessage();
                                ToastUtil.show(getContext(), getString(R.string.answer_save_failed));
                            }
                        });
            }
        });
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the UTF-16 chars of the whole field, so typing "abc" shows 3, and pasting
                // a 40-char block into an empty field jumps straight to 40.
                countView.setText(getString(R.string.answer_input_count, charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void loadDescription() {
        DescriptionApi.INSTANCE.requestDescription(getContext(), TAG, roomId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(getActivity()))
                .subscribe(new Consumer<HttpModel<DescriptionModel>>() {
                    @Override
                    public void accept(HttpModel<DescriptionModel> httpModel) throws
                            Exception {
                        if (HttpExtKt.checkResponse(httpModel, null, null)) {
                            // An absent data object or an empty description leaves the field as it
                            // is, so the counter also stays at 0; a description of "hello" fills
                            // the field, and the watcher sets the counter to 5.
                            if (httpModel.getData() != null && !TextUtils.isEmpty(httpModel.getData().getDescription())) {
                                contentEditText.setText(httpModel.getData().getDescription());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        // A failed fetch only shows a toast; the field stays empty and editable,
                        // so a later save posts whatever the user typed.
                        ToastUtil.show(getContext(), getString(R.string.answer_get_failed));
                    }
                });
    }

    /**
     * Returns the ISupportFragment type that loadRootFragment takes; the bundle becomes the
     * arguments read in onBindView.
     */
    public static ISupportFragment newInstance(Bundle bundle) {
        return new QuestionDescriptionFragment(bundle);
    }
}
