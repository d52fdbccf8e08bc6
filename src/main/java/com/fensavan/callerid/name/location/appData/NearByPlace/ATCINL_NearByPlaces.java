/*
 * Builds a screen that shows a searchable three-column grid of place categories around the user.
 * onCreate sets up the layout, ads, title and back button, and reads coordinates from a
 * LocationTracker into the latitude and longitude fields. It then fills placeList through
 * PlaceCatalog.addPlace and hands that same list to a NearByPlaceAdapter on the RecyclerView. The
 * activity registers itself as the adapter's selection listener and passes itself to a
 * SearchTextWatcher on the search field. The order matters because setContentView must run before
 * any findViewById call can find the views.
 */
package com.fensavan.callerid.name.location.appData.NearByPlace;

import android.location.Location;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import g3.VibrationSelectListener;

import base.BaseActivity;

import k9.PlaceCatalog;

import q3.LocationTracker;
import q3.PlaceItem;
import q3.SearchTextWatcher;

import java.util.ArrayList;

public class ATCINL_NearByPlaces extends BaseActivity implements NearByPlaceAdapter.PlaceSelectionListener {

    public static final int REQUEST_CODE = 0;
    /**
     * Self reference assigned in onCreate before the tracker and adapter are built; it is null
     * until then.
     */
    public ATCINL_NearByPlaces activity = null;
    /**
     * Both keep their 0.0 defaults when no location can be read, so a value of 0.0 here can mean
     * either a real coordinate or no fix at all.
     */
    public Double latitude = 0.0, longitude = 0.0;
    /**
     * The same list object becomes both the adapter's full list and its starting shown list, so
     * what is added here is what the grid shows until a search swaps the shown list.
     */
    public final ArrayList<PlaceItem> placeList = new ArrayList<>();
    public NearByPlaceAdapter adapter = null;
    public RecyclerView placesList;
    public EditText searchInput;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout first; every findViewById below depends on it and would return null
        // without it.
        setContentView(R.layout.atcinl_nearbyplaces);


        // Both ad calls run before the rest of the screen is set up; the native ad goes into the
        // small container from this layout.
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));

        ((TextView) findViewById(R.id.tvtitle)).setText("Near By Places");
        findViewById(R.id.ivback).setOnClickListener(new VibrationSelectListener(this,1));

        activity = this;
        LocationTracker locationTrack = new LocationTracker(activity);
        // Coordinates are read only when both tracker flags are true; otherwise the fields stay at
        // 0.0.
        if (locationTrack.canGetLocation && locationTrack.isProviderEnabled) {
            // Refresh the stored coordinates from the last known location, if any
            Location location = locationTrack.location;
            if (location != null) {
                // When the tracker holds a Location, its latitude replaces the tracker's stored
                // value; when it holds none, whatever latitude the tracker already had is copied
                // unchanged.
                locationTrack.latitude = location.getLatitude();
            }
            latitude = locationTrack.latitude;
            // The location is read again for longitude, so the longitude gets its own null check
            // and falls back to the tracker's stored value in the same way.
            Location currentLocation = locationTrack.location;
            if (currentLocation != null) {
                locationTrack.longitude = currentLocation.getLongitude();
            }
            longitude = locationTrack.longitude;
        }
        // Emptied before filling so that the list holds only the entries added below, in call
        // order, which is also the order of the grid cells.
        placeList.clear();

        // Each call passes a type string, a label, a keyword string, an icon drawable and the
        // target list; moving a call moves that category's cell in the grid.
        PlaceCatalog.addPlace("airport", "Airport", "airport", R.drawable.n_air, placeList);
        PlaceCatalog.addPlace("atm", "Atm", "atm", R.drawable.n_atm, placeList);
        PlaceCatalog.addPlace("bank", "Bank", "Bank", R.drawable.n_bank, placeList);
        PlaceCatalog.addPlace("hospital", "Hospital", "hospital", R.drawable.n_hospital, placeList);

        PlaceCatalog.addPlace("gym", "Gym", "gym", R.drawable.n_gym, placeList);

        PlaceCatalog.addPlace("gas_station", "Gas station", "gas_station", R.drawable.n_gasstation, placeList);
        PlaceCatalog.addPlace("cafe", "Cafe", "cafe", R.drawable.n_cafe, placeList);
        PlaceCatalog.addPlace("museum", "Museum", "museum", R.drawable.n_musuem, placeList);
        PlaceCatalog.addPlace("police", "Police", "police", R.drawable.n_police, placeList);
        PlaceCatalog.addPlace("shopping_mall", "Shopping mall", "shopping_mall", R.drawable.n_shoppingmall, placeList);
        PlaceCatalog.addPlace("pharmacy", "Pharmacy", "pharmacy", R.drawable.n_pharmacy, placeList);
        PlaceCatalog.addPlace("church", "Church", "church", R.drawable.n_church, placeList);
        PlaceCatalog.addPlace("school", "School", "school", R.drawable.n_school, placeList);
        PlaceCatalog.addPlace("fire_station", "Fire station", "fire_station", R.drawable.n_firestation, placeList);
        PlaceCatalog.addPlace("parking", "Parking", "parking", R.drawable.n_parking, placeList);
        PlaceCatalog.addPlace("car_repair", "Car repair", "car_repair", R.drawable.n_carrepair, placeList);
        PlaceCatalog.addPlace("bus_station", "Bus station", "bus_station", R.drawable.n_bus, placeList);
        PlaceCatalog.addPlace("jewelry_store", "Jewelry store", "jewelry_store", R.drawable.n_jewel, placeList);
        PlaceCatalog.addPlace("amusement_park", "Amusement park", "amusement_park", R.drawable.n_amus, placeList);
        PlaceCatalog.addPlace("aquarium", "Aquarium", "aquarium", R.drawable.n_aqua, placeList);
        PlaceCatalog.addPlace("library", "Library", "library", R.drawable.n_lib, placeList);
        PlaceCatalog.addPlace("art_gallery", "Art gallery", "art_gallery", R.drawable.n_art, placeList);
        PlaceCatalog.addPlace("local_government_office", "Local government office", "local_government_office", R.drawable.n_governmentoffice, placeList);
        PlaceCatalog.addPlace("bakery", "Bakery", "bakery", R.drawable.n_bakery, placeList);
        PlaceCatalog.addPlace("locksmith", "Locksmith", "locksmith", R.drawable.n_locksmith, placeList);
        PlaceCatalog.addPlace("meal_delivery", "Meal delivery", "meal_delivery", R.drawable.n_delivery, placeList);
        PlaceCatalog.addPlace("beauty_salon", "Beauty salon", "beauty_salon", R.drawable.n_beautysalon, placeList);
        PlaceCatalog.addPlace("bicycle_store", "Bicycle store", "bicycle_store", R.drawable.n_cyclestore, placeList);
        PlaceCatalog.addPlace("mosque", "Mosque", "mosque", R.drawable.n_mosque, placeList);
        PlaceCatalog.addPlace("book_store", "Book store", "book_store", R.drawable.n_bookstore, placeList);
        PlaceCatalog.addPlace("movie_rental", "Movie rental", "movie_rental", R.drawable.n_movierental, placeList);
        PlaceCatalog.addPlace("bowling_alley", "Bowling alley", "bowling_alley", R.drawable.n_bowl, placeList);
        PlaceCatalog.addPlace("movie_theater", "Movie theater", "movie_theater", R.drawable.n_movietheater, placeList);
        PlaceCatalog.addPlace("night_club", "Night club", "night_club", R.drawable.n_nightclub, placeList);
        PlaceCatalog.addPlace("car_dealer", "Car dealer", "car_dealer", R.drawable.n_cardealer, placeList);
        PlaceCatalog.addPlace("painter", "Painter", "painter", R.drawable.n_painter, placeList);
        PlaceCatalog.addPlace("car_rental", "Car rental", "car_rental", R.drawable.n_carrental, placeList);
        PlaceCatalog.addPlace("park", "Park", "park", R.drawable.n_park, placeList);
        PlaceCatalog.addPlace("car_wash", "Car wash", "car_wash", R.drawable.n_carwash, placeList);
        PlaceCatalog.addPlace("pet_store", "Pet store", "pet_store", R.drawable.n_petstore, placeList);
        PlaceCatalog.addPlace("casino", "Casino", "casino", R.drawable.n_casino, placeList);
        PlaceCatalog.addPlace("cemetery", "Cemetery", "cemetery", R.drawable.n_cemetery, placeList);
        PlaceCatalog.addPlace("physiotherapist", "Physiotherapist", "physiotherapist", R.drawable.n_physiotherapist, placeList);
        PlaceCatalog.addPlace("plumber", "Plumber", "plumber", R.drawable.n_plumber, placeList);
        PlaceCatalog.addPlace("city_hall", "City hall", "city_hall", R.drawable.n_cityhall, placeList);
        PlaceCatalog.addPlace("clothing_store", "Clothing store", "clothing_store", R.drawable.n_clothingstore, placeList);
        PlaceCatalog.addPlace("post_office", "Post office", "post_office", R.drawable.n_post, placeList);
        PlaceCatalog.addPlace("convenience_store", "Convenience store", "convenience_store", R.drawable.n_conveniencestore, placeList);
        PlaceCatalog.addPlace("real_estate_agency", "Real estate agency", "real_estate_agency", R.drawable.n_realestate, placeList);
        PlaceCatalog.addPlace("courthouse", "Courthouse", "courthouse", R.drawable.n_courthouse, placeList);
        PlaceCatalog.addPlace("restaurant", "Restaurant", "restaurant", R.drawable.n_restaurent, placeList);
        PlaceCatalog.addPlace("dentist", "Dentist", "dentist", R.drawable.n_dentist, placeList);
        PlaceCatalog.addPlace("roofing_contractor", "Roofing contractor", "roofing_contractor", R.drawable.n_roof, placeList);
        PlaceCatalog.addPlace("department_store", "Department store", "department_store", R.drawable.n_departmentstore, placeList);
        PlaceCatalog.addPlace("rv_park", "Rv park", "rv_park", R.drawable.n_rvpa, placeList);
        PlaceCatalog.addPlace("doctor", "Doctor", "doctor", R.drawable.n_doctor, placeList);
        PlaceCatalog.addPlace("electrician", "Electrician", "electrician", R.drawable.n_electrician, placeList);
        PlaceCatalog.addPlace("shoe_store", "Shoe store", "shoe_store", R.drawable.n_shoestore, placeList);
        PlaceCatalog.addPlace("electronics_store", "Electronics store", "electronics_store", R.drawable.n_electricianshop, placeList);
        PlaceCatalog.addPlace("embassy", "Embassy", "embassy", R.drawable.n_embassy, placeList);
        PlaceCatalog.addPlace("spa", "Spa", "spa", R.drawable.n_spa, placeList);
        PlaceCatalog.addPlace("stadium", "Stadium", "stadium", R.drawable.n_stadium, placeList);
        PlaceCatalog.addPlace("furniture_store", "Furniture store", "furniture_store", R.drawable.n_furniture, placeList);
        PlaceCatalog.addPlace("subway_station", "Subway station", "subway_station", R.drawable.n_subway, placeList);
        PlaceCatalog.addPlace("supermarket", "Supermarket", "supermarket", R.drawable.n_supermarket, placeList);
        PlaceCatalog.addPlace("hair_care", "Hair care", "hair_care", R.drawable.n_haircare, placeList);
        PlaceCatalog.addPlace("taxi_stand", "Taxi stand", "taxi_stand", R.drawable.n_taxistand, placeList);
        PlaceCatalog.addPlace("hardware_store", "Hardware store", "hardware_store", R.drawable.n_hardware, placeList);
        PlaceCatalog.addPlace("train_station", "Train station", "train_station", R.drawable.n_trainstation, placeList);
        PlaceCatalog.addPlace("hindu_temple", "Hindu temple", "hindu_temple", R.drawable.n_hindutemple, placeList);
        PlaceCatalog.addPlace("home_goods_store", "Home goods store", "home_goods_store", R.drawable.n_homegoods, placeList);
        PlaceCatalog.addPlace("travel_agency", "Travel agency", "travel_agency", R.drawable.n_travelagency, placeList);
        PlaceCatalog.addPlace("veterinary_care", "Veterinary care", "veterinary_care", R.drawable.n_veterinarycare, placeList);
        PlaceCatalog.addPlace("insurance_agency", "Insurance agency", "insurance_agency", R.drawable.n_insurance, placeList);
        PlaceCatalog.addPlace("zoo", "Zoo", "zoo", R.drawable.n_zoo, placeList);

        // Views are looked up only after the list is filled, and the grid gets its layout manager
        // before its adapter, so the RecyclerView can lay out items as soon as the adapter is
        // attached.
        placesList = findViewById(R.id.revPlacesList);
        searchInput = findViewById(R.id.editSearches);

        // Three cells per row; GridLayoutManager scrolls vertically by default, so the categories
        // run down the screen in rows of three.
        placesList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter stores a reference to placeList rather than a copy, as its constructor
        // shows.
        adapter = new NearByPlaceAdapter(activity, placeList);
        // Set through the public field because the adapter constructor takes no listener.
        adapter.listener = this;
        placesList.setAdapter(adapter);
        // Registered last, after the adapter field is assigned, so anything the watcher reaches
        // through this activity already finds the adapter in place.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

    }

    /**
     * Only defers to the default back handling; declaring it final stops subclasses from replacing
     * it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
