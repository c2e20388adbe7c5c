package com.talvavan.teacherbase.util

import android.app.Activity

/**
 * Starts the teacher's certification (CertificationDialog).
 */
object CertificationUtil {

    /** Certification is the signing of the contract: same flow as ContractUtil.signContract. */
    @JvmStatic
    fun startCertification(activity: Activity?) {
        ContractUtil.signContract(activity)
    }
}
