package com.talvavan.mine.infomation.model

/**
 * One picture of the homepage banner being edited: an uploaded URL, a local path, or "" for the
 * "add a picture" cell.
 */
data class BannerImgModel(val url: String)
