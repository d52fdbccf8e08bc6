/*
 * Shows the operator grid for USSD codes. onCreate shows the ads, wires the back icon and binds a
 * GridView to UssdAdapter, which draws eight cells from its Names and ImageIds arrays. Each cell's
 * click listener gets the adapter and the cell's position. UssdItemClick, built from the same
 * pair, stores that position as text in selectedOperator and starts ATCINL_USSDDetails with it as
 * the "operator" extra, where it picks the JSON key.
 */
package com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import handlers.BackClickListener;

import ussdinfo.UssdGridClickListener;

import base.BaseActivity;

public class ATCINL_USSDInfo extends BaseActivity {
    /**
     * Position of the last operator opened, as text from "0" to "7". UssdItemClick writes it, and
     * a fresh process starts again at "0".
     */
    public static String selectedOperator = "0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_ussdcodeinfo);
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));
        View viewById = findViewById(R.id.ivback);
        // The integer 2 is passed as given; only BackClickListener decides what it means.
        viewById.setOnClickListener(new BackClickListener(this, 2));

        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("USSD Info");

        GridView gridView = findViewById(R.id.myGrid);
        UssdAdapter mAdapter = new UssdAdapter(this);
        gridView.setAdapter(mAdapter);
        gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Adapter over eight fixed cells. Positions 0 to 7 match the case values ATCINL_USSDDetails
     * switches on; for example, tapping the sixth cell sends "5".
     */
    public final class UssdAdapter extends BaseAdapter {
        public final Context context;
        public final String[] Names = {"Airtel", "Aircel", "VI", "Telenor", "Tata Docomo", "Bsnl", "Jio", "Reliance"};
        public final Integer[] ImageIds = {R.drawable.btnairtel, R.drawable.btnaircel, R.drawable.btnvi, R.drawable.btntelenor, R.drawable.btntata, R.drawable.btnbsnl, R.drawable.btnjio, R.drawable.btnreliance};


        public UssdAdapter(Context c) {
            context = c;
        }


        public final int getCount() {
            return ImageIds.length;
        }

        public final Object getItem(int position) {
            return ImageIds[position];
        }

        /**
         * Every item reports id 0; cells are told apart by position.
         */
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(final int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means a fresh cell: it is inflated and its child views are cached
            // in a ViewHolder set as the tag. A recycled cell reuses that holder instead of
            // looking the views up again.
            if (convertView == null) {
                convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.atcinl_singlesimussdinfo, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.ImageView = (ImageView) convertView.findViewById(R.id.thumbImage);
                viewHolder.TextView = (TextView) convertView.findViewById(R.id.txtName);
                viewHolder.llMain = (LinearLayout) convertView.findViewById(R.id.main);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.ImageView.setImageResource(ImageIds[i]);
            viewHolder.TextView.setText(Names[i]);

            // Bound anew on each call, so a recycled cell's click carries its current position i.
            viewHolder.llMain.setOnClickListener(new UssdGridClickListener(this, i));
            return convertView;
        }

        public final class ViewHolder {
            public ImageView ImageView;
            public TextView TextView;
            public LinearLayout llMain;
        }
    }
}
