/*
 * Asks for real-name certification in a dialog 78% of the screen wide. Its single button hands the
 * hosting activity to CertificationUtil to start the flow. Whether the user can dismiss the dialog
 * depends on TeacherPrefs.isTestUrl().
 */
package com.talvavan.home.main.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.home.R;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.util.CertificationUtil;
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog;

/**
 * 实名认证dialog
 */
public class CertificationDialog extends BaseLifecycleDialog implements View.OnClickListener {
    private String content;
    private TextView certificationButton;

    public CertificationDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, int themeResId) {
        super(context, lifecycleOwner, themeResId);
    }

    public CertificationDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    protected int[] computeSize(int screenWidth, int screenHeight) {
        return new int[]{(int) (screenWidth * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_certification_dialog;
    }

    private void initViews(View rootView) {
        certificationButton = rootView.findViewById(R.id.certification_tv);
        certificationButton.setOnClickListener(this);
    }

    @Override
    public void onBindView(View rootView) {
        // The dialog can be cancelled only when isTestUrl() returns true; otherwise neither the
        // back key nor an outside tap cancels it.
        setCancelable(TeacherPrefs.isTestUrl());
        initViews(rootView);
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        if (v == certificationButton) {
            // This handler does not call close(), so the dialog stays open while the certification
            // flow starts.
            CertificationUtil.INSTANCE.startCertification(getActivity());
        }
    }
}
