package relogin

import android.content.Context
import com.lanvovo.dashi.service.login.User
import com.lanvovo.dashi.service.login.UserInfoReceiver

/**
 * Hands the user of a repeated log-in to the screens that show the current user.
 */
object ReLoginSubmit {

    fun submit(context: Context, user: User?) {
        if (user == null) {
            return
        }
        UserInfoReceiver.sendUserInfoUpdate(user)
    }
}
