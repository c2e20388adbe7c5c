package com.talvavan.teacherbase.core;

import com.talvavan.teacherbase.lifecycle.BaseDelegateFragment;

/**
 * description:Fragment基类
 */
public class TalvavanDelegateFragment extends BaseDelegateFragment {
}
