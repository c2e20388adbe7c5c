package com.talvavan.richeditor.enums;

/**
 * The heading levels of the editor page; the size is what its titleSize() script takes (H0 is body text).
 */
public enum TitleSizeEnum {
    H0("p"),
    H1("h1"),
    H2("h2"),
    H3("h3"),
    H4("h4"),
    H5("h5");

    private final String size;

    TitleSizeEnum(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }
}
