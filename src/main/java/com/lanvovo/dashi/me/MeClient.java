/*
 * Loads a paged friend list for one Fragment through MeRequestApi and passes each result to a
 * single listener. setListener also registers the listener with BaseClient as a Cancellable.
 * loadFriends registers the request tag before it sends the request that carries the same tag.
 */
package com.lanvovo.dashi.me;

import androidx.fragment.app.Fragment;

import com.lanvovo.dashi.me.core.MeRequestApi;
import com.lanvovo.dashi.me.follow.model.FriendTypeEnum;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

public class MeClient extends BaseClient {

    private MeClientListener listener;

    public MeClient(Fragment fragment) {
        super(fragment);
    }

    /**
     * A later call replaces the stored listener; addCancellable is called again each time.
     */
    public void setListener(MeClientListener listener) {
        this.listener = listener;
        addCancellable(listener);
    }

    /**
     * Results that arrive while no listener is set are dropped.
     */
    private void notifyResult(final HttpModel<HttpListModel<User>> model) {
        if (listener != null) {
            listener.onModelLoaded(model);
        }
    }

    /**
     * 搜索好友列表
     *
     * @param tag        请求标记
     * @param page       页码
     * @param friendType 请求好友类型
     * @param keyword    搜索关键字
     */
    public void loadFriends(final String tag, int page, FriendTypeEnum friendType, String keyword, boolean fast) {
        // The tag is added to BaseClient first, and the same tag then goes into the request.
        addRequestTag(tag);
        // this::notifyResult passes every response, success or failure, to the listener unchanged.
        MeRequestApi.getFriendList(getActivity4(), tag, page, friendType, keyword, fast, this::notifyResult);
    }

    /**
     * 我的模块加载监听器
     */
    public interface MeClientListener extends BaseClient.Cancellable {
        /**
         * 数据加载
         *
         * @param model 数据模型
         */
        void onModelLoaded(HttpModel<HttpListModel<User>> model);
    }
}
