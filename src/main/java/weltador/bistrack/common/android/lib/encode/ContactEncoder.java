/*
 * Shared base for contact encoders; formatPhone passes a number straight to Android's
 * PhoneNumberUtils.formatNumber.
 */
package weltador.bistrack.common.android.lib.encode;

import android.telephony.PhoneNumberUtils;

/**
 * The base of the contact encoders.
 */
abstract class ContactEncoder
{
    static String formatPhone(String phoneData)
    {
        return PhoneNumberUtils.formatNumber(phoneData);
    }
}
