/*
 * Activity routed at /pay/ingot_recharge. It puts one of two fragments into base_container: the
 * recharge list fragment when the boolean extra extra_ingot_rechargelist is true, and the wallet
 * recharge fragment otherwise.
 */
package com.lanvovo.dashi.pay.internal.ingot;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.pay.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

@Route(path = "/pay/ingot_recharge")
public class IngotRechargeActivity extends BaseLingJiActivity {

  @Override
  public int getLayoutId() {
    return R.layout.base_container;
  }

  @Override
  public void initData() {
  }

  @Override
  public void onBindView(View view) {
    StatusBarUtils.applyStatusBarLightMode(getActivity());
    // Nothing is loaded when either fragment already exists, for example after the activity is
    // recreated with its fragments restored, so no fragment is added twice.
    if (findFragment(IngotRechargeFragment.class) == null
        && findFragment(IngotRechargeListFragment.class) == null) {
      // 启动充值列表页面
      if (getIntent() != null && getIntent().getBooleanExtra("extra_ingot_rechargelist", false)) {
        loadRootFragment(R.id.base_container, IngotRechargeListFragment.newInstance());
      } else {
        loadRootFragment(R.id.base_container, IngotRechargeFragment.newInstance());
        // The wallet click event is reported only on this path, not when the list opens.
        StatisticsReporter.reportEventClick("melterio_mywallet", "我的钱包");
      }
    }
  }
}
