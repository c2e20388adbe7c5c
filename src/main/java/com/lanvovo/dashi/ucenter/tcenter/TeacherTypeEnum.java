package com.lanvovo.dashi.ucenter.tcenter;

/**
 * A teacher's consult type (User attribute_type): a tarot teacher is asked through the teacher's
 * own ask link instead of the normal ask.
 */
public enum TeacherTypeEnum {
    TAROT(1);

    private final int type;

    TeacherTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
