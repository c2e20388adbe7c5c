package com.lanvovo.dashi.service.platformlogin;

import java.io.Serializable;

/**
 * The result of a platform (Google, Facebook, Twitter) login, handed to PlatformLoginListener.
 */
public class PlatformLoginModel implements Serializable {
}
