package com.lanvovo.dashi.call.sort;

import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

/**
 * What the teacher list shows of its loading: a page of teachers or the failure.
 */
public interface CallListView {

    void reload();

    void onLoadSuccess(HttpModel<HttpListModel<CallTeacherModel>> data);

    void onLoadError(Throwable e);
}
