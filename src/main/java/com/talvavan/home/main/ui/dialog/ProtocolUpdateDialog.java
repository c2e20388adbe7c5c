/*
 * Shows a protocol update dialog, 75% of the screen wide, that the user cannot dismiss. Its title,
 * body, confirm label and optional agreement checkbox come from an UpdateInfo. onBindView finds
 * the views and wires the listeners, and setInfo then fills them, so setInfo must come after
 * binding. When checkRequired is true, confirm starts disabled and is enabled only while the box
 * is checked; confirm then dismisses the dialog and calls the ConfirmListener.
 */
package com.talvavan.home.main.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.home.R;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog;

import org.jetbrains.annotations.NotNull;

public class ProtocolUpdateDialog extends BaseLifecycleDialog implements View.OnClickListener {
    private ConfirmListener confirmListener;
    private UpdateInfo info;

    public void setInfo(@NotNull UpdateInfo info) {

        // A null info leaves the dialog and the stored info unchanged.
        if (null != info) {
            this.info = info;
            contentView.setText(info.content);
            titleView.setText(info.title);
            confirmView.setText(info.confirmText);
            // Agreement text is set only when a check is required; otherwise the view keeps the
            // layout's text.
            if (info.checkRequired) {
                agreementView.setText(info.agreementText);
            }
            checkBox.setVisibility(info.checkRequired ? View.VISIBLE : View.GONE);
            // Confirm starts enabled only when no check is required; after that, the checkbox
            // listener sets it to match the checked state.
            confirmView.setEnabled(!info.checkRequired);
        }

    }

    private TextView contentView;
    private TextView titleView;
    private TextView agreementView;
    private TextView confirmView;
    private CheckBox checkBox;

    public ProtocolUpdateDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    /**
     * Empty override, so the back key does nothing; together with
     * setCanceledOnTouchOutside(false), neither back nor an outside tap closes the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected int[] computeSize(int screenWidth, int screenHeight) {
        return new int[]{(int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        contentView = rootView.findViewById(R.id.home_tv_content);
        titleView = rootView.findViewById(R.id.home_tv_title);
        agreementView = rootView.findViewById(R.id.home_tv_agreement_terms);
        confirmView = rootView.findViewById(R.id.home_tv_confirm);
        checkBox = rootView.findViewById(R.id.home_checkbox);

        setCanceledOnTouchOutside(false);
        // Lets a long update text scroll inside its TextView instead of growing the dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirmView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                confirmView.setEnabled(isChecked);
                //更新显示状态
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_protocol_update_dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_tv_agreement_terms) {
            if (info != null && !TextUtils.isEmpty(info.agreementUrl)) {
                HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                homeService.openUrl(info.agreementUrl);
            }
        }
        if (v.getId() == R.id.home_tv_confirm) {
            // When the box is shown, confirming needs info set, checkRequired true and the box
            // checked; for example, a visible but unchecked box returns here without dismissing.
            if (checkBox.getVisibility() == View.VISIBLE) {
                if (info != null && info.checkRequired && checkBox.isChecked()) {
                } else {
                    return;
                }
            }

            // The dialog is dismissed before the listener runs, so onConfirm sees it already
            // closed.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Plain data filled by the caller; checkRequired controls both the checkbox visibility and
     * whether confirm starts enabled.
     */
    public static class UpdateInfo {
        public String title;
        public String content;
        public boolean checkRequired;
        public String confirmText;
        public String agreementUrl;
        public String agreementText;
    }
}
