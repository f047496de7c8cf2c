/*
 * Pager screen that shows the HTML pages listed in Glob.files_hindi, one per page, in WebViews
 * supplied by ViewPagerAdapter. It opens at the "position" extra sent by MainActivity. The
 * previous and next buttons step the pager, and the share button saves a PNG of savelayout to
 * external storage and offers it through a chooser. Each page change writes the selected index to
 * Glob.pos; back returns to MainActivity and resets Glob.pos to 0.
 */
package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class Html_Display extends Activity
{
    ViewPager mpager;
    PagerAdapter adapter;
    RelativeLayout layout;
    int position;
    InputStream inputStream;
    Spanned store;
    String textfile;
    LinearLayout savelayout;
    Button next,previous;
    ImageView back,ivshare;
    String demo;
    TextView header_name;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_display_activity);
        try{
            Glob.GetBannerAds(this);
            Glob.GetiInterstitialAds(this);
        }
        catch(Exception e){}
        try{
            savelayout=(LinearLayout)findViewById(R.id.savelayout);
            mpager = (ViewPager) findViewById(R.id.viewPager);
            back = (ImageView) findViewById(R.id.bback);
            ivshare = (ImageView) findViewById(R.id.bshare);
            next = (Button) findViewById(R.id.bnext);
            previous = (Button) findViewById(R.id.bprevious);
            header_name=(TextView)findViewById(R.id.header_name);
            // The adapter must be set before setCurrentItem, or the requested page has nothing to
            // select.
            adapter = new ViewPagerAdapter(Html_Display.this,Glob.files_hindi);
            mpager.setAdapter(adapter);
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "GrandHotel-Regular.ttf");
            header_name.setTypeface(custom_font);
            header_name.setText(Glob.header_name);
            // Defaults to 0 when the extra is missing. ViewPager clamps out-of-range values, so
            // for example 99 with 10 files opens page 9.
            position = getIntent().getIntExtra("position", 0);
            // The page listener is attached further down, after this call, so Glob.pos is not
            // updated for the starting page until the user changes page.
            mpager.setCurrentItem(position);
        }
        catch (NullPointerException e){}

        layout = (RelativeLayout)findViewById(R.id.adView);
            previous.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // On the first page this asks for page -1, which the ViewPager clamps to 0, so
                    // nothing moves; next on the last page behaves the same way.
                    mpager.setCurrentItem(mpager.getCurrentItem() - 1);
                }
            });
            next.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mpager.setCurrentItem(mpager.getCurrentItem()+1);
                }
            });
            ivshare.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        shareimg();
                    } catch (NoSuchMethodError e) {}
                }
            });
            back.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // CLEAR_TOP returns to the MainActivity below this screen in the task
                        // (MainActivity does not finish when it opens this screen) and removes
                        // this screen.
                        Intent back = new Intent(getApplicationContext(), MainActivity.class);
                        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(back);
                        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                    } catch (NoClassDefFoundError e)
                    {

                    }
                }
            });

mpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Glob.pos=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
});
    }
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE );
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    /**
     * Reads the whole stream as UTF-8 text in chunks of 2048 chars. A 5000-char stream takes reads
     * of 2048, 2048 and 904, then -1 ends the loop. The stream is closed in finally even when a
     * read throws.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        Writer writer = new StringWriter();

        char[] buffer = new char[2048];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            is.close();
        }
        return writer.toString();
    }
    // Saves a snapshot of the current page to external storage and shares it
    private void shareimg()
    {
        // The drawing cache captures savelayout exactly as it is drawn on screen.
        savelayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = savelayout.getDrawingCache();
        String extr = Environment.getExternalStorageDirectory().toString();
        // The file is always <external storage>/<app_name>/<app_name>.png. Any existing file is
        // deleted first, so each share overwrites the last snapshot.
        File mFolder = new File(extr + "/" + Glob.app_name);
        mFolder.mkdirs();
        File f = new File(mFolder, Glob.app_name + ".png");
        if(f.exists())
            f.delete();
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(f);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 10.
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
            fos.close();
            savelayout.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing is shared when the snapshot could not be saved.
            return;
        }
        // The snapshot is offered through ACTION_SEND with an image MIME type and a text caption
        // built from app_name and package_name.
        final Intent emailIntent = new Intent();
        emailIntent.setAction(android.content.Intent.ACTION_SEND);
        Uri uri = Uri.fromFile(f);
        emailIntent.setType("image/*");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Glob.app_name+" Create By : "+Glob.package_name);
        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        Intent chooserIntent = Intent.createChooser(emailIntent, "Share image using");
        startActivity(chooserIntent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first; MainActivity is then started with
        // CLEAR_TOP.
        super.onBackPressed();
        try {
            Intent back = new Intent(getApplicationContext(), MainActivity.class);
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Glob.pos=0;
            finish();
            startActivity(back);
            overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
        } catch (NoClassDefFoundError e) {
        }
    }
}
