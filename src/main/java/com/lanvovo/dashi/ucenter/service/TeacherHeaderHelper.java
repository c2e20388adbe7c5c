/*
 * Fills the teacher profile header. initViews finds the views and pushes the avatar and nickname
 * below the status bar. bindData then loads the avatar, the name, an optional job title, the tags,
 * the answer count and a clamped rating, and wires the link to the teacher center. bindData needs
 * initViews first, because it writes to the views found there.
 */
package com.lanvovo.dashi.ucenter.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.view.LingjiRatingBar;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.TagAdapter;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.util.List;

import mmc.image.ImageLoader2;

import oms.mmc.util.AppUtil;

import listener.ClickListener;

public class TeacherHeaderHelper {

    private FragmentActivity activity;
    private String from;
    private ImageLoader2 imageLoader = ImageLoader2.getInstance();

    private ImageView avatarView;
    private TextView nicknameView;
    private TextView jobTitleView;
    private TagFlowLayout tagLayout;
    private TextView answerCountView;
    private TextView scoresView;
    private TextView goUcenterView;
    private LingjiRatingBar ratingBar;
    private UCenterService ucenterService;

    public TeacherHeaderHelper(FragmentActivity activity, String from) {
        this.activity = activity;
        this.from = from;
        // Null when no service answers this route; the teacher-center click then only tracks the
        // event.
        ucenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    }

    /**
     * A null or empty list returns before setting an adapter, so the tag layout is left as it was.
     */
    private void setTags(final List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }

        tagLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                return createTagView(text);
            }
        });
    }

    public void initViews(View view) {
        goUcenterView = view.findViewById(R.id.go_ucenter);
        avatarView = view.findViewById(R.id.avatar);
        nicknameView = view.findViewById(R.id.nickname);
        jobTitleView = view.findViewById(R.id.job_title);
        tagLayout = view.findViewById(R.id.tag_layout);
        answerCountView = view.findViewById(R.id.uc_tea_answer_count);
        ratingBar = view.findViewById(R.id.score_rating_bar);
        scoresView = view.findViewById(R.id.uc_tea_scores);

        // 修正头部
        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) avatarView.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        // Both offsets start from the status bar height so the header clears the bar; the nickname
        // sits 75dp further down than the avatar.
        lp.topMargin = statusBarHeight + AppUtil.dpToPx(activity, 5F);
        avatarView.setLayoutParams(lp);
        lp = (ConstraintLayout.LayoutParams) nicknameView.getLayoutParams();
        lp.topMargin = statusBarHeight + AppUtil.dpToPx(activity, 80F);
        nicknameView.setLayoutParams(lp);
    }

    public void bindData(User user) {
        imageLoader.displayImage(activity, user.getAvatar(), avatarView, 0);
        nicknameView.setText(user.getNickname());
        if (TextUtils.isEmpty(user.getJobTitle())) {
            jobTitleView.setVisibility(View.GONE);
            // The text is cleared as well, so a hidden view holds no title from an earlier bind.
            jobTitleView.setText("");
        } else {
            jobTitleView.setVisibility(View.VISIBLE);
            jobTitleView.setText(user.getJobTitle());
        }

        setTags(user.getTags());

        answerCountView.setText(activity.getString(
                R.string.ucenter_teacher_answers_desc, user.getAnswerCount()));
        // The score is clamped to 0..5 before it reaches both the bar and the text. For example,
        // 6.2 shows as 5.0 and -1 shows as 0.0.
        float rating = user.getScore();
        if (rating > 5.F) {
            rating = 5.F;
        }
        if (rating < 0) {
            rating = 0F;
        }
        ratingBar.setRating(rating);
        scoresView.setText(String.valueOf(rating));
        goUcenterView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UcenterEventTracker.trackServiceGoTeacherCenter(activity, user.getId());
                if (ucenterService != null) {
                    ucenterService.goTeacherCenter(user.getId(), from, null);
                }
            }
        });
    }


    @NonNull
    private TextView createTagView(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setBackgroundResource(R.drawable.base_stroke_grey_round);
        view.setTextSize(12F);
        view.setMaxEms(9);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setPadding(
                DensityUtils.dp2px(activity, 8F),
                DensityUtils.dp2px(activity, 1F),
                DensityUtils.dp2px(activity, 8F),
                DensityUtils.dp2px(activity, 1F)
        );
        view.setTextColor(ContextCompat.getColor(activity, R.color.base_txt_color_hint));
        return view;
    }

}
