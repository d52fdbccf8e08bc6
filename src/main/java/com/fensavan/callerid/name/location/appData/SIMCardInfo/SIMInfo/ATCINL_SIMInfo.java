/*
 * Builds the operator picker. onCreate fills the static simList with one entry per operator, each
 * wrapping an array of six code strings, and binds a GridView to SimInfoAdapter, which draws eight
 * logo-and-name cells from its own parallel arrays. A cell's position is the shared index: the
 * same number selects the logo, the name and the simList entry. SimInfoItemClick writes that
 * position as text into selectedOperator, then sends it and the entry's codes to
 * ATCINL_SIMDetails. The eight-element tables must therefore keep one order.
 */
package com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo;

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

import app.ui.listeners.ActionClickListener;

import siminfo.SimGridClickListener;
import siminfo.SimListModel;

import base.BaseActivity;

import java.util.ArrayList;

/**
 * Grid of operators. The tapped position becomes selectedOperator, and the tap sends it and the
 * code list built here to ATCINL_SIMDetails.
 */
public class ATCINL_SIMInfo extends BaseActivity {
    /**
     * Six titles; each code array below also holds six strings, so the counts match.
     */
    public static final String[] menuTitles = {"How To Recharge", "Main Balance Enquiry", "Message Balance Enquiry", "Net Balance Enquiry", "How To Know Your Number", "Customer Care Number"};

    /**
     * Parallel to operatorNames and to the adapter's ImageIds and Names. Index i names the same
     * operator in all four and in the switch of ATCINL_SIMDetails.
     */
    public static final int[] logoIds = {R.drawable.btnairtel, R.drawable.btnaircel, R.drawable.btnvi, R.drawable.btntelenor, R.drawable.btntata, R.drawable.btnbsnl, R.drawable.btnjio, R.drawable.btnreliance};
    public static final String[] operatorNames = {"Airtel", "Aircel", "VI", "Telenor", "Tata Docomo", "Bsnl", "Jio", "Reliance"};
    /**
     * Static so SimInfoItemClick can reach it without an activity reference. It is null until this
     * screen's onCreate has run in the current process, and each onCreate replaces it with a fresh
     * list.
     */
    public static ArrayList<SimListModel> simList;
    /**
     * Index into simList stored as a string, for example "3" for Telenor. It starts at "0".
     */
    public static String selectedOperator = "0";
    /**
     * The list stores references to these arrays, not copies, so editing one changes what simList
     * hands to the details screen.
     */
    public final String[] airtelCodes = {"*120*(16 digits code)#", "*123#", "*555#", "*123*10#/*123*11#", "*121*9#", "121"};
    public final String[] aircelCodes = {"*124*(16 digits code)#", "*125#", "*111*5#and*111*12#", "*123*1#", "*1#", "121 or 198"};
    public final String[] telenorCodes = {"*222*3*(16 digits code)#", "*222*2#", "*222*2#", "*123#", "*1#", "121 or 9059090590"};
    public final String[] viCodes = {"*199*1*7#", "*199*2*1#", "*199*1*8#", "*199*2*2#", "*111#", "*199*4#"};
    public final String[] relianceCodes = {"*123*(16 digits code)#", "*123#", "*112# then press 3", "*112# then press 2", "*1#", "1503"};
    public final String[] jioCodes = {"*368*(16 digits code)#", "*367#", "*555#", "*367*3#", "*1#", "*333"};
    public final String[] tataCodes = {"*135*2*(16 digits code)#", "*111#", "*111*1#", "*123*1#", "*580#", "121"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_siminfo);
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));
        View viewById = findViewById(R.id.ivback);
        viewById.setOnClickListener(new ActionClickListener(this, 2));

        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("Sim Info");
        simList = new ArrayList<>();
        // Runs eight times, matching the lengths of operatorNames and logoIds. i becomes the
        // simList position and, through the shared order, the grid position.
        for (int i = 0; i < 8; i++) {
            // The outer model is what simList holds. The inner one built below carries the codes,
            // which are reached as simList.get(p).sims.codes.
            SimListModel simListModel = new SimListModel();
            String operatorname = operatorNames[i];
            int logoid = logoIds[i];

            // Create the holder of the codes for each operator
            SimListModel sims = new SimListModel();
            // Maps each index to its code array; for example, i = 2 stores viCodes, which lines up
            // with operatorNames[2].
            if (i == 0) {
                sims.codes = airtelCodes;
            } else if (i == 1) {
                sims.codes = aircelCodes;
            } else if (i == 2) {
                sims.codes = viCodes;
            } else if (i == 3) {
                sims.codes = telenorCodes;
            } else if (i == 4) {
                sims.codes = tataCodes;
            } else if (i == 5) {
                sims.codes = tataCodes;
            } else if (i == 6) {
                sims.codes = jioCodes;
            } else if (i == 7) {
                sims.codes = relianceCodes;
            }

            // Set the values to simListModel
            simListModel.sims = sims;

            // Add simListModel to simList ArrayList
            simList.add(simListModel);
        }
        // Cells come from SimInfoAdapter, not from simList; only the shared index order ties a
        // tapped cell to its codes.
        GridView gridView = (GridView) findViewById(R.id.rcList);
        SimInfoAdapter mAdapter = new SimInfoAdapter(this);
        gridView.setAdapter(mAdapter);
        gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adapter over eight fixed cells. Each bound cell's llMain gets a SimGridClickListener
     * carrying this adapter and the cell's position.
     */
    public final class SimInfoAdapter extends BaseAdapter {
        public final Integer[] ImageIds = {
                R.drawable.btnairtel,
                R.drawable.btnaircel,
                R.drawable.btnvi,
                R.drawable.btntelenor,
                R.drawable.btntata,
                R.drawable.btnbsnl,
                R.drawable.btnjio,
                R.drawable.btnreliance};

        public final String[] Names = {
                "Airtel", "Aircel", "VI", "Telenor", "Tata Docomo", "Bsnl", "Jio", "Reliance"};

        public final Context context;

        public SimInfoAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getCount() {
            // Always eight, from ImageIds. Names must be at least as long, because getView indexes
            // both with the same position.
            return this.ImageIds.length;
        }

        @Override
        public final Object getItem(int position) {
            return this.ImageIds[position];
        }

        @Override
        public final long getItemId(int position) {
            // Every item reports id 0; cells here are told apart by position, not by id.
            return 0;
        }

        @Override
        public final View getView(final int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means a fresh cell: it is inflated and its three child views are
            // cached in a ViewHolder stored as the tag. A recycled cell reuses that holder and
            // skips the lookups.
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
            // A new listener on every bind keeps a recycled cell's click tied to its current
            // position i, not the position it showed before.
            viewHolder.llMain.setOnClickListener(new SimGridClickListener(this, i));
            return convertView;
        }

        /**
         * Holds one cell's child views, so a recycled cell skips findViewById.
         */
        public final class ViewHolder {
            public TextView TextView;
            public ImageView ImageView;
            public LinearLayout llMain;
        }
    }
}
