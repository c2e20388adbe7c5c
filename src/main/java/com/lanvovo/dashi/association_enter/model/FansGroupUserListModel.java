package com.lanvovo.dashi.association_enter.model;

import java.io.Serializable;
import java.util.List;

/**
 * The members shown as avatars on the group header.
 */
public class FansGroupUserListModel implements Serializable {
    private static final long serialVersionUID = -5622407006012779461L;
    private List<FansGroupUserModel> list;

    public List<FansGroupUserModel> getList() {
        return list;
    }
}
