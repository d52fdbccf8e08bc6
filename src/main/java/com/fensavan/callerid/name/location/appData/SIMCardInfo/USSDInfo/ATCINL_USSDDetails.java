/*
 * Lists the USSD codes of one operator. onCreate reads the asset all_ussd_codes.json into a string
 * and parses it as a JSON object. It picks the array under the key for the intent's "operator"
 * index and turns each element's "name" and "code" into a UssdCode in codes. That list then goes
 * to a UssdDetailAdapter on the ListView. The same switch chooses the title text.
 */
package com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.ui.listeners.LiveLocationClickListener;

import ussdinfo.UssdCode;
import ussdinfo.UssdDetailAdapter;

import base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ATCINL_USSDDetails extends BaseActivity {
    /**
     * Filled only by the parse in onCreate; a failure there leaves it empty or holding just the
     * elements read before the failure.
     */
    public final ArrayList<UssdCode> codes = new ArrayList<>();
    public ListView listView;
    public TextView tvtitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_ussddetails);
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));
        tvtitle = (TextView) findViewById(R.id.tvtitle);

        View viewById = findViewById(R.id.ivback);
        viewById.setOnClickListener(new LiveLocationClickListener(this, 2));
        listView = (ListView) findViewById(R.id.ll_view);
        try {
            JSONArray jsonArray = null;
            String json = null;
            try {
                InputStream is = getAssets().open("all_ussd_codes.json");
                // available() is taken as the asset's size, one read fills a buffer of that size,
                // and the bytes are then decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                // On a read failure json stays null, so no codes can be read from the asset.
                ex.printStackTrace();
            }
            JSONObject obj = new JSONObject(json);
            // Cases "0" to "7" follow the order of ATCINL_USSDInfo's grid. Each sets the title and
            // names a JSON key, which must match the asset exactly; for example, case "5" reads an
            // upper-case key while its title is mixed case. Any other value leaves jsonArray null.
            switch (getIntent().getStringExtra("operator")) {
                case "0":
                    tvtitle.setText("Airtel");
                    jsonArray = obj.getJSONArray("Airtel");
                    break;
                case "1":
                    tvtitle.setText("Aircel");
                    jsonArray = obj.getJSONArray("Aircel");
                    break;
                case "2":
                    tvtitle.setText("VI");
                    jsonArray = obj.getJSONArray("VI");
                    break;
                case "3":
                    tvtitle.setText("Telenor");
                    jsonArray = obj.getJSONArray("Telenor");
                    break;
                case "4":
                    tvtitle.setText("Tata Docomo");
                    jsonArray = obj.getJSONArray("Tata Docomo");
                    break;
                case "5":
                    tvtitle.setText("Bsnl");
                    jsonArray = obj.getJSONArray("BSNL");
                    break;
                case "6":
                    // Jio codes are read from the "Reliance" entry
                    tvtitle.setText("Jio");
                    jsonArray = obj.getJSONArray("Reliance");
                    break;
                case "7":
                    tvtitle.setText("Reliance");
                    jsonArray = obj.getJSONArray("Reliance");
                    break;
            }

            // Each element must carry string fields "name" and "code". A missing field throws
            // JSONException and ends the loop, with the earlier elements already added.
            for (int i = 0; i < jsonArray.length(); i++) {
                String name = jsonArray.getJSONObject(i).getString("name");
                String code = jsonArray.getJSONObject(i).getString("code");
                codes.add(new UssdCode(name, code));
            }
        } catch (Exception e) {
            // Every exception from parsing, the switch or the loop lands here and is dropped. The
            // adapter below is still set, with whatever codes were collected.
            e.getMessage();
        }
        for (int i = 0; i < codes.size(); i++) {
        }
        UssdDetailAdapter ussdDetailList = new UssdDetailAdapter(this, codes);
        listView.setAdapter(ussdDetailList);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
