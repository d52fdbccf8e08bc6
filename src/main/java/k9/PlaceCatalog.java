/*
 * Wraps four values in a PlaceItem and appends it to the given list, keeping insertion order.
 */
package k9;

import java.util.ArrayList;

import q3.PlaceItem;

/**
 * Appends place categories to the Near By Places list.
 */
public final class PlaceCatalog {

    public static void addPlace(String type, String name, String keyword, int icon, ArrayList<PlaceItem> list) {
        list.add(new PlaceItem(type, name, keyword, icon));
    }
}
