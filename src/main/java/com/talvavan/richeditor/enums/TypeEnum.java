package com.talvavan.richeditor.enums;

/**
 * The format states the editor page reports on its status URL, by parameter name.
 */
public enum TypeEnum {
    BOLD("bold"),
    ITALIC("italic"),
    UNDERLINE("underline"),
    DELETE_LINE("strikeThrough"),
    CURRENT_FONT("font");

    private final String name;

    TypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
