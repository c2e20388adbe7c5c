package com.lanvovo.dashi.consultservice;

import com.lanvovo.dashi.livestream.model.IMServerCardModel;

/**
 * 选择服务事件
 */
public interface OnServerSelectListener {

    /**
     * The method is executed when selecting a service
     *
     * @param position 选中的位置
     * @param model    选中的数据
     */
    void onServerSelected(int position, IMServerCardModel model);
}
