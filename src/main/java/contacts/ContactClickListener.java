/*
 * Called by ContactItemClickListener with the number of the tapped row.
 */
package contacts;

/**
 * Receives the number of a tapped contact row.
 */
public interface ContactClickListener {
    void dialNumber(String number);
}
