package com.lanvovo.dashi.ucenter.tcenter.model.title;

import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel;

/**
 * A section title of the user centre (fans groups, posts).
 */
public class UCenterUserTitleModel extends BaseTitleModel {
    public UCenterUserTitleModel(String titleString) {
        super(titleString);
    }
}
