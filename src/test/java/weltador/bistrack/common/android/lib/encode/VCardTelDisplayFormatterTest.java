package weltador.bistrack.common.android.lib.encode;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VCardTelDisplayFormatterTest
{
    private static final String PHONE = "6505551234";
    private static final String FORMATTED = "650-555-1234";

    @Test
    public void labelsOfTheIndexPrefixTheFormattedPhone()
    {
        Map<String, ?> types = Collections.singletonMap("TYPE", new LinkedHashSet<>(Arrays.asList("home", "voice")));
        Formatter formatter = new VCardTelDisplayFormatter(Arrays.asList(types));
        assertEquals("home,voice " + FORMATTED, formatter.format(PHONE, 0).toString());
        assertEquals(FORMATTED, formatter.format(PHONE, 1).toString());
    }

    @Test
    public void noListOrEmptyLabelsGiveThePhoneAlone()
    {
        assertEquals(FORMATTED, new VCardTelDisplayFormatter(null).format(PHONE, 0).toString());
        List<Map<String, ?>> empty = Arrays.asList(Collections.singletonMap("TYPE", Collections.emptySet()));
        assertEquals(FORMATTED, new VCardTelDisplayFormatter(empty).format(PHONE, 0).toString());
    }
}
