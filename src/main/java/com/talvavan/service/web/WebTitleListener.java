/*
 * Implemented by TalvavanWebActivity; TitleChromeClient calls onTitleChanged whenever the page
 * reports a title.
 */
package com.talvavan.service.web;

public interface WebTitleListener {
    void onTitleChanged(String newTitle);

    String getPageTitle();
}
