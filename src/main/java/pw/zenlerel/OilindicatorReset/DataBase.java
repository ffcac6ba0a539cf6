package pw.zenlerel.OilindicatorReset;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The guides table, filled on first open from the tab-separated rows of the guides.txt asset
 * (year, name, preview, summary).
 */
public class DataBase extends SQLiteOpenHelper {
	private Context context;
	private SQLiteDatabase db;

	public DataBase(Context context) {
		// Version 1: onCreate runs only while guides.db does not exist yet, so guides.txt is read
		// once per install.
		super(context, "guides.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE guides (id INTEGER PRIMARY KEY, year INTEGER, name TEXT, preview TEXT, summary TEXT)");
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("guides.txt"), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				// Each line needs four tab-separated fields in column order. INTEGER PRIMARY KEY
				// gives max(id)+1, so a guide's id is its line number counted from 1.
				db.execSQL("INSERT INTO guides (year, name, preview, summary) VALUES (?, ?, ?, ?)", line.split("\t"));
			}
			in.close();
		} catch (IOException e) {
			// SQLiteOpenHelper rolls back a failed onCreate, so the next open tries the whole
			// creation again.
			throw new SQLException("Cannot read guides.txt", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Must run before getDetail or getGuides, which read db.
	 */
	public void openDataBase() throws SQLException {
		db = getReadableDatabase();
	}

	/** Name, preview and summary of one guide; empty when no guide has that id. */
	public ArrayList<Object> getDetail(int id) {
		ArrayList<Object> row = new ArrayList<Object>();
		Cursor c = db.rawQuery("SELECT name, preview, summary FROM guides WHERE id = ?", new String[] { String.valueOf(id) });
		if (c.moveToFirst()) {
			row.add(c.getString(0));
			row.add(c.getString(1));
			row.add(c.getString(2));
		}
		c.close();
		return row;
	}

	/** The guides of one year, as _id and name, for a list adapter. */
	public Cursor getGuides(int year) {
		// CursorAdapter needs a column named _id. The cursor stays open for the adapter to use.
		return db.rawQuery("SELECT id AS _id, name FROM guides WHERE year = ? ORDER BY id", new String[] { String.valueOf(year) });
	}
}
