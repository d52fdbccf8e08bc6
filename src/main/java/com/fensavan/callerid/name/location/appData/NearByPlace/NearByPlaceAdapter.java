/*
 * Supplies the cells of the place grid and narrows them by a search string. The adapter starts
 * with one list that serves as both the full set and the shown set. PlaceFilter builds a new shown
 * list from case-insensitive name matches, and publishResults swaps that list in and refreshes the
 * grid. onBindViewHolder loads each item's icon through Glide with a signature tied to the app
 * version and night mode, sets the name, and attaches a PlaceClickListener carrying the bound
 * position.
 */
package com.fensavan.callerid.name.location.appData.NearByPlace;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.fensavan.callerid.name.location.R;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.UUID;

import q3.PlaceClickListener;
import q3.PlaceItem;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public final class NearByPlaceAdapter extends RecyclerView.Adapter<NearByPlaceAdapter.PlaceViewHolder> implements Filterable {

    public final Context context;
    public final ArrayList<PlaceItem> allPlaces;
    public ArrayList<PlaceItem> filteredPlaces;
    /**
     * Assigned from outside after construction; nothing in this class reads it.
     */
    public PlaceSelectionListener listener;
    /**
     * Created lazily by getFilter and reused, so successive searches go through one Filter, which
     * lets a newer request replace a pending one.
     */
    public PlaceFilter filter;


    public interface PlaceSelectionListener {
    }

    /**
     * Both fields point at the caller's list, so until the first filter result the shown items are
     * that list itself.
     */
    public NearByPlaceAdapter(Activity context, ArrayList<PlaceItem> data) {
        this.context = context;
        this.filteredPlaces = data;
        this.allPlaces = data;
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search the grid shrinks to the matching entries.
        return filteredPlaces.size();
    }

    @Override
    public long getItemId(int position) {
        return filteredPlaces != null ? filteredPlaces.indexOf(allPlaces.get(position)) : position;
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself; the parent is still
        // passed so the layout's parameters resolve against it.
        return new PlaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.atcinl_singlenearbyplace, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        // Build the icon request, signed with the app version and night mode, and load it into the image view
        RequestManager requestManager = Glide.with(context);
        Integer icon = filteredPlaces.get(position).icon;
        // This builder transcodes to Drawable, which decides the target chosen further down.
        RequestBuilder request = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestBuilder iconRequest = request.load(icon);
        Context requestContext = request.context;
        String packageName = requestContext.getPackageName();
        // Version keys are cached per package name in Glide's shared map, so the package lookup
        // below runs only when no key is stored yet.
        Key versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
        PackageInfo info = null;
        if (versionKey == null) {
            try {
                info = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
            }
            // If the package info cannot be read, a random UUID becomes the version, so the key
            // differs from that of any earlier run.
            String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns the key that another thread stored first; only when it returns
            // null is this call's key the stored one.
            versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so only the night bits enter the signature,
        // and a switch between light and dark yields a different cache key.
        int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
        AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
        // lock makes these options read-only, so the scale-type branches below apply their changes
        // to a clone.
        RequestBuilder signedRequest = (RequestBuilder) iconRequest.apply(new RequestOptions().signature(signature)).lock();
        ImageView iconView = holder.iconView;
        // Loading into a view must happen on the main thread, which is where RecyclerView binds.
        Util.assertMainThread();
        Preconditions.checkNotNull(iconView);
        BaseRequestOptions options;
        // A scale-type transform is added only when the request has no transformation of its own
        // and allows one. For example, a CENTER_CROP view gets CENTER_OUTSIDE downsampling with
        // CenterCrop, while a CENTER or MATRIX view falls to the default case and keeps the
        // request unchanged.
        if (!BaseRequestOptions.isSet(signedRequest.fields, BaseRequestOptions.TRANSFORMATION) && signedRequest.isTransformationAllowed && iconView.getScaleType() != null) {
            switch (iconView.getScaleType()) {
                case CENTER_CROP:
                    options = signedRequest.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = signedRequest.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = signedRequest.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    options = signedRequest;
                    break;
            }
        } else {
            options = signedRequest;
        }
        Class transcodeClass = signedRequest.transcodeClass;
        ImageViewTarget target;
        // With the Drawable builder above, the Bitmap test fails and Drawable is assignable, so
        // the drawable target is used; the exception is reached only for other transcode types.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(iconView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(iconView);
        }
        signedRequest.into(target, options);
        holder.nameText.setText(filteredPlaces.get(position).name);
        holder.nameText.setSelected(true);

        // The position is captured when the cell is bound; the notifyDataSetChanged after each
        // filter pass rebinds the visible cells, so their positions match the new list.
        holder.container.setOnClickListener(new PlaceClickListener(this, position));
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PlaceFilter();
        }
        return filter;
    }

    public final class PlaceFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // A null or empty constraint returns the full list object. Otherwise both sides are
            // upper-cased for a substring test: typing st becomes ST, which matches an item named
            // Gas station because GAS STATION contains ST.
            if (constraint != null && constraint.length() > 0) {
                // CONSTRAINT IS NOT NULL

                String filterPattern = constraint.toString().toUpperCase();
                ArrayList<PlaceItem> filteredList = new ArrayList<>();

                for (int i = 0; i < allPlaces.size(); i++) {
                    if (allPlaces.get(i).name.toUpperCase().contains(filterPattern)) {
                        // Each match is copied into a new PlaceItem built from its four fields, so
                        // the shown list holds no items shared with allPlaces.
                        PlaceItem item = new PlaceItem(allPlaces.get(i).type, allPlaces.get(i).name, allPlaces.get(i).keyword, allPlaces.get(i).icon);
                        filteredList.add(item);
                    }
                }

                filterResults.count = filteredList.size();
                filterResults.values = filteredList;

            } else {
                filterResults.count = allPlaces.size();
                filterResults.values = allPlaces;
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Swapping the reference before notifyDataSetChanged makes getItemCount and binding
            // read the new list together.
            filteredPlaces = (ArrayList<PlaceItem>) results.values;
            notifyDataSetChanged();
        }
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout container;
        public final TextView nameText;
        public final ImageView iconView;

        public PlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, and each bind reuses them.
            container = itemView.findViewById(R.id.llPlaceSelect);
            nameText = itemView.findViewById(R.id.txtPlaceName);
            iconView = itemView.findViewById(R.id.imgExpandCollapse);
        }
    }
}
