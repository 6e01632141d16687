/*
 * Handles a plain-text scan result whose only action is a custom product search on the text,
 * available only when hasCustomProductSearch is true.
 */
package weltador.bistrack.common.android.lib.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

import weltador.bistrack.common.android.lib.R;

public final class TextResultHandler extends ResultHandler
{
    private static final int[] buttons = {
        R.string.button_custom_product_search
    };

    public TextResultHandler(Activity activity, ParsedResult result, Result rawResult)
    {
	super(activity, result, rawResult);
    }

    @Override
    public int getButtonCount()
    {
	// With no custom search configured this returns 0, so the result has no buttons.
	return hasCustomProductSearch() ? buttons.length : buttons.length - 1;
    }

    @Override
    public int getButtonText(int index)
    {
	return buttons[index];
    }

    @Override
    public int getDisplayTitle()
    {
        return R.string.result_text;
    }

    @Override
    public void handleButtonPress(int index)
    {
        // The display form of the parsed result is the text filled into the custom search URL.
        String text = getResult().getDisplayResult();
        switch(index)
        {
          case 0:
            openURL(fillInCustomSearchURL(text));
            break;
        }
    }
}
