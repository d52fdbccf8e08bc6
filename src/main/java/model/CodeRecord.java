/*
 * Plain holder with no behaviour; which pair of fields is non-null tells an ISD row from an STD
 * row.
 */
package model;

/**
 * One row of the numbering database: an ISD entry (countryName, isdCode) or an Indian STD entry
 * (city, stdCode). The fields the row does not have stay null.
 */
public class CodeRecord {
    public String countryName;
    public String isdCode;
    public String stdCode;
    public String city;
}
