/*
 * Binds a followed-topic row on top of BaseTopicAnswerViewBinder. The avatar and the name open the
 * poster's user center. A button, shown or hidden according to chatEnabled and the poster's user
 * type, opens the service detail page. Tapping the row calls followTopic with the topic id. The
 * three services are looked up once through the router at construction, and each click path checks
 * its service for null first. Button and row clicks are throttled Rx streams bound to the
 * lifecycle owner passed in at construction.
 */
package com.lanvovo.dashi.topic.follow.followlist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import listener.ClickListener;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.item.BaseTopicAnswerViewBinder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import io.reactivex.functions.Consumer;
import app.functional.ThrowingPredicate;

public class TopicFollowBinder extends BaseTopicAnswerViewBinder {

    private UCenterService uCenterService;
    private AnswerService answerService;

    private TopicService topicService;

    private LifecycleOwner lifecycleOwner;

    /**
     * Defaults to true. FollowListFragment sets it from whether the signed-in user's type is 2.
     */
    private boolean chatEnabled = true;

    public TopicFollowBinder(Activity activity, LifecycleOwner lifecycleOwner) {
        super(activity);
        this.lifecycleOwner = lifecycleOwner;
        this.uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        this.answerService = (AnswerService) RouterUtils.getService("/answers/main");
        this.topicService = (TopicService) RouterUtils.getService("/topics/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicAllItemModel item) {
        // The base class binds the shared row content first; this method adds only click handling
        // and button state.
        super.onBindViewHolder(holder, item);
        final Context context = holder.getContext();
        // The poster is read once here and captured by the avatar and name handlers.
        final User user = item.getUser();
        // 头像
        holder.avatar.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (uCenterService != null) {
                    uCenterService.openUserCenter(user.getId());
                }
            }
        });

        // 姓名
        holder.userName.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (uCenterService != null) {
                    uCenterService.openUserCenter(user.getId());
                }
            }
        });

        // 显示用户的咨询按钮
        if (chatEnabled) {
            holder.followButton.setVisibility(View.GONE);
            holder.followButton.setText("");
        } else if (user.getUserType() == 1) {
            holder.followButton.setVisibility(View.GONE);
            holder.followButton.setText("");
        } else if (user.getUserType() == 2) {
            holder.followButton.setVisibility(View.VISIBLE);
            final SpanBuilder builder = new SpanBuilder();
            builder.appendSpan("•", new StyleSpan(Typeface.BOLD));
            builder.append(" ");
            builder.append(context.getString(R.string.topic_chat));
            holder.followButton.setText(builder);
        } else {
            holder.followButton.setVisibility(View.GONE);
            holder.followButton.setText("");
        }

        // 聊天按钮的点击
        RxUtils.throttledClicks(holder.followButton)
                .filter(new ThrowingPredicate<Object>() {
                    @Override
                    public boolean test(Object value) throws Exception {
                        // Clicks are dropped when the router found no AnswerService.
                        return answerService != null;
                    }
                })
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object value) throws Exception {
                        // The poster's id is read from the captured item at click time.
                        answerService.navigateToServiceDetail(TopicFollowBinder.this.lifecycleOwner, item.getUser().getId(), null);
                    }
                });

        // 条目的点击
        RxUtils.throttledClicks(holder.itemView)
                .filter(new ThrowingPredicate<Object>() {
                    @Override
                    public boolean test(Object value) throws Exception {
                        // Row taps are dropped when the router found no TopicService.
                        return topicService != null;
                    }
                })
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object value) throws Exception {
                        topicService.followTopic(item.getId());
                    }
                });
    }

    /**
     * Only rows bound after this call use the new value; rows already bound keep their button
     * state until they are rebound.
     */
    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }
}
