/*
 * Holds the image and two texts of one grid cell and opens ViewPagerActivity when the cell is
 * tapped, passing the label text as "id2" and the category text as "type". Taps at some positions
 * go through InterstitialAdsClass first, and the same intent launch is wrapped in its listener so
 * that it runs only after the ad flow ends.
 */
package com.melvetra.urdupoetry.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetra.urdupoetry.AdsManger.ActionOnAdClosedListener;
import com.melvetra.urdupoetry.AdsManger.InterstitialAdsClass;
import com.melvetra.urdupoetry.R;
import com.melvetra.urdupoetry.ViewPagerActivity;

public class RecyclerHolder extends RecyclerView.ViewHolder {

    public ImageView image2;
    public TextView text;
    public TextView type;
    public int counter = 0;
    public Activity activity;

    public RecyclerHolder(@NonNull View itemView, Context context, Activity activity) {
        super(itemView);
        this.activity = activity;
        image2 = itemView.findViewById(R.id.image2);
        text = itemView.findViewById(R.id.text);
        type = itemView.findViewById(R.id.type);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every third item shows an interstitial before opening the viewer.
                if ((getLayoutPosition() % 3) == 0) {
                    // The ad unit ID comes from a string resource, and the holder's activity is
                    // where the ad is shown.
                    InterstitialAdsClass.request_interstitial(context, activity, context.getString(R.string.intrestitial_ad), new ActionOnAdClosedListener() {
                        @Override
                        public void ActionAfterAd() {
                            Intent intent = new Intent(context, ViewPagerActivity.class);
                            // The extras are CharSequence values read from the bound views, not
                            // from the adapter's data.
                            intent.putExtra("id2", text.getText());
                            intent.putExtra("type", type.getText());
                            context.startActivity(intent);
                        }
                    });
                }else {

                    Intent intent = new Intent(context, ViewPagerActivity.class);
                    intent.putExtra("id2", text.getText());
                    intent.putExtra("type", type.getText());
                    context.startActivity(intent);
                }

            }
        });
    }

    public ImageView getImage2() {
        return image2;
    }

    public TextView getText() {
        return text;
    }

    public TextView getType() {
        return type;
    }

    public ImageView setImage2() {
       return image2 = image2;
    }

    public  TextView setText() {
       return text = text;
    }

    public TextView setType(){
        return type = type;
    }
}
