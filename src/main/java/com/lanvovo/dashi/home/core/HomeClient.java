/*
 * Sends a follow request for one teacher through the mine service found by route, tied to the
 * lifecycle owner handed to the base client. The caller learns of success through a value
 * callback.
 */
package com.lanvovo.dashi.home.core;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.ValueCallback;

import app.network.BaseCallback;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;

import java.util.Collections;
import java.util.List;

public class HomeClient extends BaseClient {
    public HomeClient(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * 关注老师
     *
     * @param teacherId 老师id
     * @param callback  成功回调
     */
    public void followTeacher(String teacherId, final ValueCallback<String> callback) {
        // If no service is registered under this route, the method returns quietly and the
        // callback never runs.
        MineService mineService = (MineService) ServiceRouter.getService("/mines/main");
        if (mineService != null) {
            // The single id is sent as a one-element list.
            mineService.followTeachers(getActivity4(), getClass().getSimpleName(), Collections.singletonList(teacherId), true, new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
                @Override
                public void onResult(HttpModel<List<FollowTeaRrequestModel>> listHttpModel) {
                    // The callback fires only when checkSuccess accepts the response, and it
                    // receives the original teacherId, not the response data; failures produce no
                    // callback.
                    if (checkSuccess(listHttpModel)) {
                        if (callback != null) {
                            callback.accept(teacherId);
                        }
                    }
                }
            });
        }
    }

}
