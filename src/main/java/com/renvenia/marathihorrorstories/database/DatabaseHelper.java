/*
 * Builds a local SQLite copy of the bundled stories and answers lookups per category. The first
 * getReadableDatabase call creates stories.db and runs onCreate, which fills one table from the
 * asset; later calls reuse the existing file. getTitles and getDescription each read one column
 * for a category in insertion order, so the nth title and the nth description belong to the same
 * story.
 */
package com.renvenia.marathihorrorstories.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The stories shipped in assets/stories.tsv (category, title, text per line), loaded into SQLite
 * once. Categories are numbered from 1 and each category keeps the file's order.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private Context context;

    public DatabaseHelper(Context context) {
        super(context, "stories.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE stories (category INTEGER, title TEXT, description TEXT)");
        // The asset is read as UTF-8. A read failure is rethrown unchecked, which aborts creation
        // inside the open helper's transaction instead of leaving a partly filled table.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("stories.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each tab-separated line binds its fields to the three placeholders in order, so
                // a line needs exactly three fields: a category number such as 2, then a title,
                // then the text.
                db.execSQL("INSERT INTO stories VALUES (?, ?, ?)", line.split("\t"));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<String> getTitles(int category) {
        return getColumn("title", category);
    }

    public List<String> getDescription(int category) {
        return getColumn("description", category);
    }

    private List<String> getColumn(String column, int category) {
        List<String> values = new ArrayList<>();
        // The column name is spliced into the SQL text because names cannot be bound as arguments.
        // The category is bound as a string, and ORDER BY rowid keeps the file's order.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM stories WHERE category = ? ORDER BY rowid",
                new String[]{String.valueOf(category)})) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
