/*
 * Launch screen that either closes at once, when it is started with a true EXIT extra, or checks
 * connectivity and moves on. With a network, it seeds two preference defaults and, after a 200 ms
 * delay, starts the main activity and finishes. Without one, it shows a dialog whose only button
 * closes the screen.
 */
package group.find.telechannel.myactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import group.find.telechannel.R;

public class SplaceScreenActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace_screen);

        // A caller can start this activity with EXIT set to true to end it immediately; a missing
        // extra reads as false.
        boolean IsExit = getIntent().getBooleanExtra("EXIT", false);
        if (IsExit) {
            finish();
        } else {

            if (isNetworkAvailable()) {
                SharedPreferences shared = getSharedPreferences("myFriends", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();

                // Seeds IsReviewDone with "0" only when the key is absent or empty, so any stored
                // value is kept.
                if (shared.getString("IsReviewDone", "").equals("")) {
                    editor.putString("IsReviewDone", "0");
                }
                // 100 serves as the absent marker: a missing AddTotal, or a stored value of
                // exactly 100, becomes 0, while any other stored count is left unchanged.
                if (shared.getInt("AddTotal", 100) == 100) {
                    editor.putInt("AddTotal", 0);
                }
                editor.apply();
                int SPLASH_TIME_OUT = 200;
                // The delayed task finishes this screen after starting the main activity, so back
                // from the main activity does not return here.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Intent i = new Intent(SplaceScreenActivity.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }

                }, SPLASH_TIME_OUT);
            } else {
                // Without a network, the activity stays on the splash layout until Close is
                // pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(SplaceScreenActivity.this, R.style.DialogThemeBtnDark);
                builder.setTitle("No Internet");
                builder.setIcon(R.drawable.baseline_signal_cellular_connected_no_internet_4_bar_black_48dp);
                builder.setMessage("Please check your connection status and try again");
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * True only when an active network exists and is connected. Any exception while querying,
     * including a null service, yields false.
     */
    boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception ex) {
            return false;
        }
    }

}
