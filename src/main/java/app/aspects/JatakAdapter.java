/*
 * Shows saved birth records as a scrolling list, one row per record, with a boy or girl icon,
 * name, date, time and place. Each bind plays a short vertical slide-in and attaches two
 * listeners: a click returns the record to the calling screen, and a long click deletes it from
 * both the list and the database. The list passed in is stored by reference, so removals made
 * through the delete listener change the caller's list too.
 */
package app.aspects;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetor.bhrigunaditouch.R;

import java.util.List;

import app.database.BirthDataStore;
import app.jatak.Jatak;

final public class JatakAdapter extends RecyclerView.Adapter<JatakAdapter.JatakViewHolder> {
    public Context context;
    public List<Jatak> items;
    public BirthDataStore database;
    public LayoutInflater inflater;
    /**
     * Position of the row bound most recently; starting at -1 makes the first row, position 0,
     * count as moving down.
     */
    public int lastPosition = -1;

    public JatakAdapter(Context context, BirthDataStore database, List<Jatak> items) {
        this.context = context;
        this.items = items;
        this.database = database;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public JatakViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = inflater.inflate(R.layout.jatak_item, parent, false);
        return new JatakViewHolder(row);
    }

    @Override
    public void onBindViewHolder(JatakViewHolder holder, int position) {
        Jatak jatak = items.get(position);
        Drawable icon = null;
        // Only "m" or "male", in any letter case, gives the boy icon; any other value, including
        // an empty string, gives the girl icon.
        if(jatak.sex.equalsIgnoreCase("m") || jatak.sex.equalsIgnoreCase("male"))
            icon = context.getResources().getDrawable(R.drawable.ic_boy);
        else
            icon = context.getResources().getDrawable(R.drawable.ic_girl);
        holder.icon.setImageDrawable(icon);
        holder.name.setText(jatak.name);
        holder.dob.setText(jatak.dob);
        holder.tob.setText(jatak.tob);
        holder.place.setText(jatak.place);

        // slide rows in from below when scrolling down, from above when scrolling up
        boolean up = position > lastPosition;
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator anim = ObjectAnimator.ofFloat(holder.itemView, "translationY", up ? 200 : -200, 0);
        anim.setDuration(500);
        set.playTogether(anim);
        set.start();
        lastPosition = position;

        // Listeners are replaced on every bind because holders are recycled. The click listener
        // keeps the bound position, while the long-click listener keeps the record and finds its
        // index when pressed.
        holder.itemView.setOnClickListener(new JatakSelectListener(this, position));

        holder.itemView.setOnLongClickListener(new JatakDeleteListener(this, jatak));
    }

    final public class JatakViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name, dob, tob, place;

        public JatakViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.iv_user);
            this.name = itemView.findViewById(R.id.tv_name);
            this.dob = itemView.findViewById(R.id.tv_dob);
            this.tob = itemView.findViewById(R.id.tv_tob);
            this.place = itemView.findViewById(R.id.tv_place);
        }
    }
}
