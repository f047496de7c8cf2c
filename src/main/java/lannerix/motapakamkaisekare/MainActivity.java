/*
 * List screen. It initialises the StartApp SDK and shows an ad, then lists Glob.itemname through
 * Customlistadapter with a styled header. Tapping a row stores the index in Glob.listview_pos,
 * sets Glob.pass_data to "hindi" and opens Html_Display at that index. The back button and the
 * system back both return to StartActivity. The StartAppAd object follows this activity's pause
 * and resume.
 */
package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity
{
    ListView listview1;
    ImageView back;
    RelativeLayout layout, layout1;
    TextView header_name;
    /**
     * Created during field initialisation with this activity. The same object is used for the ad
     * calls and the lifecycle forwarding below.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The SDK is initialised with the Glob keys before any ad call on startAppAd.
        StartAppSDK.init(this, Glob.acc_key, Glob.ap_key, true);
        startAppAd.showAd();
        startAppAd.loadAd();

        try {
            setContentView(R.layout.activity_main);
            // The list content and header setup sit in one try, so a missing view skips the rest
            // of this block.
            Customlistadapter adapter1 = new Customlistadapter(this, Glob.itemname);
            listview1=(ListView)findViewById(R.id.lvlist);
            back = (ImageView) findViewById(R.id.bback);
            header_name=(TextView)findViewById(R.id.header_name);
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "GrandHotel-Regular.ttf");
            header_name.setTypeface(custom_font);
            header_name.setText(Glob.header_name);
            listview1.setAdapter(adapter1);
        }
        catch (NullPointerException e){}
        layout = (RelativeLayout)findViewById(R.id.adView);
        layout1 = (RelativeLayout)findViewById(R.id.adView1);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Like the system back, this leaves the list for StartActivity.
                    Intent back = new Intent(getApplicationContext(), StartActivity.class);
                    // StartActivity finishes itself when it opens this screen, so CLEAR_TOP
                    // usually finds no instance and a new StartActivity is created.
                    back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(back);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                } catch (NoClassDefFoundError e)
                {

                }
            }
        });
        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int listview_pos, long id) {
                try {
                    Intent it = new Intent(MainActivity.this, Html_Display.class);
                    Glob.listview_pos = listview_pos;

                    Glob.pass_data = "hindi";
                    // Html_Display uses this index as a page in Glob.files_hindi, so list rows and
                    // HTML files must line up index for index.
                    it.putExtra("position",listview_pos);
                    startActivity(it);
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
                catch (NullPointerException e){}
            }
        });
    }

    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE );
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    /**
     * Forwards resume to the ad object so it tracks when this screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    /**
     * Forwards pause to the ad object, mirroring onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        try {
            // Leads to a new StartActivity for the same reason as the back button, since
            // StartActivity finished itself when this screen opened.
            Intent back = new Intent(getApplicationContext(), StartActivity.class);
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(back);
            overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
        }
        catch(NullPointerException e){}
    }
}
