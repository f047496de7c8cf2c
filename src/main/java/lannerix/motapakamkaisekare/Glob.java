package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.startapp.android.publish.Banner;
import com.startapp.android.publish.StartAppAd;

/**
 * The app's texts, topics, pages and other-apps lists, the state shared between screens, and the
 * ad helpers every screen calls.
 */
public class Glob
{
    public static String app_name = "Health Pages";
    public static String header_name = "Sehat Ke Upay";
    public static String package_name = "lannerix.motapakamkaisekare";
    public static String share_string = "Health tips in Hindi, get the app: market://details?id=";
    public static String account_link = "market://search?q=" + package_name;
    public static String acc_key = "100000000";
    public static String ap_key = "200000000";

    // Topic titles and their pages line up by index.
    public static String[] itemname = {"पानी खूब पिएँ", "रोज़ पैदल चलें", "मीठा कम खाएँ"};
    public static String[] files_hindi = {"file:///android_asset/page1.html",
            "file:///android_asset/page2.html", "file:///android_asset/page3.html"};

    // Other apps for the exit screen: names, logos and links line up by index.
    public static String[] allappname1 = {"Other app 1", "Other app 2"};
    public static String[] app_logoonline = {"file:///android_asset/logo1.png", "file:///android_asset/logo2.png"};
    public static String[] appurl = {"market://details?id=" + package_name + ".other1",
            "market://details?id=" + package_name + ".other2"};

    public static String pass_data;
    public static int listview_pos;
    public static int pos;

    /**
     * Puts a banner into the activity's adView.
     */
    public static void GetBannerAds(Activity activity)
    {
        RelativeLayout adView = (RelativeLayout) activity.findViewById(R.id.adView);
        adView.addView(new Banner(activity));
    }

    /**
     * Loads an interstitial ad and shows it.
     */
    public static void GetiInterstitialAds(Activity activity)
    {
        StartAppAd ad = new StartAppAd(activity);
        ad.loadAd();
        ad.showAd();
    }
}
