/*
 * Checks that the vCard telephone formatter puts that index's TYPE labels, joined by commas,
 * before the formatted number. It runs under Robolectric so that PhoneNumberUtils runs.
 */
package weltador.bistrack.common.android.lib.encode;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VCardTelDisplayFormatterTest
{
    private static final String PHONE = "6505551234";
    /**
     * The dashed form PhoneNumberUtils gives for this ten-digit number in the test's locale.
     */
    private static final String FORMATTED = "650-555-1234";

    @Test
    public void labelsOfTheIndexPrefixTheFormattedPhone()
    {
        // LinkedHashSet keeps "home" before "voice", which fixes the order of the joined prefix.
        Map<String, ?> types = Map.of("TYPE", new LinkedHashSet<>(List.of("home", "voice")));
        Formatter formatter = new VCardTelDisplayFormatter(List.of(types, Map.of("TYPE", Set.of())));
        assertEquals("home,voice " + FORMATTED, formatter.format(PHONE, 0).toString());
        // empty labels, an index past the list, or no list give the phone alone
        assertEquals(FORMATTED, formatter.format(PHONE, 1).toString());
        assertEquals(FORMATTED, formatter.format(PHONE, 2).toString());
        assertEquals(FORMATTED, new VCardTelDisplayFormatter(null).format(PHONE, 0).toString());
    }
}
