/*
 * Shows a splash screen whose header displays Glob.app_name in a custom font. After two seconds a
 * background thread replaces the splash with StartActivity. The layout and font setup sit in their
 * own try block, so a missing view only skips the styling and the timer still starts.
 */
package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AutoSplashActivity extends Activity {

    private static final int REQUEST_CODE_ENABLE_ADMIN = 1;
    public static final String QUESTIONANSWER = "QuestionAnswer";
    static final ComponentName deviceAdminReceiverCName = new ComponentName("com.websol.webvideolocker", "com.websol.webvideolocker.BindDeviceAdmin");
    static final ComponentName broadcastReceiverCName = new ComponentName("org.isbliss.coding.callguard",
            "org.isbliss.coding.callguard.CallStateChanged");
    private int enabledState;
    private PackageManager pm;
    TextView header;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.autosplash);

            header=(TextView)findViewById(R.id.header_name);
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "LittleLordFontleroyNF.otf");
            header.setTypeface(custom_font);
            header.setText(Glob.app_name);
        }
        catch (NullPointerException e){}

        // Show the splash for two seconds, then move on to the start screen unless back has
        // already closed the splash
        Thread timer = new Thread() {
            public void run() {
                try {
                    // An interrupt during the sleep lands in the empty catch below, so the splash
                    // stays up and never moves on.
                    sleep(2000);
                    if (isFinishing()) return;
                    Intent i = new Intent(getApplicationContext(), StartActivity.class);
                    // CLEAR_TOP reuses a StartActivity already in the task and removes any screens
                    // above it.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // finish() comes before startActivity(), so the splash is off the back stack
                    // and back from StartActivity cannot return to it.
                    finish();
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        };
        timer.start();
    }
}
