/*
 * Opens the bank SQLite database and fills it from the SQL asset the first time the file is
 * created. Both createDataBase and openDataBase go through getReadableDatabase, which triggers
 * onCreate when needed.
 */
package h3;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

import database.SqlScript;

/**
 * The bank list (tbl_bank), created from assets/banks.sql on first use and then read only.
 */
public class BankDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "banks.db";
    public static final String SCRIPT = "banks.sql";
    public final BankDatabase dataBaseHelper = this;
    public SQLiteDatabase database;
    private final Context context;

    public BankDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /** Creates the database file from the script if it does not exist yet. */
    public void createDataBase() throws IOException {
        try {
            getReadableDatabase();
        } catch (SQLException e) {
            // Turning the unchecked SQLException into IOException gives callers one checked
            // failure type, whether the script is bad or the asset is missing.
            throw new IOException("Cannot create " + DATABASE_NAME, e);
        }
    }

    public void openDataBase() {
        database = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            SqlScript.run(context, db, SCRIPT);
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the read failure is wrapped; the helper runs
            // onCreate inside a transaction, so a failed script leaves no partial tables behind.
            throw new SQLException("Cannot read " + SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tbl_bank");
        onCreate(db);
    }
}
