/*
 * Adapter for ExitActivity's app grid. Each cell shows a logo that Picasso fetches asynchronously
 * from the imgurl entry at the same position, plus an app name. When there is no network it
 * returns empty cells and shows a toast instead.
 */
package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Grid_Adapter extends ArrayAdapter<String>
{
    private final Activity context;
    /**
     * Indexed by the same position as the grid items, so it must be at least as long as the item
     * array.
     */
    private String[] imgurl;
    private String[] itemname;
    Bitmap bitmap;
    public Grid_Adapter(Activity context, String[] itemname, String[] imgurl) {
        super(context, R.layout.my_grid,itemname);
        this.context=context;
        this.imgurl=imgurl;
        this.itemname=itemname;
    }

    public View getView(int position,View view,ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // A fresh cell is inflated on every call; the recycled view passed in is not reused.
        View rowView=inflater.inflate(R.layout.my_grid, null, true);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.iv_grid);
        TextView txt=(TextView)rowView.findViewById(R.id.textView);

        // Connectivity is checked once per cell. Offline, every getView call shows another toast,
        // so a grid of six cells can queue six toasts.
        if (isOnline()) {
            try {
                // Picasso loads asynchronously, so the image arrives after getView returns. The
                // empty callbacks ignore load failures.
                Picasso.with(getContext()).load(imgurl[position]).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError() {
                    }
                });

                // The name comes from Glob.allappname1 rather than the itemname field;
                // ExitActivity passes that same array as itemname.
                txt.setText(Glob.allappname1[position]);

            }
            catch (Exception e){

            }
        }
    else
    {
        Toast.makeText(getContext(), "Please start internet connection", Toast.LENGTH_LONG).show();
    }
        return rowView;
    }

    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE );
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
}
