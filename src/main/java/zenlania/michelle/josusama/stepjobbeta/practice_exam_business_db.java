/*
 * Ships a ready-made SQLite question bank as an asset and reads it one column at a time.
 * createDatabase copies the asset into the app's databases folder the first time, and openDatabase
 * opens that copy into the sqlite field. Each read method then fetches a single column of the
 * tblaccounting row whose _id matches. The calls must come in that order: the read methods use
 * sqlite, which stays null until openDatabase runs.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class practice_exam_business_db extends SQLiteOpenHelper {
    private static final String Database_name = "accounting_two.db";
    private static final String Table_name = "tblaccounting";
    private static final String uid = "_id";
    private static final String Question = "Question";
    private static final String OptionA = "OptionA";
    private static final String OptionB = "OptionB";
    private static final String OptionC = "OptionC";
    private static final String OptionD = "OptionD";
    private static final String Answer = "Answer";
    private static final int version = 1;
    /**
     * A fixed absolute path. Both the existence check and the copy target are built by joining
     * this path with Database_name.
     */
    private static final String Database_path = "/data/data/zenlania.michelle.josusama.stepjobbeta/databases/";


    public SQLiteDatabase sqlite;
    private Context context;
    public practice_exam_business_db(Context context) {

        super (context, Database_name, null, version);
        this.context = context;
    }


    public void createDatabase() {
        createDB();
    }

    private void createDB() {
        boolean dbExist = DBexists();
        if(!dbExist){
        	// Opening through the helper creates an empty database file and its folder, so the
        	// copy below has a place to write. The copy then overwrites that file with the asset's
        	// contents.
        	this.getReadableDatabase();
        	copyDBfromResource();
        }
    }


    private void copyDBfromResource() {
    	InputStream inputStream;
		OutputStream outStream;
		try {
			inputStream = context.getAssets().open(Database_name);
		    String outFileName = Database_path + Database_name;
		    outStream = new FileOutputStream(outFileName);

		    byte[] buff = new byte[1024];
		    int length = 0;
		    // read returns -1 at the end of the asset, which ends the loop. Each pass writes only
		    // the length bytes actually read, up to 1024.
		    while ((length = inputStream.read(buff)) > 0){
		        outStream.write(buff,0,length);
		    }
		    outStream.flush();
		    inputStream.close();
		    outStream.close();
		}
		catch (IOException e) {
			// An IOException turns into an Error, so the activity's setup stops instead of going
			// on without the copied file.
			throw new Error("Problem copying database file:");
		}
    }


    /**
     * Must run before any read method, since they all query through the sqlite field set here.
     */
    public void openDatabase() throws SQLException {
        String dbPath = Database_path + Database_name;
        sqlite = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }


    /**
     * Left empty because the tables come from the copied asset file, not from SQL run here.
     */
    @Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}


    private boolean DBexists() {
        SQLiteDatabase db = null;
        try {
            String dbPath = Database_path + Database_name;
            // The open fails when the file is missing. The exception is caught below, db stays
            // null, and the method reports false.
            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
            db.setLocale(Locale.getDefault());
            // An existing file is stamped with user version 1 each time the check runs.
            db.setVersion(version);
            db.setLockingEnabled(true);


        }catch(SQLException sqle){

            Log.e("Sqlite","Database not found");
        }
        if (db != null){
            db.close();
        }
        return db != null;
    }

    // code to display question
	public String readQuestion(int n) {
		// n is an int, so only a number is joined into the SQL text.
		String query = "SELECT Question FROM " + Table_name + " WHERE " + uid+" = " + n;
		Cursor cursor=sqlite.rawQuery(query, null);
		// Only the first matching row is read, and the method returns from inside the loop. With
		// no matching row, the cursor is closed and "" is returned.
		if(cursor.moveToFirst()){
			do{
				String data = cursor.getString(0);
				cursor.close();
				return data;
			}while(cursor.moveToNext());

		}
		cursor.close();
		// Empty string when no row has this _id. For readAnswer, practice_exam_business then
		// matches none of its A to D branches.
		return "";
	}

	// code to return OptionA
    public String readOptionA(int n) {
		String query = "SELECT OptionA FROM " + Table_name + " WHERE " + uid+" = " + n;
		Cursor cursor=sqlite.rawQuery(query,null);
		if(cursor.moveToFirst()){
			do{
				String data = cursor.getString(0);
				cursor.close();
				return data;
			}while(cursor.moveToNext());

		}
		cursor.close();
		return "";
	}
    // code to return Option B
    public String readOptionB(int n) {
		String query = "SELECT OptionB FROM " + Table_name + " WHERE " + uid+" = " + n;
		Cursor cursor=sqlite.rawQuery(query,null);
		if(cursor.moveToFirst()){
			do{
				String data = cursor.getString(0);
				cursor.close();
				return data;
			}while(cursor.moveToNext());

		}
		cursor.close();
		return "";
	}
   //code to return option C
   public String readOptionC(int n) {
		String query = "SELECT OptionC FROM " + Table_name + " WHERE " + uid+" = " + n;
		Cursor cursor=sqlite.rawQuery(query,null);
		if(cursor.moveToFirst()){
			do{
				String data = cursor.getString(0);
				cursor.close();
				return data;
			}while(cursor.moveToNext());

		}
		cursor.close();
		return "";
	}
// code to return optionD
    public String readOptionD(int n) {
		String query = "SELECT OptionD FROM " + Table_name + " WHERE " + uid+" = " + n;
		Cursor cursor=sqlite.rawQuery(query,null);
		if(cursor.moveToFirst()){
			do{
				String data = cursor.getString(0);
				cursor.close();
				return data;
			}while(cursor.moveToNext());

		}
		cursor.close();
		return "";
	}
    // code to return answers
    public String readAnswer(int n) {
		String query = "SELECT Answer FROM " + Table_name + " WHERE " + uid+" = " + n;
		Cursor cursor=sqlite.rawQuery(query,null);
		if(cursor.moveToFirst()){
			do{
				String data = cursor.getString(0);
				cursor.close();
				return data;
			}while(cursor.moveToNext());

		}
		cursor.close();
		return "";
	}
    }
