/*
 * Shows the splash layout, then switches to MainActivity 2000 ms after each resume, with a slide
 * transition, and finishes itself.
 */
package dornetra.punjabivideo.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

import prabhas.actor.photos.hd.R;

public class SplashActivity extends Activity {

    private Timer splashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new Timer is made on each resume because a cancelled Timer can't schedule again.
        splashTimer = new Timer();

        splashTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so the activity switch is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                        finish();
                    }
                });
            }
        }, 2000);
    }

    @Override
    public void onPause() {
        // Leaving within 2000 ms cancels the switch; onResume schedules it again.
        splashTimer.cancel();
        super.onPause();
    }
}
