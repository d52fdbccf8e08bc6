/*
 * Plain holder with no behaviour; latitude and longitude stay strings, so they must be parsed
 * before use as numbers.
 */
package model;

/**
 * One mobile number series: the operator and circle that hold a 4-digit prefix, with the circle's
 * coordinates and area name for the map.
 */
public class SeriesRecord {
    public String countryCode;
    public String series;
    public String operator;
    public String circle;
    public String latitude;
    public String longitude;
    public String area;
}
