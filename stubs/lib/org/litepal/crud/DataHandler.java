/*
 * Replacement of the LitePal library (not served): maps model objects to rows. The table is the
 * class's simple name; the columns are its non-static, non-transient fields of simple types
 * (String, numbers, boolean), all stored as TEXT. Values always go in as parameters.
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

public class DataHandler {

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
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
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
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(row, convert(field.getType(), cursor.getString(column)));
                    }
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

    /** The table of a model class, made (or given its new columns) on first use. */
    private static synchronized String table(SQLiteDatabase db, Class<?> modelClass) {
        String table = modelClass.getSimpleName();
        if (sReadyTables.add(table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor info = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            try {
                while (info.moveToNext()) {
                    existing.add(info.getString(info.getColumnIndex("name")).toLowerCase());
                }
            } finally {
                info.close();
            }
            for (Field field : fields(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + field.getName() + "\" TEXT");
                }
            }
        }
        return table;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id") || !storable(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean storable(Class<?> type) {
        return type == String.class || type == int.class || type == Integer.class || type == long.class
                || type == Long.class || type == boolean.class || type == Boolean.class || type == double.class
                || type == Double.class || type == float.class || type == Float.class;
    }

    private static Object convert(Class<?> type, String text) {
        if (type == String.class) {
            return text;
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        }
        return Float.valueOf(text);
    }
}
