/*
 * A mutable holder with public fields, read directly by the row click listeners.
 */
package contacts;

/**
 * One phone number of a contact from the contacts provider.
 */
public class Contact {
    public String name;
    public String number;
}
