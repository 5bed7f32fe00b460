/*
 * Replacement of the LitePal library (not served): maps model objects to rows. The table is the
 * class's simple name, made on first use with an integer id and one TEXT column per String
 * field that the class declares. Values always go in as parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelTable {

    private static final Set<String> sReadyTables = new HashSet<>();

    public static synchronized void forgetTables() {
        sReadyTables.clear();
    }

    static boolean save(LitePalSupport model) {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = table(db, model.getClass());
            ContentValues values = new ContentValues();
            for (Field field : fields(model.getClass())) {
                values.put(field.getName(), (String) field.get(model));
            }
            if (model.baseObjId > 0 && db.update(table, values, "id = ?",
                    new String[]{String.valueOf(model.baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            model.baseObjId = id;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        SQLiteDatabase db = LitePal.getDatabase();
        List<T> rows = new ArrayList<>();
        Cursor cursor = db.query(table(db, modelClass), null, where, args, null, null, "id");
        try {
            List<Field> fields = fields(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : fields) {
                    field.set(row, cursor.getString(cursor.getColumnIndex(field.getName())));
                }
                ((LitePalSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    public static int delete(Class<?> modelClass, String where, String[] args) {
        SQLiteDatabase db = LitePal.getDatabase();
        return db.delete(table(db, modelClass), where, args);
    }

    /** The table of a model class, made on first use. */
    private static synchronized String table(SQLiteDatabase db, Class<?> modelClass) {
        String table = modelClass.getSimpleName();
        if (sReadyTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table
                    + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                sql.append(", \"").append(field.getName()).append("\" TEXT");
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            // Only non-static String fields get a column; int, long, boolean and other fields are
            // neither saved nor read back, whereas LitePal also stores those basic types.
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
