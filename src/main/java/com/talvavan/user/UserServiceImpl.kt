/*
 * Exposes user-module screens to other modules through the UserService interface. The class is
 * registered with ARouter under a route path, so callers can look it up without depending on this
 * module. Each method either builds a fragment or starts a screen for a given user id.
 */
package com.talvavan.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.user.detail.activity.ClassificationActivity
import com.talvavan.user.detail.fragment.CustomerOrderHolderFragment
import imagetag.ImageTagHelper

@Route(path = "/teacher_users/main", name = "用户服务")
class UserServiceImpl : UserService {

    private var context: Context? = null

    override fun bindTagView(tagView: ImageView, vipType: Int) {
        ImageTagHelper.applyTag(tagView, vipType);
    }

    /**
     * Requires a non-null context; a null one throws NullPointerException at the !! operator.
     */
    override fun init(context: Context?) {
        this.context = context!!;
    }

    override fun getCustomerOrderFragment(userId: String): BaseLingJiFragment {
        return CustomerOrderHolderFragment.newInstance(userId, false)
    }

    override fun openClassificationPage(activity: Activity, userId: String) {
        val intent = Intent(activity, ClassificationActivity::class.java)
        // The id goes to ClassificationActivity under the key "uid", not USER_ID_KEY.
        intent.putExtra("uid", userId)
        activity.startActivity(intent)
    }

    override fun openCustomerDetail(userId: String) {
        val bundle = Bundle()
        // Here the id travels in a router bundle under USER_ID_KEY, unlike the plain intent extra
        // used above.
        bundle.putString(UserConstants.USER_ID_KEY, userId)
        TeacherRouter.navigateWithBundle("/teacher_user/customer_detail", bundle)
    }
}
