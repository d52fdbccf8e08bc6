/*
 * All four values are set once through the constructor; icon is a boxed Integer, so it may be
 * null.
 */
package q3;

/**
 * One place category of the Near By Places grid: its place type, shown name, map search keyword
 * and icon.
 */
public class PlaceItem {
    public String type;
    public String name;
    public String keyword;
    public Integer icon;

    public PlaceItem(String type, String name, String keyword, Integer icon) {
        this.type = type;
        this.name = name;
        this.keyword = keyword;
        this.icon = icon;
    }
}
