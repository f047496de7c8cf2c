/*
 * Exit screen, opened when back is pressed on StartActivity. It sets up ads and three actions.
 * Exit brings the launcher home screen forward, sends an "ACTION_CLOSE" broadcast and finishes.
 * Cancel and the system back both return to StartActivity. When a network is available it also
 * shows a grid of apps built by Grid_Adapter; tapping a cell opens the matching Glob.appurl link.
 */
package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ExitActivity extends Activity implements Animation.AnimationListener
{
    ImageView exit, overshareapp, overrateusapp,cancel;
    Grid_Adapter adapter1;
    private GridView appgrid;
    LinearLayout rlgrid;
    Animation blinkanimation;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_activity);

        // Ad setup failures are swallowed so the exit screen still opens.
        try{
            Glob.GetBannerAds(this);
            Glob.GetiInterstitialAds(this);
        }
        catch(Exception e){}

        try{
            appgrid = (GridView) findViewById(R.id.application);
            rlgrid = (LinearLayout) findViewById(R.id.rlgrid);
            exit=(ImageView)findViewById(R.id.btnexit);
            cancel=(ImageView)findViewById(R.id.btncancel);
            blinkanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            blinkanimation.setAnimationListener(this);
        }
        catch(NullPointerException e){}
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A MAIN intent with the HOME category brings the launcher forward. NEW_TASK is
                // set because the home screen runs in its own task.
                Intent homeIntent = new Intent("android.intent.action.MAIN");
                homeIntent.addCategory("android.intent.category.HOME");
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                // The broadcast reaches any receiver registered for the "ACTION_CLOSE" action;
                // this screen then finishes itself.
                sendBroadcast(new Intent("ACTION_CLOSE"));
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cancel=new Intent(getApplicationContext(),StartActivity.class);
                // CLEAR_TOP reuses a StartActivity already in the task and drops the screens above
                // it. StartActivity finishes itself before opening this screen, so in that path a
                // new instance is created.
                cancel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(cancel);
                finish();
                // Called after finish(), this sets the closing animation for this screen.
                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });

        // The grid needs the network because Grid_Adapter fetches its logos online. GONE removes
        // the whole section from the layout so it takes no space when offline.
        if (isOnline()) {
            rlgrid.setVisibility(View.VISIBLE);
            // The grid position also indexes Glob.appurl in the click handler, so that array needs
            // an entry for every cell the grid shows.
            adapter1 = new Grid_Adapter(this, Glob.allappname1, Glob.app_logoonline);
            appgrid.setAdapter(adapter1);
            appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Uri uri = Uri.parse(Glob.appurl[position]);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(viewIntent);
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            rlgrid.setVisibility(View.GONE);
        }
    }
    /**
     * Returns true only when there is an active network that is connected or connecting. With no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE );
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
    }
    @Override
    public void onBackPressed()
    {
        Intent back=new Intent(getApplicationContext(),StartActivity.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(back);
        finish();
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

}
