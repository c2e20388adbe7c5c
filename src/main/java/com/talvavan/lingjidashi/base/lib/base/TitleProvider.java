/*
 * Declares the title hook that BaseLingjiWithTopbarActivity reads when it binds its top bar.
 */
package com.talvavan.lingjidashi.base.lib.base;

public interface TitleProvider {

    /**
     * 获取标题
     */
    String getTopBarTitle();

}
