/*
 * Drives the ISBN and text result handlers against a Robolectric activity. Each test checks the
 * title and button count, then reads which URL a button press started. Setting the custom search
 * preference before a handler is built adds one more button.
 */
package weltador.bistrack.common.android.lib.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weltador.bistrack.common.android.lib.R;

@RunWith(RobolectricTestRunner.class)
public class ResultHandlersTest
{
    private static final String ISBN = "9780201633610";
    private static final String TEXT = "bread & milk";
    private static final String SEARCH = "https://shop.example/?q=";

    /**
     * A real activity, so startActivity calls are recorded by its shadow and can be read back.
     */
    private final Activity m_Activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ResultHandler handler(String text, BarcodeFormat format)
    {
        Result raw = new Result(text, null, null, format);
        // EAN_13 codes get the ISBN handler and every other format gets the text handler;
        // ResultParser turns a 978-prefixed EAN_13 into an ISBN result.
        return format == BarcodeFormat.EAN_13 ? new ISBNResultHandler(m_Activity, ResultParser.parseResult(raw), raw)
                : new TextResultHandler(m_Activity, ResultParser.parseResult(raw), raw);
    }

    private String press(ResultHandler handler, int index)
    {
        handler.handleButtonPress(index);
        // getNextStartedActivity removes the intent it returns, so each press sees only its own
        // intent, or null when the press started nothing.
        Intent started = shadowOf(m_Activity).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    private void setCustomSearch()
    {
        // commit writes synchronously, and it has to come before the handler is built because the
        // constructor reads the preference only once.
        PreferenceManager.getDefaultSharedPreferences(m_Activity).edit()
                .putString(ResultHandler.KEY_CUSTOM_PRODUCT_SEARCH, SEARCH + "%s").commit();
    }

    @Test
    public void isbnOffersThreeSearchesForTheIsbn()
    {
        ResultHandler handler = handler(ISBN, BarcodeFormat.EAN_13);
        assertEquals(R.string.result_isbn, handler.getDisplayTitle());
        assertEquals(3, handler.getButtonCount());
        Set<String> urls = new HashSet<>();
        for (int i = 0; i < 3; i++)
        {
            String url = press(handler, i);
            // Set.add returns false on a duplicate, so the three buttons must open three different
            // URLs, each containing the ISBN.
            assertTrue(url, url.contains(ISBN) && urls.add(url));
        }
    }

    @Test
    public void isbnWithCustomSearchOffersItLast()
    {
        setCustomSearch();
        ResultHandler handler = handler(ISBN, BarcodeFormat.EAN_13);
        assertEquals(4, handler.getButtonCount());
        assertEquals(R.string.button_custom_product_search, handler.getButtonText(3));
        assertEquals(SEARCH + ISBN, press(handler, 3));
        // Index 4 is past the four buttons, so the press starts nothing and the result is null.
        assertNull(press(handler, 4));
    }

    @Test
    public void textOffersCustomSearchOnlyWhenSet()
    {
        assertEquals(R.string.result_text, handler(TEXT, BarcodeFormat.QR_CODE).getDisplayTitle());
        // With no template, a text result offers no buttons at all.
        assertEquals(0, handler(TEXT, BarcodeFormat.QR_CODE).getButtonCount());
        setCustomSearch();
        ResultHandler handler = handler(TEXT, BarcodeFormat.QR_CODE);
        assertEquals(1, handler.getButtonCount());
        // The space encodes as + and the & as %26, so the text cannot break the query string.
        assertEquals(SEARCH + "bread+%26+milk", press(handler, 0));
    }
}
