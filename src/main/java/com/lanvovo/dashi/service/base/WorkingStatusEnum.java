package com.lanvovo.dashi.service.base;

import android.content.Context;
import android.content.res.Resources;

import com.lanvovo.dashi.service.R;

/**
 * A user's working status, as the profile form stores it (codes 1 to 7).
 */
public enum WorkingStatusEnum {
    WAIT_JOB(1),
    CIVIL_SERVANT(2),
    STUDENT(3),
    PERSONAL_BUSINESS(4),
    WHITE_COLLAR(5),
    COMPANY_EXECUTIVES(6),
    RETIRED(7);

    private final int mCode;

    WorkingStatusEnum(int code) {
        mCode = code;
    }

    public static String getTargetDesc(Context context, int code) {
        Resources resources = context.getResources();
        if (WAIT_JOB.mCode == code) {
            return resources.getString(R.string.base_working_status_wait_job);
        } else if (CIVIL_SERVANT.mCode == code) {
            return resources.getString(R.string.base_working_status_civil_servant);
        } else if (STUDENT.mCode == code) {
            return resources.getString(R.string.base_working_status_student);
        } else if (PERSONAL_BUSINESS.mCode == code) {
            return resources.getString(R.string.base_working_status_personal_business);
        } else if (WHITE_COLLAR.mCode == code) {
            return resources.getString(R.string.base_working_status_white_collar);
        } else if (COMPANY_EXECUTIVES.mCode == code) {
            return resources.getString(R.string.base_working_status_company_executives);
        } else if (RETIRED.mCode == code) {
            return resources.getString(R.string.base_working_status_retired);
        } else {
            return resources.getString(R.string.base_user_not_set);
        }
    }

    public int getCode() {
        return mCode;
    }
}
