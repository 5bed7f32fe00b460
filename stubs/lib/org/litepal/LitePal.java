/*
 * Replacement of the LitePal library (not served): a small object store over Android's SQLite
 * (the database file litepal.db). Each model class that extends LitePalSupport gets a table of
 * its own, made on first use, with an integer id and one TEXT column per String field.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.ModelTable;

import java.util.List;

public class LitePal {

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext != sContext) {
            if (sHelper != null) {
                sHelper.close();
            }
            sHelper = null;
            ModelTable.forgetTables();
            sContext = appContext;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(sContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made when a model class is first used
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    /** The row with this id, or null when there is none. */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = ModelTable.query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelTable.query(modelClass, null, null);
    }

    public static int delete(Class<?> modelClass, long id) {
        return ModelTable.delete(modelClass, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass) {
        return ModelTable.delete(modelClass, null, null);
    }
}
