/*
 * Bottom sheet that shows a title and a wheel of option names, and reports the option picked on
 * the wheel through a listener or an Observable. setTitleAndOptions copies the options and
 * rebuilds the wheel, which needs the views that onBindView looks up. The cancel button closes the
 * sheet. showForResult shows the sheet and routes each later selection into the subscriber's
 * stream.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.BaseBottomSheet;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的底部选择弹窗
 */
public class BottomSheetOptionDialog extends BaseBottomSheet {

    private TextView titleView;

    private BaseWheelView wheelView;

    /**
     * Working copy, replaced on each setTitleAndOptions call; the wheel listener reads its own
     * snapshot instead.
     */
    private List<OperationModel> options = new ArrayList<>();

    private OnOptionSelectedListener optionListener;

    private TextView cancelView;

    private String title;

    public BottomSheetOptionDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
    }

    /**
     * With an empty list only the title changes, and the wheel keeps its previous items and
     * listener. The initial index is the middle, size / 2: five options start on index 2, the
     * third, and four options also start on index 2.
     */
    private void updateWheel() {
        Context context = getContext();
        titleView.setText(title);
        if (options.size() > 0) {
            List<String> titles = new ArrayList<>();
            for (OperationModel model : options) {
                titles.add(model.getOperationName());
            }
            // Snapshot, so a later setTitleAndOptions, which clears options, cannot shift what
            // this wheel listener maps to.
            final List<OperationModel> shown = new ArrayList<>(options);
            wheelView.setItems(titles, options.size() / 2);
            wheelView.setWheelViewSelectedListener(new BaseWheelView.OnWheelViewSelectedListener() {
                @Override
                public void onWheelViewSelected(BaseWheelView view, List<String> list, int index) {
                    if (optionListener != null) {
                        // Titles were added in the same order as options, so the wheel index maps
                        // straight onto the options shown with them.
                        optionListener.onSelected(shown.get(index));
                    }
                }
            });
        }
    }

    /**
     * These lookups must happen before setTitleAndOptions, which writes to titleView and
     * cancelView.
     */
    private void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.title);
        wheelView = rootView.findViewById(R.id.wheel_view);
        cancelView = rootView.findViewById(R.id.cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    public void onBindView(View contentView) {
        super.onBindView(contentView);
        initViews(contentView);
    }

    public interface OnOptionSelectedListener {
        void onSelected(OperationModel model);
    }

    /**
     * 设置标题以及选项
     */
    public BottomSheetOptionDialog setTitleAndOptions(String title, List<? extends OperationModel> options) {
        // Keeps the cancel button visible.
        return setTitleAndOptions(title, options, true);
    }

    /**
     * 设置标题以及选项
     *
     * @param cancelable 是否显示取消按钮
     */
    public BottomSheetOptionDialog setTitleAndOptions(String title, List<? extends OperationModel> options, boolean cancelable) {
        this.title = title;
        this.options.clear();
        this.options.addAll(options);
        // Hiding is one-way: a later call with cancelable true does not show the button again.
        if (!cancelable) {
            cancelView.setVisibility(View.GONE);
        }
        updateWheel();
        return this;
    }

    /**
     * 获取用户选择结果
     */
    public Observable<OperationModel> showForResult() {
        // The sheet is shown right away, but the listener is installed only when someone
        // subscribes; selections made before that go to any listener set earlier, or nowhere.
        this.show();
        return Observable.create(new ObservableOnSubscribe<OperationModel>() {
            @Override
            public void subscribe(ObservableEmitter<OperationModel> e) throws Exception {
                // Each subscription replaces the single listener, so only the latest subscriber
                // receives items. The stream emits once per wheel selection and never completes,
                // not even on dismissal.
                BottomSheetOptionDialog.this.setOptionListener(new OnOptionSelectedListener() {
                    @Override
                    public void onSelected(OperationModel model) {
                        e.onNext(model);
                    }
                });
            }
        });
    }

    public void setOptionListener(OnOptionSelectedListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated against the container without being attached, so the base sheet decides where
        // it goes.
        return inflater.inflate(R.layout.base_bottom_sheet_option_dialog, container, false);
    }
}
