/*
 * Shows an announcement tip dialog with an optional title and one button; the button switches the
 * home screen tab and then closes the dialog. The title can be set before or after the views are
 * bound: setAnnounceTitle always stores it, and whichever of initViews or setAnnounceTitle runs
 * while titleView exists copies it onto the view.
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
 * 公告提示dialog
 */
public class AnnounceTipDialog extends BaseLifecycleDialog implements View.OnClickListener{
    private TextView goButton;
    private TextView titleView;
    private String  announceTitle;
    public AnnounceTipDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, int themeResId) {
        super(context, lifecycleOwner, themeResId);
    }

    public AnnounceTipDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    protected int[] computeSize(int screenWidth, int screenHeight) {
        // Width is 78% of the screen, so a 1080 px screen gives (int) 842.4 = 842 px; the height
        // wraps the content.
        return new int[]{(int) (screenWidth * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_announce_msg_tip_dialog;
    }
    private void initViews(View rootView) {
        goButton = rootView.findViewById(R.id.go_tv);
        titleView = rootView.findViewById(R.id.announce_title);
        goButton.setOnClickListener(this);
        // Applies a title stored before binding; a null or empty title leaves the layout's own
        // text.
        if (!TextUtils.isEmpty(announceTitle)) {
            titleView.setText(announceTitle);
        }
    }

    public void setAnnounceTitle(String announceTitle) {
        this.announceTitle = announceTitle;
        // Before onBindView, titleView is null, so only the field is kept here and initViews
        // applies it later.
        if(titleView!=null&&!TextUtils.isEmpty(announceTitle)){
            titleView.setText(this.announceTitle);
        }
    }

    @Override
    public void onBindView(View rootView) {
        setCancelable(true);
        initViews(rootView);
    }

    @Override
    public void onClick(View v) {
        if (v == goButton) {
             // The home service is looked up by router path; if it is null the tab switch is
             // skipped, but the dialog still closes.
             HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
             if (homeService != null) {
                 homeService.switchTab(3,3);//跳转至公告
             }
             close();
        }
    }
}
