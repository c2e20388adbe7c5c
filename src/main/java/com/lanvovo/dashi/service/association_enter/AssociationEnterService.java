/*
 * ARouter-provided service with a single entry point that takes a path, a value and a
 * LifecycleOwner.
 */
package com.lanvovo.dashi.service.association_enter;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AssociationEnterService extends IProvider {

    void enterAssociation(String path, String value, LifecycleOwner owner);
}
