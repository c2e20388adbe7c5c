/*
 * Subclass of BaseDelegateFragment that adds and overrides nothing.
 */
package com.talvavan.teacherbase.lifecycle;

public class LingJiDelegateFragment extends BaseDelegateFragment {
}
