/*
 * Replaces the credentials of the fragment's teacherInfoModel with the uploaded URLs. It does
 * nothing if either the model or its credentials is null.
 */
package com.talvavan.mine.infomation.fragment

class UploadedUrlsHandler(private val fragment: MyInfoPageFragment) :
    Function1<List<String>, Unit> {
    override fun invoke(urlList: List<String>) {
        fragment.teacherInfoModel?.let {
            // 清空一下信任凭证
            it.credentials?.let {
                // Clearing first keeps older URLs from staying next to the new ones.
                it.clear()
                it.addAll(urlList)
            }
        }
    }

}
