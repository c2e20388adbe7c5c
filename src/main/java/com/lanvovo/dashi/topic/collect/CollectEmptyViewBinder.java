/*
 * Placeholder row for collected items that bindingClassFor in CollectFragment matches to no other
 * binder.
 */
package com.lanvovo.dashi.topic.collect;

import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.talvavan.lingjidashi.base.lib.list.empty.NoFoundPlaceholderViewBinder;

public class CollectEmptyViewBinder extends NoFoundPlaceholderViewBinder<TopicAllItemModel> {
}
