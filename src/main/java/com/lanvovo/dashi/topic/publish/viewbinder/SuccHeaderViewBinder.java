/*
 * Binds the header row of the page shown after a post is published, which offers two actions: open
 * the new topic, or open a teacher's service page. Each action logs a tracking event and then
 * closes the hosting activity, the first straight after asking for navigation, the second only
 * when ARouter reports arrival at the target. The two services are looked up by route path once
 * per binder, and each bind wires new handlers against the current model.
 */
package com.lanvovo.dashi.topic.publish.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import app.ui.RouterItemBinder;

import model.SuccHeaderModel;

import listener.ClickListener;

import oms.mmc.util.AppUtil;

/**
 * 点击查看问题详情Item
 */
public class SuccHeaderViewBinder extends RouterItemBinder<SuccHeaderModel, SuccHeaderViewBinder.HeaderViewHolder> {
    private Activity activity;
    private LifecycleOwner lifecycleOwner;
    private TopicService topicService;
    private AnswerService answerService;

    public SuccHeaderViewBinder(Activity activity, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // The route lookups run once here and are reused for every bind; answerService is checked
        // for null before the consult flow uses it.
        this.topicService = (TopicService) RouterUtils.getService("/topics/main");
        this.answerService = (AnswerService) RouterUtils.getService("/answers/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull HeaderViewHolder holder, @NonNull SuccHeaderModel model) {
        holder.lookQuizView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                TopicEventTracker.trackReleaseSuccessCheckQuizClick(holder.getContext());
                topicService.openTopicDetail(model.getTopicId());
                // Closing right after opening the detail screen keeps back navigation from
                // returning to this success page.
                activity.finish();
            }
        });

        // Repeated fast taps are thinned by throttledClicks, then a tap is dropped when AppUtil
        // reports the activity unusable, when there is no answer service or when the model has no
        // teacher id; the subscription is tied to lifecycleOwner through RxLifecycleUtils.
        RxUtils.throttledClicks(holder.consultNowView)
                .filter(result -> !AppUtil.isContextUnusable(activity)
                        && answerService != null
                        && !TextUtils.isEmpty(model.getTeacherId()))
                .map(result -> activity)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(result -> {
                    TopicEventTracker.trackReleaseSuccessConsultClick(holder.getContext());
                    // The teacher id doubles as the service id for the detail page.
                    String serviceId = model.getTeacherId();
                    answerService.navigateToServiceDetail(
                            lifecycleOwner,
                            serviceId,
                            new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {
                                    // Finishing waits for arrival, so if navigation does not
                                    // arrive the user stays on this page.
                                    activity.finish();
                                }
                            });
                });
    }

    @Override
    @NonNull
    protected HeaderViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new HeaderViewHolder(inflater.getContext(),
                inflater.inflate(R.layout.topic_pubish_success_header_item, parent, false));
    }


    /**
     * Field initializers run after super(context, view), so findView can already search the
     * inflated row.
     */
    static class HeaderViewHolder extends RViewHolder {
        private final TextView lookQuizView = (TextView) findView(R.id.look_quiz);
        private final TextView consultNowView = (TextView) findView(R.id.consult_now);

        public HeaderViewHolder(Context context, View view) {
            super(context, view);
        }
    }
}
