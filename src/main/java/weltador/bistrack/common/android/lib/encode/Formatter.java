/*
 * Single-method contract; VCardTelDisplayFormatter implements it, as the test shows, to prefix
 * phone numbers with their labels.
 */
package weltador.bistrack.common.android.lib.encode;

/**
 * Formats one value of a contact field for display; index is its place among that field's values.
 */
interface Formatter
{
    CharSequence format(CharSequence value, int index);
}
