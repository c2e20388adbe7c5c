/*
 * Base class for the consultation-room message binders. It holds the ConsultActionListener that
 * screens are notified through and an ImageLoader2 that subclasses use for avatars and pictures.
 * Subclasses inflate their own layout, bind the data, and call bindAvatarClick, which decides at
 * tap time whether an avatar tap is reported. ConsultActionListener gathers the callbacks a
 * message item can raise: content, link, card and image taps, resend requests and consult-finished
 * notices. createNonZeroFilter is a reusable Rx transformer that drops "0" strings.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.websocket.model.FinishConsultModel;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.PayServerOrderMsg;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import mmc.image.ImageLoader2;

/**
 * <p>Description: 咨询室消息项绑定基类</p>
 *
 * @param <T>  数据模型类型
 * @param <VH> 视图项对象
 */
public abstract class ConsultMsgViewBinder<T, VH extends RecyclerView.ViewHolder> extends BoundaryItemBinder<T, VH> {


    /**
     * Set only by the constructor and may be null. Every use of it shown here checks for null
     * first.
     */
    private ConsultActionListener listener;
    /**
     * Taken from ImageLoader2.getInstance() when the binder is built; getImageLoader returns it
     * unchanged.
     */
    private ImageLoader2 imageLoader = ImageLoader2.getInstance();

    /**
     * 创建咨询消息事件通知处理
     *
     * @param listener 事件监听对象
     */
    ConsultMsgViewBinder(ConsultActionListener listener) {
        // The constructor is package-private, so only binders in this package can extend this
        // class directly.
        this.listener = listener;
    }

    /**
     * 图片加载器，
     *
     * @return 图片加载器<p color="red">注意: 返回的图片加载器是<b style="color: red;">ImageLoader2</b>而不是ImageLoader</p>
     */
    ImageLoader2 getImageLoader() {
        return imageLoader;
    }

    /**
     * 获取事件对象
     *
     * @return 事件对象
     */
    ConsultActionListener getListener() {
        return listener;
    }

    /**
     * 绑定头像点击事件
     *
     * @param view      需要绑定事件的视图对象
     * @param itemModel 消息数据对象
     */
    protected void bindAvatarClick(View view, final MsgListModel.MsgItem itemModel) {
        // Without a sender, no click listener is attached to the view.
        RoomUserModel fromUser = itemModel.getFromUser();
        if (fromUser == null) {
            return;
        }
        // The id is read at bind time, and the click handler uses this captured value.
        final String userId = fromUser.getId();
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Ids that are empty or exactly "0" produce no reaction at all, not even the
                // statistic.
                if (!TextUtils.isEmpty(userId) && !"0".contentEquals(userId)) {
                    // Items whose getIsMe() returns 1 are skipped.
                    if (itemModel.getIsMe() != 1) {
                        // This check runs at tap time, not bind time, so a login change made after
                        // binding is taken into account.
                        if (!TeacherLoginPrefs.INSTANCE.isAdviser()) {
                            ConsultActionListener listener = getListener();
                            if (listener != null) {
                                listener.onUserAvatarClick(userId);
                            }
                            // The event is reported whenever the checks above pass, even when
                            // there is no listener to notify.
                            StatisticsReporter.reportDefaultEvent("workbench_consulting_room_user_image", "工作台-咨询室-用户头像");
                        }
                    }
                }
            }
        });
    }

    /**
     * 过滤掉值为 "0" 的数据
     */
    public <T extends String> ObservableTransformer<T, T> createNonZeroFilter() {
        // flatMap wraps each value in its own one-item Observable, so the filter and the error
        // recovery apply to one value at a time. Values equal to "0" are dropped and other values
        // pass unchanged; for example, "0", "12", "0" yields only "12". onErrorResumeNext on the
        // inner chain turns an error there into an empty result for that value instead of ending
        // the outer stream.
        return upstream -> upstream.flatMap((Function<T, ObservableSource<T>>) s -> Observable
                .just(s)
                .filter((Predicate<T>) s1 -> !"0".contentEquals(s1))
                .onErrorResumeNext(Observable.<T>empty()));
    }

    /**
     * <p>Description: 咨询消息观察者对象</p>
     */
    public interface ConsultActionListener {

        void onContentClick(String content);

        /**
         * 页面布局编码变更事件
         *
         * @param cs         状态码
         * @param statusName 状态名称
         */
        void onStatusChanged(int cs, String statusName);

        /**
         * 头像点击事件
         *
         * @param uid 用户ID
         */
        void onUserAvatarClick(String uid);

        /**
         * 重试发送消息处理
         *
         * @param type 消息类型
         * @param data 消息数据对象
         * @param pos  消息数据位置
         */
        void onMessageResend(int type, MsgListModel.MsgItem data, int pos);

        /**
         * 点击事件
         *
         * @param url 链接地址
         */
        void onLinkClick(String url, String area);

        /**
         * 卡片点击事件
         *
         * @param url 链接
         */
        void onCardClick(String url, String area);

        /**
         * 图片点击事件
         *
         * @param url 图片链接
         */
        void onImageClick(String url, String area);

        /**
         * 消息重发请求
         */
        void onRetry();

        /**
         * 咨询消息长按事件
         *
         * @param userId  用户ID
         * @param msgItem 消息对象
         */
        void onMessageLongClick(String userId, MsgListModel.MsgItem msgItem);

        /**
         * 咨询结束消息回调
         *
         * @param observer 咨询结束消息对象
         */
        void onConsultFinishedNotice(FinishConsultModel observer);

        /**
         * 当前咨询结束回调
         *
         * @param observer 当前咨询结束消息对象
         */
        void onConsultFinished(FinishConsultModel observer);

        /**
         * 服务订单点击事件
         *
         * @param serverOrder 服务订单消息对象
         */
        void onPayServerOrderClick(PayServerOrderMsg serverOrder);

        /**
         * 通话结果消息点击事件
         */
        void onCallResultClick();

        /**
         * 老师点击跳转商品详情页
         *
         * @param url 商品详情链接
         */
        void onGoodsDetailClick(String url);

        /**
         * 老师点击跳转服务详情页
         *
         * @param recommendServerMsg 推荐服务消息对象
         */
        void onRecommendServerClick(RecommendServerMsg recommendServerMsg);

    }
}
