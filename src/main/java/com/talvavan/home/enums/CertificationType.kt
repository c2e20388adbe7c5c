package com.talvavan.home.enums

/**
 * The teacher's contract (signing) status as the server codes it.
 */
enum class CertificationType(val code: String) {
    NO_CERTIFICATION("0"),
    SIGN_SUCCESS("1")
}
