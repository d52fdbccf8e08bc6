/*
 * Reads a text asset as UTF-8 and runs it on the given database one statement at a time, gathering
 * lines into a buffer until a line ends with ';'.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Runs an SQL script from the assets: one statement per line or over several lines, each ending
 * with ';'. Lines starting with "--" are comments.
 */
public final class SqlScript {

    public static void run(Context context, SQLiteDatabase db, String assetName) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(assetName), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Lines are trimmed first, so blank lines and indented comment lines are both
                // skipped.
                if (line.isEmpty() || line.startsWith("--")) {
                    continue;
                }
                // The space keeps words apart where a statement is split over lines, e.g. "SELECT
                // a" and "FROM t;" become "SELECT a FROM t; ".
                statement.append(line).append(' ');
                if (line.endsWith(";")) {
                    db.execSQL(statement.toString());
                    // Clearing the buffer makes the next line the start of a new statement.
                    statement.setLength(0);
                }
            }
        }
    }
}
