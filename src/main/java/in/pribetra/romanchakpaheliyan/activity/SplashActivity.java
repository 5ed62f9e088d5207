/*
 * Shows the splash layout, starts a background task with code 2, then runs a one-time
 * initialization on the object returned by E0_2.f(). That initialization takes two locks in turn.
 * The first block queues the listener and decides whether to go on. The second block registers
 * callbacks and picks a thread to finish on. copyDatabase copies the bundled data.sqlite asset
 * over the app's database file each time it is called.
 */
package in.pribetra.romanchakpaheliyan.activity;

import C1.D0_2;
import C1.E0_2;
import C1.a0_2;
import C1.r_2;

import V2.a_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.v6_2;

import in.pribetra.romanchakpaheliyan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import listener.AdsInitListener;

import app.core.BackgroundTask;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new BackgroundTask(this, 2).execute();

        AdsInitListener listener = new AdsInitListener();
        E0_2 mobileAds = E0_2.f();

        // Under the lock on mobileAds.a: if b is already set, the listener is queued and the
        // method returns; if c is set, d() is called and the method returns; otherwise b is set
        // and the listener queued, so a later call that finds b set stops here.
        synchronized (mobileAds.a) {
            if (mobileAds.b) {
                mobileAds.e.add(listener);
                return;
            } else if (mobileAds.c) {
                mobileAds.d();
                return;
            }
            mobileAds.b = true;
            mobileAds.e.add(listener);
        }

        synchronized (mobileAds.d) {
            try {
                // A RemoteException from these calls is logged, and the b6_2.a call and the thread
                // choice below still run.
                mobileAds.a(this);
                ((a0_2) mobileAds.f).D3(new D0_2(mobileAds, 0));
                ((a0_2) mobileAds.f).x2(new a9());
            } catch (RemoteException e) {
                kc.h("MobileAdsSettingManager initialization failed", e);
            }
            b6_2.a(this);
            // Three-way choice: when the first flag and Q8 are both true, work runs on fc.a; when
            // the second flag and Q8 are true, it runs on fc.b; otherwise p(this) runs on this
            // thread.
            if (((Boolean) v6_2.a.s()).booleanValue()
                    && ((Boolean) r_2.d.c.a(b6_2.Q8)).booleanValue()) {
                kc.b("Initializing on bg thread");
                fc.a.execute(
                        new tv(
                                mobileAds,
                                1,
                                this));
            } else if (((Boolean) v6_2.b.s()).booleanValue()
                    && ((Boolean) r_2.d.c.a(b6_2.Q8)).booleanValue()) {
                fc.b.execute(
                        new a_2(
                                mobileAds,
                                2,
                                this));
            } else {
                kc.b("Initializing on calling thread");
                mobileAds.p(this);
            }
        }

    }

    /**
     * The target file is opened with FileOutputStream, which truncates it, so any existing
     * database is replaced by the asset on every call; an IOException propagates to the caller.
     */
    public static void copyDatabase(SplashActivity splashActivity, Context context) throws IOException {
        //Open your local db as the input stream
        InputStream myInput = context.getAssets().open("data.sqlite");

        // Path of the app's database file
        File dbFile = context.getDatabasePath("data.sqlite");

        // openOrCreateDatabase creates the databases directory along with the file, so the
        // FileOutputStream below has a path to open.
        if (!dbFile.exists()) {
            // Create the empty database file
            SQLiteDatabase database = context.openOrCreateDatabase("data.sqlite", Context.MODE_PRIVATE, null);
            if (database != null) {
                database.close();
            }
        }

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(dbFile);

        //transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop; a 2500-byte asset is
        // copied as 1024, 1024 and 452 bytes.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

}
