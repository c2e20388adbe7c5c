package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import me.drakeet.multitype.Items

/**
 * What a post's detail page shows: the post, its teacher card and its first comments, and how many
 * comment pages there are.
 */
class DynamicDetailRepository(var items: Items, var totalPage: Int)
