/*
 * Declares the operations a rich editor offers on a WebView and the callback types it reports
 * through. StringCallback carries asynchronous text such as the document value or an image source.
 * PageLoadListener reports whether the base page finished loading, FormatStateListener reports
 * formatting at the cursor, and TitleSizeListener reports heading changes. attach must run first,
 * because the other calls act on the attached view.
 */
package com.talvavan.richeditor;

import android.webkit.WebView;

import com.talvavan.richeditor.enums.TitleSizeEnum;

public interface Editor {

    void insertImages(String... imageUrls);

    void bold();

    void italic();

    /**
     * The value arrives later through the callback, not as a return value.
     */
    void getValue(StringCallback stringCallback);

    void setValue(String value);

    boolean isTitleSizeListener(TitleSizeListener listener);

    void insertHorizontalRule();

    boolean isFormatStateListener(FormatStateListener listener);

    boolean isPageLoadListener(PageLoadListener listener);

    void getImageSrc(int index, StringCallback callback);

    void deleteLine();

    void resetTitleSize();

    void setTitleSizeListener(TitleSizeListener listener);

    void setPageLoadListener(PageLoadListener listener);

    void setFormatStateListener(FormatStateListener listener);

    void underline();

    void setTitleSize(TitleSizeEnum size);

    void destroy();

    void redo();

    void undo();

    void setPlaceholder(String placeholder);

    void attach(WebView webView);

    void clear();

    TitleSizeEnum getTitleSize();

    void setSize(int width, int height);

    interface PageLoadListener {

        void onPageLoaded(boolean loaded);
    }

    interface StringCallback {

        void onResult(String value);
    }

    interface FormatStateListener {

        void onFormatStateChanged(boolean isBold, boolean isItalic, boolean isUnderline,
                                  boolean isDeleteLine, String currentStyle);
    }

    interface TitleSizeListener {

        void onTitleSizeChanged(TitleSizeEnum from, TitleSizeEnum to, boolean isDefault);
    }
}
