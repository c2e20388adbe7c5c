package com.talvavan.lingjidashi.base.lib.lifecycle;

/**
 * The base layer's delegate fragment: BaseDelegateFragment's lifecycle-bound callbacks, under the
 * name the fragment bases extend.
 */
public class LingJiDelegateFragment extends BaseDelegateFragment {
}
