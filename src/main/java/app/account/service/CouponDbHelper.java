/*
 * Creates the local SQLite database users_purc at version 1, with one table, table_purc, holding
 * an auto-increment id and a text match_id.
 */
package app.account.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * users_purc veritabanı için sqlite helper
 */
public class CouponDbHelper extends SQLiteOpenHelper {

    public CouponDbHelper(Context context) {
        super(context, "users_purc", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE table_purc(" + "id"+ " INTEGER PRIMARY KEY AUTOINCREMENT," + "match_id" + " TEXT)";
        db.execSQL(sql);
    }

    /**
     * Does nothing, so raising the version leaves the table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

}
