package validator;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.talvavan.login.R;

import java.util.regex.Pattern;

/**
 * Checks the log-in form before a request goes out; a rejected field is explained in a toast.
 */
public final class LoginInputValidator {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final Pattern MAINLAND_MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d{5,15}$");
    private static final Pattern AUTH_CODE = Pattern.compile("^\\d{4,6}$");

    private LoginInputValidator() {
    }

    /**
     * With the default area code (+86) the number must be a mainland mobile; otherwise 5 to 15
     * digits.
     */
    public static boolean checkPhoneNumber(Context context, String phone, boolean isDefaultAreaCode) {
        if (TextUtils.isEmpty(phone)) {
            toast(context, R.string.login_phone_empty);
            return false;
        }
        Pattern pattern = isDefaultAreaCode ? MAINLAND_MOBILE : DIGITS;
        if (!pattern.matcher(phone).matches()) {
            toast(context, R.string.login_phone_invalid);
            return false;
        }
        return true;
    }

    public static boolean checkAuthCode(Context context, String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            toast(context, R.string.login_auth_code_empty);
            return false;
        }
        if (!AUTH_CODE.matcher(authCode).matches()) {
            toast(context, R.string.login_auth_code_invalid);
            return false;
        }
        return true;
    }

    private static void toast(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
