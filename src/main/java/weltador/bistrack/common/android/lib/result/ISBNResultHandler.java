/*
 * Offers the actions for a scanned ISBN: a product search, a book search and a book-contents
 * search, plus a custom product search when hasCustomProductSearch allows it.
 */
package weltador.bistrack.common.android.lib.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ISBNParsedResult;
import com.google.zxing.client.result.ParsedResult;

import weltador.bistrack.common.android.lib.R;

public final class ISBNResultHandler extends ResultHandler
{
    /**
     * Positions must match the cases in handleButtonPress, and the custom search must stay last so
     * getButtonCount can hide it by returning one fewer.
     */
    private static final int[] buttons = {
	R.string.button_product_search,
	R.string.button_book_search,
	R.string.button_search_book_contents,
        R.string.button_custom_product_search
    };

    public ISBNResultHandler(Activity activity, ParsedResult result, Result rawResult)
    {
	super(activity, result, rawResult);
    }

    @Override
    public int getButtonCount()
    {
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
	return R.string.result_isbn;
    }

    @Override
    public void handleButtonPress(int index)
    {
	ISBNParsedResult isbnResult = (ISBNParsedResult) getResult();
        // Every action receives the ISBN from the parsed result; an index outside 0 to 3 does
        // nothing.
        switch(index)
        {
          case 0:
            openProductSearch(isbnResult.getISBN());
            break;
          case 1:
            openBookSearch(isbnResult.getISBN());
            break;
          case 2:
            searchBookContents(isbnResult.getISBN());
            break;
          case 3:
            openURL(fillInCustomSearchURL(isbnResult.getISBN()));
            break;
        }
    }
}
