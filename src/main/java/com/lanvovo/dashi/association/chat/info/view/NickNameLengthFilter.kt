/*
 * Input filter that caps nickname entries at 8 characters.
 */
package com.lanvovo.dashi.association.chat.info.view

import android.text.InputFilter

class NickNameLengthFilter : InputFilter.LengthFilter(8)
