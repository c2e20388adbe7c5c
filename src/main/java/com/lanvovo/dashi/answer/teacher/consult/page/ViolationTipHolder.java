/*
 * Binds the violation tip banner inside an item view. The banner shows only when TeacherPrefs
 * reports a date change, and its close icon hides it and saves today's date. Part of the tip text
 * is a link that opens the instructions page through the home service.
 */
package com.lanvovo.dashi.answer.teacher.consult.page;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.core.OnlineConfig;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.SpanUtils;

import listener.ClickListener;

import org.jetbrains.annotations.NotNull;

public class ViolationTipHolder {
    private TextView tipText;
    private ImageView closeIcon;
    private ConstraintLayout violationLayout;

    public ViolationTipHolder(@NotNull View itemView) {
        tipText = (TextView) itemView.findViewById(R.id.answer_tv_tip);
        closeIcon = (ImageView) itemView.findViewById(R.id.answer_iv_close_tip);
        violationLayout = (ConstraintLayout) itemView.findViewById(R.id.answer_cl_violation_tip);
        // Visibility depends on isTodayDateChanged. Because closing calls saveTodayDate, a
        // dismissed tip stays hidden until that check returns true again.
        violationLayout.setVisibility(TeacherPrefs.isTodayDateChanged() ? View.VISIBLE : View.GONE);

        closeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                violationLayout.setVisibility(View.GONE);
                TeacherPrefs.saveTodayDate();
            }
        });

        // The full instruction string goes into tipText, and the HTML-stripped second string is
        // the clickable part. A click reads the URL from online config, falls back to a built-in
        // page, and opens it in the HomeService resolved by the router.
        SpanUtils.setClickableText(tipText, itemView.getContext().getString(R.string.answer_violation_instructions),
                Html.fromHtml(itemView.getContext().getString(R.string.answer_click_to_view_violation_instructions)).toString(),
                clickText -> {
                    String url = OnlineConfig.getInstance()
                            .getOnlineParam("instructions_url", "https://static-page.example/protocol/instructions.html");
                    ((HomeService) TeacherRouter.navigate("/teacher_homes/main")).openWebUrl(url);
                });
    }
}
