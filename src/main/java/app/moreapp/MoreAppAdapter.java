/*
 * Lists other apps, each row showing a name and an icon that Glide loads from a URL. Tapping the
 * icon opens the app's link in whichever external app handles it. Only the icon has a click
 * listener; tapping the name does nothing.
 */
package app.moreapp;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MoreAppViewHolder>{
    public MoreAppActivity activity;
    public List<AppItem> apps;
    public LayoutInflater inflater;


    public MoreAppAdapter(MoreAppActivity activity, List<AppItem> apps)
    {
        this.activity = activity;
        this.apps = apps;
        // Created once from the activity and reused to inflate every row.
        inflater = LayoutInflater.from(activity);
    }
    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(MoreAppViewHolder holder, final int position) {
        holder.nameView.setText(apps.get(position).getName());
        // centerCrop fills the icon view and crops the edges instead of leaving empty bands.
        Glide.with(activity).load(apps.get(position).getImageUrl()).centerCrop().into(holder.logoView);
        holder.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while parsing the link or starting the ACTION_VIEW intent, such as
                // ActivityNotFoundException when no installed app handles the link, is caught and
                // shown as a short toast instead of crashing.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getLink())));
                } catch (Exception e)
                {
                    Toast.makeText(activity, "App Not Found", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public MoreAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_appstore_splash, parent, false);
        MoreAppViewHolder holder = new MoreAppViewHolder(view);
        return holder;
    }

    /**
     * Row views for the logo and the name, looked up once for each inflated row.
     */
    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView logoView;

        public MoreAppViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView)itemView.findViewById(R.id.imglogo);
            nameView = (TextView) itemView.findViewById(R.id.txtname);
        }
    }
}
