package com.talvavan.service.study;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 学习接口
 */
public interface StudyService extends IProvider {
}
