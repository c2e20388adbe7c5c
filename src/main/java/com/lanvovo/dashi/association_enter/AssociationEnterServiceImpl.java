/*
 * Routes the association-entry service to the fans-group operation endpoint. enterAssociation
 * posts the group id and delivers the result on the main thread. It ties the subscription to the
 * given lifecycle owner and discards the response through an empty observer. init does nothing.
 */
package com.lanvovo.dashi.association_enter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.service.association_enter.AssociationEnterService;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

@Route(path = "/associations_enter/main")
public class AssociationEnterServiceImpl implements AssociationEnterService{

    @Override
    public void init(Context context) {

    }

    @Override
    public void enterAssociation(String tag, String id, LifecycleOwner lifecycleOwner) {
        // Uses the application context rather than a caller context. The tag is forwarded as the
        // request tag.
        FansGroupApi.postFansGroupOperation(AppContextHolder.getInstance().getContext(), tag, id)
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(RxUtils.emptyObserver());
    }


}
