/*
 * The text always reads "+" followed by selectedCountryCode, and setSelectedCountryCode keeps the
 * two in step. Each tap reads every country from CodeDatabase again, builds one display row per
 * country and opens a fresh dialog whose list filters as the user types. The dialog and its
 * context are parked in TextCursorHelper's static fields, so the item handler can hide the
 * keyboard and dismiss the dialog.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.countrypicker;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;

import java.util.ArrayList;

import database.CodeDatabase;
import model.CodeRecord;

/**
 * Shows the selected country's calling code ("+91", India, by default). A tap opens a dialog
 * listing the countries of the numbering database with a search field; picking one selects its
 * code.
 */
public class CountryCodePicker extends TextView implements View.OnClickListener {
    /**
     * Stored without the plus, so getSelectedCountryCode returns digits such as "91"; the plus
     * exists only in the shown text.
     */
    private String selectedCountryCode = "91";

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+" + selectedCountryCode);
        setOnClickListener(this);
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    public void setSelectedCountryCode(String code) {
        selectedCountryCode = code;
        setText("+" + code);
    }

    @Override
    public void onClick(View v) {
        // Queried on every tap, but CodeDatabase shares one open database, so the file is not
        // reopened each time.
        final ArrayList<CodeRecord> countries = new CodeDatabase(getContext()).getCountries();
        final ArrayList<String> rows = new ArrayList<>();
        for (CodeRecord country : countries) {
            // The rows list has the same indices as countries, which is what lets the item handler
            // map a row's text back to its CodeRecord.
            rows.add(country.countryName + " (+" + country.isdCode + ")");
        }
        View content = LayoutInflater.from(getContext()).inflate(R.layout.atcinl_countrydialog, null);
        EditText search = content.findViewById(R.id.edtcountrysearch);
        ListView list = content.findViewById(R.id.lvcountries);
        // The adapter gets a copy of rows, so filtering never changes rows and the index lookup
        // below still sees every country.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(rows));
        list.setAdapter(adapter);
        search.addTextChangedListener(new CountryCodeTextWatcher(this));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s);
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter may be filtered, so the row's text finds the country.
                CodeRecord country = countries.get(rows.indexOf(adapter.getItem(position)));
                setSelectedCountryCode(country.isdCode);
                // Uses the static fields set just before show, so they refer to the dialog opened
                // by this tap.
                TextCursorHelper.hideKeyboard(TextCursorHelper.context);
                TextCursorHelper.dialog.dismiss();
            }
        });

        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(content);
        // Assigned before show, so a row tap finds this dialog; a later tap on any picker replaces
        // them.
        TextCursorHelper.context = getContext();
        TextCursorHelper.dialog = dialog;
        dialog.show();
    }
}
