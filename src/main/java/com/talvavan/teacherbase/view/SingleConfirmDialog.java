/*
 * One-button notice dialog whose confirm button dismisses it and notifies a listener. setTexts and
 * setConfirmListener store state and call refresh, which writes the texts and subscribes to
 * confirm clicks for the life of the lifecycle owner. onBindView only finds the views, so no text
 * is written until one of those calls runs refresh. showForResult wraps the listener in an
 * Observable of ConfirmResult.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SingleConfirmDialog extends BaseLifecycleDialog {

    public interface SingleConfirmListener {
        void onConfirm();
    }

    /**
     * confirmed is package-visible and defaults to false; the code shown sets it only in
     * showForResult, and always to true.
     */
    public static class ConfirmResult {
        boolean confirmed;

        public boolean isConfirmed() {
            return confirmed;
        }
    }

    private CharSequence title;
    private CharSequence content;
    private TextView titleView;
    private TextView contentView;

    private TextView confirmView;
    private String confirmText;
    private SingleConfirmListener confirmListener;

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        confirmView = view.findViewById(R.id.confirm);
    }

    private void refresh() {
        // A null or empty title collapses its view so no blank row is left; content gets no such
        // check.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
        titleView.setText(title);
        contentView.setText(content);
        confirmView.setText(confirmText);

        // 仅在设置了监听时响应点击，并随生命周期解除订阅
        RxViewUtil.clicks(confirmView)
                .filter(o -> confirmListener != null)
                .as(RxLifecycle.<Object>bindToDestroy(getLifecycleOwner()))
                .subscribe(this::onConfirmClicked);
    }

    /**
     * Dismisses before notifying, the same order as in the two-button dialog. Runs only when the
     * filter saw a non-null confirmListener.
     */
    private void onConfirmClicked(Object o) throws Exception {
        dismiss();
        confirmListener.onConfirm();
    }

    public SingleConfirmDialog setTexts(CharSequence title, CharSequence content, String confirmText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        refresh();
        return this;
    }

    /**
     * show runs as soon as this method is called, but the listener is installed only when the
     * returned Observable is subscribed. Until then the filter drops confirm clicks and the dialog
     * stays open. Each later confirm click emits one result with confirmed set to true.
     */
    public Observable<ConfirmResult> showForResult() {
        this.show();
        return Observable.create(new ObservableOnSubscribe<ConfirmResult>() {
            @Override
            public void subscribe(ObservableEmitter<ConfirmResult> emitter) throws Exception {
                setConfirmListener(new SingleConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ConfirmResult result = new ConfirmResult();
                        result.confirmed = true;
                        emitter.onNext(result);
                    }
                });
            }
        });
    }

    public void setConfirmListener(SingleConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        this.refresh();
    }

    public SingleConfirmDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    protected int[] computeSize(int selfWidth, int selfHeight) {
        // The cast truncates: a width of 1000 gives 830 pixels, and 1080 gives 896.4, so 896.
        return new int[]{ (int) (selfWidth * 0.83), ViewGroup.LayoutParams.WRAP_CONTENT };
    }

    /**
     * The confirm label is taken from the base_my_know_the string resource in the given context.
     */
    public SingleConfirmDialog setTitleAndContent(Context context, CharSequence title, CharSequence content) {
        return this.setTexts(title, content, context.getResources().getString(R.string.base_my_know_the));
    }

    @Override
    public void onBindView(final View rootView) {
        bindViews(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_dialog_single_confirm;
    }

}
