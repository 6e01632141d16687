/*
 * Formats a phone value for display and puts in front of it the type labels stored for its
 * position. format looks up the metadata map at the given index and passes the number through
 * ContactEncoder.formatPhone; formatMetadata then adds the strings of each entry's set,
 * comma-separated, followed by a space and the number.
 */
package weltador.bistrack.common.android.lib.encode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VCardTelDisplayFormatter implements Formatter
{
    private final List m_MetadataForIndex;

    VCardTelDisplayFormatter(List metadataForIndex)
    {
        m_MetadataForIndex = metadataForIndex;
    }

	/**
	 * Example: a map whose one entry holds the set {HOME, VOICE}, with value 555, gives
	 * "HOME,VOICE 555". A null or empty map returns the value unchanged. If every set is empty, no
	 * space is added and only the value is returned.
	 */
	private static CharSequence formatMetadata(CharSequence value, Map metadata)
	{
	    if (metadata != null && !metadata.isEmpty())
        {
            StringBuilder newValue = new StringBuilder();
            for (Object o : metadata.entrySet())
            {
                Map.Entry entry = (Map.Entry) o;
                Set types = (Set) entry.getValue();
                if (types != null && !types.isEmpty())
                {
                    Iterator it = types.iterator();
                    // The loop is reached only for a non-empty set, so the first next() always has
                    // an element; commas go between elements, never after the last.
                    while (true)
                    {
                        newValue.append((String) it.next());
                        if (it.hasNext()) newValue.append(',');
                        else break;
                    }
                }
            }
            if (newValue.length() > 0) newValue.append(' ');
            newValue.append(value);
            return newValue;
        }
        else
        {
            return value;
        }
	}

	@Override
	public CharSequence format(CharSequence value, int index)
    {
        // A null list, or an index past its end, gives no metadata, so the number is shown
        // formatted but without labels.
        Map metadata = (m_MetadataForIndex != null && m_MetadataForIndex.size() > index) ?
          (Map) m_MetadataForIndex.get(index) : null;

        return formatMetadata(ContactEncoder.formatPhone(value.toString()), metadata);
    }
}
