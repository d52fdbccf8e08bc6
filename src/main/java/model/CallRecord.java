/*
 * Plain holder with no behaviour; number, operator, location and time are all kept as text.
 */
package model;

/**
 * One stored number search in the call-history table. id is the row key used to delete it.
 */
public class CallRecord {
    public long id;
    public String number;
    public String operator;
    public String location;
    public String time;
}
