package com.talvavan.work.enums

/**
 * The state filter of the paid consult list, sent as its "type" parameter.
 */
enum class ConsultStatus(val code: Int) {
    RUNNING(1)
}
