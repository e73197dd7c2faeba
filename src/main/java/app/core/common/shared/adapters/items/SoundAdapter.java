/*
 * Lists alarm sounds in a RecyclerView. Rows are counted from soundResIds but labelled from
 * soundNames, so soundNames must be at least as long. Each bind wires both the row and its play
 * button to onClick, which passes a tap on only while a listener is set.
 */
package app.core.common.shared.adapters.items;

import alarmclock.alarm.myclockfree.reminder.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.shared.ItemClickListener;

/**
 * Rows of the sound list: a play button (imgPlay) and the sound's name; a tap on either goes to
 * the listener with the row's position.
 */
public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.ViewHolder> {
    public final Context context;
    public final int[] soundResIds;
    public final String[] soundNames;
    /**
     * Can be set or changed after rows are bound, because the click handlers read this field at
     * tap time.
     */
    public ItemClickListener listener;

    public SoundAdapter(Context context, int[] soundResIds, String[] soundNames) {
        this.context = context;
        this.soundResIds = soundResIds;
        this.soundNames = soundNames;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sound, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtName.setText(soundNames[position]);
        // The position is captured at bind time; if rows move without being bound again, taps
        // report the old position.
        holder.llMain.setOnClickListener(view -> onClick(view, position));
        holder.imgPlay.setOnClickListener(view -> onClick(view, position));
    }

    public void onClick(View view, int position) {
        // With no listener set, taps are dropped.
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return soundResIds.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View llMain;
        public final ImageView imgPlay;
        public final TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder instead of on every bind.
            llMain = itemView.findViewById(R.id.llMain);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
