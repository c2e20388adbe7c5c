/*
 * Shows an online tip dialog, 82% of the screen wide, with a content text and confirm and cancel
 * buttons. A status set by the caller decides how it looks and where confirm goes: statuses 3 and
 * 5 hide confirm and relabel cancel, statuses 1 and 4 switch to tab (2,0), and status 2 switches
 * to (2,2). The views are found in onBindView, so setStatus and setContentText affect the views
 * only after binding.
 */
package com.talvavan.home.main.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.home.R;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog;

/**
 * @Description:老师上线提示dialog
 */
public class OnlineTipDialog extends BaseLifecycleDialog implements View.OnClickListener{
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView contentView;
    private int status;
    public OnlineTipDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, int themeResId) {
        super(context, lifecycleOwner, themeResId);
    }

    public OnlineTipDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    protected int[] computeSize(int screenWidth, int screenHeight) {
        // For example, a 720 px screen gives (int) 590.4 = 590 px wide, and the height wraps the
        // content.
        return new int[]{(int) (screenWidth * 0.82), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_online_tip_dialog;
    }
    private void initViews(View rootView) {
        confirmButton = rootView.findViewById(R.id.confirm_tv);
        contentView = rootView.findViewById(R.id.online_content);
        cancelButton = rootView.findViewById(R.id.cancel_tv);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }
    public void setStatus(int status){
        this.status = status;
        // For 3 or 5 only cancel remains, labelled home_know; a later call with another value does
        // not show confirm again, because nothing here resets its visibility.
        if(status == 3 || status == 5){
            // confirmButton is used without a null check, so setStatus needs onBindView to have
            // run first.
            confirmButton.setVisibility(View.GONE);
            cancelButton.setText(R.string.home_know);
        }
    }
    public void setContentText (String content){
        // This method checks contentView for null, so a call made before binding is dropped and
        // the text is not kept for later.
        if (contentView!=null&&!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }
    @Override
    public void onBindView(View rootView) {
        setCancelable(true);
        initViews(rootView);
    }

    @Override
    public void onClick(View v) {
         if (v == confirmButton) {
             HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
             // Each branch, and any value not listed (such as 0 or 5), falls through to close();
             // only 1, 2 and 4 switch tabs, and only when the service is non-null.
             if(status == 1){
                 if (homeService != null) {
                     homeService.switchTab(2,0);
                 }
             }else if(status == 2){
                 if (homeService != null) {
                     homeService.switchTab(2,2);
                 }
             }else if(status == 3){
                 // status 3: no action
             }else if(status == 4){
                 if (homeService != null) {
                      homeService.switchTab(2,0);
                 }
             }
             close();
        } else if (v == cancelButton) {
            close();
        }
    }
}
