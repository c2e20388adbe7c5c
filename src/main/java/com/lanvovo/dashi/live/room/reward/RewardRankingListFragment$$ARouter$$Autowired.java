/*
 * Copies a RewardRankingListFragment's argument values into its @Autowired fields and looks up the
 * home service by route path. It must run after the arguments are set and before the fragment
 * reads those fields.
 */
package com.lanvovo.dashi.live.room.reward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.service.home.HomeService;

public class RewardRankingListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RewardRankingListFragment substitute = (RewardRankingListFragment) target;
        // getArguments() must be non-null; a missing int key gives 0 (the day tab), a missing
        // boolean gives false, and missing strings give null.
        substitute.dataIndex = substitute.getArguments().getInt("ext_data");
        substitute.lId = substitute.getArguments().getString("extra_l_id");
        substitute.liveId = substitute.getArguments().getString("extra_live_id");
        substitute.uId = substitute.getArguments().getString("extra_u_id");
        substitute.tUid = substitute.getArguments().getString("extra_t_uid");
        substitute.isHost = substitute.getArguments().getBoolean("extra_is_host");
        substitute.hostInfo = (IMSendUserModel) substitute.getArguments().getSerializable("extra_host_info");
        // The field is filled from the provider registered at "/homes/main", not from the
        // arguments.
        substitute.homeService = (HomeService) ARouter.getInstance().build("/homes/main").navigation();
    }
}
