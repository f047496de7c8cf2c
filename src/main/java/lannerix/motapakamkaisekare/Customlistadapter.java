/*
 * Adapter that turns a string array into list rows built from the mylist layout. Each row's text
 * gets a slide-in animation whose direction alternates with the row position. MainActivity uses it
 * for its item list.
 */
package lannerix.motapakamkaisekare;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Customlistadapter extends ArrayAdapter<String>
{
    private final Activity context;
    /**
     * The array is kept so getView can read each row's text by position.
     */
    private final String[] itemname;
    /**
     * This single field is overwritten on every getView call, so it only ever holds the animation
     * of the row built most recently.
     */
    Animation animation;
    public Customlistadapter(Activity context, String[] itemname ) {
        super(context, R.layout.mylist,itemname);
        this.context=context;
        this.itemname=itemname;
    }
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the recycled view argument is ignored, so rows
        // scrolling back into view are rebuilt and animate again.
        View rowView = inflater.inflate(R.layout.mylist, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
        LinearLayout ll=(LinearLayout)rowView.findViewById(R.id.main);
        // Alternate rows slide in from opposite sides
        if(position % 2 == 0) {
            // Example: positions 0, 2 and 4 load slide_left, while positions 1 and 3 load
            // slide_right.
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left);
        }
        else{
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right);
        }
        txtTitle.setAnimation(animation);
        txtTitle.setText(itemname[position]);
        return rowView;
    }
}
