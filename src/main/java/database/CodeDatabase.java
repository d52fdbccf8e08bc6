/*
 * Reads the reference tables and the call history through one SQLiteOpenHelper held in a static
 * field. Every public query calls open, which builds the helper for the application context on
 * first use and returns the writable database; the first getWritableDatabase runs the script that
 * creates the file. The query helpers turn cursors into lists of CodeRecord, SeriesRecord or
 * CallRecord and always close the cursor. The one exception is getCircle, which hands its cursor
 * to the caller.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import model.CallRecord;
import model.CodeRecord;
import model.SeriesRecord;

/**
 * The numbering database: ISD codes, Indian STD codes, mobile number series (operator, circle and
 * the circle's coordinates) and the call-history table of searched numbers. The file is created
 * from assets/numbering.sql on first use. Every instance shares one open database, and every
 * query opens it when needed, so the prepare calls (initialize, openDatabase, createDatabase) are
 * optional and may be repeated.
 */
public class CodeDatabase {
    public static final String DATABASE_NAME = "numbering.db";
    public static final String SCRIPT = "numbering.sql";
    /**
     * Shared by all instances, and replaced only when open is called with a different context
     * object.
     */
    private static Helper helper;
    private final Context context;

    public CodeDatabase(Context context) {
        // Keeping the application context means the static helper holds no activity. Instances
        // made from different screens pass the same context to open, so they share one helper.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * synchronized, so two threads cannot each build a helper at the same moment.
     */
    private static synchronized SQLiteDatabase open(Context context) {
        // One helper per application: a new application (process) gets its own.
        if (helper == null || helper.context != context) {
            helper = new Helper(context);
        }
        // getWritableDatabase opens the file once per helper and returns the same object after
        // that. It runs onCreate or onUpgrade on that first open.
        return helper.getWritableDatabase();
    }

    /** Creates the database from the script if it does not exist yet, and opens it. */
    public void initialize() {
        open(context);
    }

    public void openDatabase() {
        open(context);
    }

    public void createDatabase() {
        open(context);
    }

    /** Every country with its ISD code, by name. */
    public ArrayList<CodeRecord> getCountries() {
        // Passing true makes rows read column 0 as the country name and column 1 as the ISD code.
        return rows(open(context).rawQuery(
                "SELECT country_name, isd_code FROM isd_codes ORDER BY country_name", null), true);
    }

    public String[] getCountryNames() {
        ArrayList<CodeRecord> countries = getCountries();
        // An empty table gives an empty array.
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).countryName;
        }
        return names;
    }

    /** Despite its name, takes a country name and returns its ISD entries. */
    public ArrayList<CodeRecord> searchByCode(String countryName) {
        // Matches the whole trimmed name, ignoring ASCII case: " india " finds "India", but "Ind"
        // finds nothing.
        return rows(open(context).rawQuery(
                "SELECT country_name, isd_code FROM isd_codes WHERE country_name = ? COLLATE NOCASE",
                new String[]{countryName.trim()}), true);
    }

    /** Despite its name, takes an ISD code ("91", "+91" or "0091") and returns its countries. */
    public ArrayList<CodeRecord> searchByCity(String isdCode) {
        // The regex drops one leading "+" or "00", so "+91" and "0091" both query "91", while
        // "00091" becomes "091".
        return rows(open(context).rawQuery(
                "SELECT country_name, isd_code FROM isd_codes WHERE isd_code = ? ORDER BY country_name",
                new String[]{isdCode.trim().replaceFirst("^(\\+|00)", "")}), true);
    }

    /** City names for the STD search suggestions. */
    public String[] getAutoCompleteItems() {
        Cursor cursor = open(context).rawQuery("SELECT city FROM std_codes ORDER BY city", null);
        try {
            // The array is sized from getCount before reading, so the loop fills every slot.
            String[] cities = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                cities[i] = cursor.getString(0);
            }
            return cities;
        } finally {
            cursor.close();
        }
    }

    /** STD entries for a code, with or without its leading 0. */
    public ArrayList<CodeRecord> findByStdCode(String stdCode) {
        // All leading zeros are removed, not just one: "0011" and "11" both query "11".
        return rows(open(context).rawQuery(
                "SELECT city, std_code FROM std_codes WHERE std_code = ? ORDER BY city",
                new String[]{stdCode.trim().replaceFirst("^0+", "")}), false);
    }

    /** STD entries for a city name, ignoring case. */
    public ArrayList<CodeRecord> findByCity(String city) {
        return rows(open(context).rawQuery(
                "SELECT city, std_code FROM std_codes WHERE city = ? COLLATE NOCASE",
                new String[]{city.trim()}), false);
    }

    /**
     * The series rows of a 4-digit prefix in a country. Columns: 0 id, 1 country_code, 2 series,
     * 3 operator, 4 circle, 5 latitude, 6 longitude, 7 area. A null argument matches nothing.
     */
    public Cursor getCircle(String prefix, String countryCode) {
        // String.valueOf(null) is the text "null", so a null argument is compared against that
        // string.
        return open(context).rawQuery(
                "SELECT id, country_code, series, operator, circle, latitude, longitude, area"
                        + " FROM mobile_series WHERE series = ? AND country_code = ?",
                new String[]{String.valueOf(prefix), String.valueOf(countryCode)});
    }

    /**
     * Looks up the series of a phone number: "+CC" and the next 4 digits, "0" and the next 4
     * digits, "91" and the next 4 digits of a 12-digit number, or else its first 4 digits (India).
     */
    public ArrayList<SeriesRecord> findByNumber(String number) {
        ArrayList<SeriesRecord> records = new ArrayList<>();
        // Keeps only digits and plus signs: "+44 7700 900123" becomes "+447700900123", and null
        // becomes an empty string.
        String digits = number == null ? "" : number.replaceAll("[^0-9+]", "");
        String countryCode = "91";
        int start = 0;
        // The plus form always takes exactly the two digits after the plus as the country code.
        // "+447700900123" gives code "44" and prefix "7700".
        if (digits.startsWith("+")) {
            // "+" or "+4" is too short to hold a code, so nothing is looked up.
            if (digits.length() < 3) {
                return records;
            }
            countryCode = digits.substring(1, 3);
            start = 3;
        } else if (digits.startsWith("0")) {
            // The trunk 0 is skipped and the country code stays 91: "09876543210" looks up "9876".
            start = 1;
        } else if (digits.length() == 12 && digits.startsWith("91")) {
            // Only a 12-digit number starting with 91 loses that prefix. A 10-digit "9198765432"
            // keeps it and looks up "9198".
            start = 2;
        }
        // Fewer than four digits after the prefix gives an empty list without a query.
        if (digits.length() < start + 4) {
            return records;
        }
        // The substring is exactly four digits, matched as text against the series column.
        Cursor cursor = getCircle(digits.substring(start, start + 4), countryCode);
        try {
            while (cursor.moveToNext()) {
                SeriesRecord record = new SeriesRecord();
                record.countryCode = cursor.getString(1);
                record.series = cursor.getString(2);
                record.operator = cursor.getString(3);
                record.circle = cursor.getString(4);
                record.latitude = cursor.getString(5);
                record.longitude = cursor.getString(6);
                record.area = cursor.getString(7);
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    /** Stores a searched number stamped with the current time, and sets the record's id and time. */
    public void addCall(CallRecord record) {
        // The time is stored as formatted text in the device locale, not as a timestamp, and is
        // read back as the same string.
        record.time = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date());
        ContentValues values = new ContentValues();
        values.put("number", record.number);
        values.put("operator", record.operator);
        values.put("location", record.location);
        values.put("time", record.time);
        // insert returns the new row id, or -1 when the insert fails; either value lands in
        // record.id.
        record.id = open(context).insert("call_history", null, values);
    }

    /** The stored searches, newest first. */
    public ArrayList<CallRecord> getCallHistory() {
        ArrayList<CallRecord> records = new ArrayList<>();
        // Sorting by id rather than time avoids comparing the formatted time strings, which do not
        // sort by date.
        Cursor cursor = open(context).rawQuery(
                "SELECT id, number, operator, location, time FROM call_history ORDER BY id DESC", null);
        try {
            while (cursor.moveToNext()) {
                CallRecord record = new CallRecord();
                record.id = cursor.getLong(0);
                record.number = cursor.getString(1);
                record.operator = cursor.getString(2);
                record.location = cursor.getString(3);
                record.time = cursor.getString(4);
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    public void deleteCall(CallRecord record) {
        // Deletes by id only, so the record must carry an id from getCallHistory or addCall; an id
        // that matches no row deletes nothing.
        open(context).delete("call_history", "id = ?", new String[]{String.valueOf(record.id)});
    }

    // The (name, code) rows of an ISD query (country, ISD code) or an STD query (city, STD code).
    private static ArrayList<CodeRecord> rows(Cursor cursor, boolean isd) {
        // The isd flag picks which pair of CodeRecord fields the two columns fill, and the other
        // pair stays unset. The cursor is closed in finally, so callers pass a fresh rawQuery
        // cursor and must not use it afterwards.
        ArrayList<CodeRecord> records = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                CodeRecord record = new CodeRecord();
                if (isd) {
                    record.countryName = cursor.getString(0);
                    record.isdCode = cursor.getString(1);
                } else {
                    record.city = cursor.getString(0);
                    record.stdCode = cursor.getString(1);
                }
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    /** Creates the file from the script; an upgrade reloads the reference tables and keeps history. */
    private static final class Helper extends SQLiteOpenHelper {
        private final Context context;

        Helper(Context context) {
            // Version 1; raising this number makes the next open run onUpgrade.
            super(context, DATABASE_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            runScript(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // These three are dropped first so the script can reload them from scratch.
            db.execSQL("DROP TABLE IF EXISTS isd_codes");
            db.execSQL("DROP TABLE IF EXISTS std_codes");
            db.execSQL("DROP TABLE IF EXISTS mobile_series");
            runScript(db);
        }

        private void runScript(SQLiteDatabase db) {
            try {
                SqlScript.run(context, db, SCRIPT);
            } catch (IOException e) {
                // The IOException is wrapped in an unchecked SQLException, so it surfaces from
                // whichever query triggered open.
                throw new SQLException("Cannot read " + SCRIPT, e);
            }
        }
    }
}
