/*
 * Holds what every scan-result handler shares: the activity that starts views, the parsed result,
 * and a custom search template read from the default SharedPreferences. Subclasses supply the
 * title and the buttons. On a press they call the helpers here, which build a URL and start an
 * ACTION_VIEW intent on the stored activity.
 */
package weltador.bistrack.common.android.lib.result;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The base of the handlers of a scanned result: its title, its buttons and what each press opens.
 */
public abstract class ResultHandler
{
    /**
     * The key of the custom product search URL in the default SharedPreferences; %s stands for the text.
     */
    public static final String KEY_CUSTOM_PRODUCT_SEARCH = "preferences_custom_product_search";

    private final Activity m_Activity;
    private final ParsedResult m_Result;
    private final String m_CustomProductSearch;

    ResultHandler(Activity activity, ParsedResult result, Result rawResult)
    {
        m_Activity = activity;
        m_Result = result;
        // The preference is read once, here, so a template saved later only reaches handlers built
        // after it; null when the key is absent.
        m_CustomProductSearch = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(KEY_CUSTOM_PRODUCT_SEARCH, null);
    }

    public final ParsedResult getResult()
    {
        return m_Result;
    }

    public abstract int getButtonCount();

    public abstract int getButtonText(int index);

    public abstract int getDisplayTitle();

    public abstract void handleButtonPress(int index);

    final boolean hasCustomProductSearch()
    {
        return m_CustomProductSearch != null && !m_CustomProductSearch.isEmpty();
    }

    final String fillInCustomSearchURL(String text)
    {
        // Call this only after hasCustomProductSearch is true, since a null template would throw
        // here. Every %s is replaced with the form-encoded text, so "bread & milk" becomes
        // "bread+%26+milk".
        return m_CustomProductSearch.replace("%s", URLEncoder.encode(text, StandardCharsets.UTF_8));
    }

    final void openURL(String url)
    {
        m_Activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    final void openProductSearch(String upc)
    {
        // The UPC is appended as given, without URL encoding.
        openURL("https://www.google.com/search?tbm=shop&q=" + upc);
    }

    final void openBookSearch(String isbn)
    {
        openURL("https://books.google.com/books?vid=ISBN" + isbn);
    }

    final void searchBookContents(String isbn)
    {
        openURL("https://www.google.com/search?tbm=bks&q=isbn:" + isbn);
    }
}
