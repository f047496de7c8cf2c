/*
 * Home menu screen. It sets up ads and a header in a custom font, then wires three buttons. Start
 * opens MainActivity and closes this screen. Share sends a plain-text message built from
 * Glob.share_string and Glob.package_name. More opens Glob.account_link. Back opens ExitActivity
 * instead of leaving the app. All button wiring sits in one try, so a missing view stops the
 * buttons after it from being wired.
 */
package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class StartActivity extends Activity {

    ImageView start, shareapp, moreapp;
    TextView header;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.start_activity);

        // Ad setup failures are swallowed so the menu still opens.
        try{
            Glob.GetBannerAds(this);
            Glob.GetiInterstitialAds(this);
        }
        catch(Exception e){}

        try{
            start = (ImageView) findViewById(R.id.btnselect);
            moreapp = (ImageView) findViewById(R.id.btnmore);
            shareapp = (ImageView) findViewById(R.id.btnshareapp);
            header=(TextView)findViewById(R.id.imageView2);
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "LittleLordFontleroyNF.otf");
            header.setTypeface(custom_font);
            header.setText(Glob.header_name);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent startIntent=new Intent(getApplicationContext(),MainActivity.class);
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(startIntent);
                    // Because this screen finishes, MainActivity's back path must start a fresh
                    // StartActivity.
                    finish();
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
            });

            shareapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The two values are joined with no separator, so share_string must end with
                    // whatever should precede the package name.
                    String shareBody = Glob.share_string+Glob.package_name;
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    // Sent without a chooser, so the system's default handling decides which app
                    // receives the text.
                    startActivity(sharingIntent);
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
            });
            moreapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Uri.parse does not validate the link; a bad or unhandled link only
                        // surfaces when startActivity runs.
                        Uri uri = Uri.parse(Glob.account_link);
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(viewIntent);
                            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        catch (NullPointerException e){}
    }
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE );
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed()
    {
        try {
            // Back leads to the exit screen rather than leaving the app. Because this screen
            // finishes, cancel or back on ExitActivity creates a new StartActivity.
            Intent exit = new Intent(getApplicationContext(), ExitActivity.class);
            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(exit);
            finish();
            overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
        }
        catch(NoSuchMethodError e){}
    }
}
