/*
 * Feeds a RecyclerView with promoted app icons that open a store page when tapped. Items come from
 * the AppDescription list given to the constructor, or, when that list is null, from the built-in
 * APP_NAMES and ICONS arrays. Each tap first sends an analytics event and then passes the app's
 * link or package name to Util.openMarketApp.
 */
package com.cylatra.application.selector.more;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylatra.application.AnalyticsExceptionApplication;
import com.cylatra.application.Util;
import com.cylatra.retrofit.AppDescription;
import com.cylatra.template.R;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreHolder> {
    private Context mContext;
    private List<AppDescription> mApps;

    /**
     * Leaves mApps null, so the adapter shows the built-in arrays.
     */
    public MoreAdapter(Context context){
        mContext = context;
    }

    public MoreAdapter(Context context, List<AppDescription> apps){
        this(context);
        mApps = apps;
    }
    @Override
    public MoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more, parent, false);
        return new MoreHolder(view);
    }

    @Override
    public void onBindViewHolder(final MoreHolder holder, int position) {
        if(mApps != null) {
            Log.d("TAG", "retrofit: "+"http://promo.example/apps/"+mApps.get(holder.getAdapterPosition()).icon);
            // The icon URL is the fixed base address plus the item's icon field, loaded by URI
            // into the second image view.
            Uri uri = Uri.parse("http://promo.example/apps/"+mApps.get(holder.getAdapterPosition()).icon);
            holder.imageFresco.setImageURI(uri);
            holder.imageFresco.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The position is read again when the click happens, so the tap uses the
                    // item's current index rather than the one it had when bound.
                    AnalyticsExceptionApplication.track("Cross Promo", "Click", "Open "+mApps.get(holder.getAdapterPosition()).link);
                    Util.openMarketApp(mContext,mApps.get(holder.getAdapterPosition()).link);
                }
            });
        }else {
            // no remote list: fall back to the bundled apps
            holder.image.setImageResource(ICONS[holder.getAdapterPosition()]);
            holder.image.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Each package name serves both as the analytics label and as the store
                    // target.
                    AnalyticsExceptionApplication.track("Cross Promo", "Click", "Open "+APP_NAMES[holder.getAdapterPosition()]);
                    Util.openMarketApp(mContext,APP_NAMES[holder.getAdapterPosition()]);
                }
            });
        }



    }


    @Override
    public int getItemCount() {
        // The source decides the count, so with no list this is 4.
        return mApps != null ? mApps.size() :  APP_NAMES.length;
    }


    /**
     * Parallel to ICONS by index, so both arrays must keep the same length and order, since ICONS
     * is indexed by positions counted from this array.
     */
    final String[] APP_NAMES = {
            "fashion.live.wallpapers",
            "live.wallpapers.for.galaxy.j2",
            "hdwallpaperthemes.emoji.live.wallpaper",
            "com.lwp.simulator.butterfly"
    };

    final int[] ICONS = {
            R.drawable.more_fashion,
            R.drawable.more_j2,
            R.drawable.more_emoji,
            R.drawable.more_foryourphone
    };

    class MoreHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView imageFresco;
        public String link;

        public MoreHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            // Both image views have their backgrounds cleared, because either one may be bound
            // depending on the data source.
            image.setBackground(null);

            imageFresco = itemView.findViewById(R.id.image_fresco);
            imageFresco.setBackground(null);


        }

    }

}
