package com.talvavan.service.work;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvavan.service.answer.model.PayConsultModel;
import com.talvavan.teacherbase.http.HttpModel;

import io.reactivex.Observable;

/**
 * 工作台服务, routed at "/teacher_works/main".
 */
public interface WorkService extends IProvider {

    String getWorkTableFragmentName();

    void startAiQuestion(Activity activity, String id);

    Observable<HttpModel<PayConsultModel>> requestPayConsult(int page);

    default void openAiAnswer(Activity activity, String id) {
        startAiQuestion(activity, id);
    }
}
