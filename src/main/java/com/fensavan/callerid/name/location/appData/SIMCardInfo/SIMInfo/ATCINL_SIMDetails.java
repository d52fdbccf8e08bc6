/*
 * Shows one operator's codes. The intent's "codes" array goes to a SimDetailAdapter in a
 * two-column grid. The intent's "operator" string picks the title; it is an index in the order of
 * ATCINL_SIMInfo.operatorNames. SimInfoItemClick puts both extras, so this screen reads only its
 * intent and none of the static fields of ATCINL_SIMInfo.
 */
package com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.ui.listeners.BackPressClickListener;

import siminfo.SimDetailAdapter;

import base.BaseActivity;

public class ATCINL_SIMDetails extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Kept as a field; onCreate assigns it before the switch below writes the title into it.
     */
    public TextView tvtitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_simdetail);
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));
        View viewById = findViewById(R.id.ivback);
        viewById.setOnClickListener(new BackPressClickListener(this, 1));

        this.tvtitle = (TextView) findViewById(R.id.tvtitle);
        RecyclerView mainlist = (RecyclerView) findViewById(R.id.rcDetailList);
        // Two columns, so the adapter's entries fill the grid in rows of two; the six codes each
        // operator array holds make three rows.
        mainlist.setLayoutManager(new GridLayoutManager(this, 2));
        // The operator index (as text) and its codes come in the intent, so a screen restored
        // after the process was killed shows them too.
        SimDetailAdapter listAdapter = new SimDetailAdapter(this, getIntent().getStringArrayExtra("codes"));
        mainlist.setAdapter(listAdapter);

        // Cases follow the index order of ATCINL_SIMInfo.operatorNames, so "3" selects that
        // array's fourth name. Each case returns because nothing follows the switch. Any other
        // string falls to default and leaves the title the layout gave.
        switch (getIntent().getStringExtra("operator")) {
            case "0":
                tvtitle.setText("Airtel");
                return;
            case "1":
                tvtitle.setText("Aircel");
                return;
            case "2":
                tvtitle.setText("VI");
                return;
            case "3":
                tvtitle.setText("Telenor");
                return;
            case "4":
                tvtitle.setText("Tata Docomo");
                return;
            case "5":
                tvtitle.setText("Bsnl");
                return;
            case "6":
                tvtitle.setText("Jio");
                return;
            case "7":
                tvtitle.setText("Reliance");
                return;
            default:
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
