package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.os.Bundle;

/**
 * One page of a fragment pager: its title, the fragment class and arguments, and its tag (the
 * shown page title).
 */
public class TabInFo {

    private final String title;
    private final String className;
    private final Bundle arguments;
    private final String tag;

    public TabInFo(String title, String className, Bundle arguments, String tag) {
        this.title = title;
        this.className = className;
        this.arguments = arguments;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getClassName() {
        return className;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getTag() {
        return tag;
    }
}
