package com.talvavan.home.enums

/**
 * The tasks of the growth path: traffic tasks (ONLINE, SC_PACKAGE, GRAB, LIVE, ARTICLE) and
 * conversion tasks (HIGH_SERVICE, COURSE, SHOP, MARKET_SEND).
 */
enum class GrowingUpType {
    ONLINE,
    SC_PACKAGE,
    GRAB,
    LIVE,
    ARTICLE,
    HIGH_SERVICE,
    COURSE,
    SHOP,
    MARKET_SEND
}
