/*
 * Joins the activity's latitude and longitude with the tapped item's keyword into a geo: URI and
 * hands it to whatever app handles ACTION_VIEW. position is fixed when the listener is made, but
 * filteredPlaces is read at click time, so it indexes the list as filtered then.
 */
package q3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fensavan.callerid.name.location.appData.NearByPlace.ATCINL_NearByPlaces;
import com.fensavan.callerid.name.location.appData.NearByPlace.NearByPlaceAdapter;

/**
 * Tile of Near By Places: opens a map search for the tapped category around the location the
 * screen recorded when it opened.
 */
public final class PlaceClickListener implements View.OnClickListener {
    public final NearByPlaceAdapter adapter;
    public final int position;

    public PlaceClickListener(NearByPlaceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ATCINL_NearByPlaces activity = (ATCINL_NearByPlaces) adapter.context;
        PlaceItem item = adapter.filteredPlaces.get(position);
        // Uri.encode escapes the keyword, so "gas station" becomes gas%20station and cannot break
        // the q parameter.
        Uri uri = Uri.parse("geo:" + activity.latitude + "," + activity.longitude + "?q=" + Uri.encode(item.keyword));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No map app found", Toast.LENGTH_SHORT).show();
        }
    }
}
