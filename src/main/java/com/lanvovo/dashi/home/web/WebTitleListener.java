/*
 * Path by which TitleChromeClient hands page titles to the host activity, which shows them in its
 * top bar.
 */
package com.lanvovo.dashi.home.web;

public interface WebTitleListener {
    void onTitleChanged(String title);
}
