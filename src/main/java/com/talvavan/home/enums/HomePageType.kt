package com.talvavan.home.enums

/**
 * Which tip the home page shows under the sign-in row.
 */
enum class HomePageType(val code: Int) {
    SIGN(1),
    FINISH_TO_DO(2)
}
