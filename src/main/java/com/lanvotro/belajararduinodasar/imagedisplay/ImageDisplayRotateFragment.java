package com.lanvotro.belajararduinodasar.imagedisplay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvotro.belajararduinodasar.MainActivity;
import com.lanvotro.belajararduinodasar.MyWebViewClient;
import com.lanvotro.belajararduinodasar.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ImageDisplayRotateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.imagedisplay_rotate_fragment, container, false);
        final SubsamplingScaleImageView imageView = rootView.findViewById(R.id.imageView);
        final RelativeLayout rotateArea = rootView.findViewById(R.id.text);
        String subtitle = MainActivity.subTitle;
        String ImagesDescription = "Belajar Arduino Dasar " + "\n" + subtitle;
        final String[] res = ImagesDescription.split(" ");
        final SpannableString s = new SpannableString(ImagesDescription);
        // length of the "Belajar Arduino Dasar \n" title line
        int besar1    = 23;
        // "Belajar Arduino Dasar " is 22 characters plus the newline, giving 23, so the enlarged
        // bold span ends before the subtitle; editing the title text means recounting besar1. A
        // null subTitle is appended as the text "null".
        s.setSpan(new RelativeSizeSpan(1.4f), 0, besar1, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, besar1, 0);
        TextView descPic = rootView.findViewById(R.id.note);
        descPic.setText(s);

        final AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("7F855DE32813236CC320A430A04A5D25")
                .addTestDevice("DBB4A935905840FA1B0F3F5059A8CD6F")
                .build();
        // Ads are requested only while "remove.ads" is not purchased.
        if (!MainActivity.bp.isPurchased("remove.ads")) {
            Log.d("inapp comment", "iklan dipasang #1");
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mAdView.setVisibility(View.VISIBLE);
                    Log.d("inapp comment","adview visible");
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            rotateArea.getLayoutParams();
                    // Once an ad loads, the rotate area sits above the banner so the banner does
                    // not cover it, also after a failed load had aligned it to the bottom.
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    params.addRule(RelativeLayout.ABOVE, mAdView.getId());
                    rotateArea.setLayoutParams(params); }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("inapp comment","advie gone");
                    mAdView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            rotateArea.getLayoutParams();
                    // With no ad, the rotate area takes the bottom edge the banner would have
                    // used.
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rotateArea.setLayoutParams(params);
                }
            });
            mAdView.loadAd(adRequest);
            Log.d("inapp comment", "iklan dipasang #1");
            MainActivity.READY_TO_PURCHASE = false;
        } else {
            MainActivity.READY_TO_PURCHASE = true;
            Log.d("inapp comment", "tidak pasang iklan");
            mAdView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rotateArea.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rotateArea.setLayoutParams(params);
        }

        // Color.parseColor throws IllegalArgumentException if bg_color is not a colour string it
        // recognises.
        imageView.setBackgroundColor(Color.parseColor(MainActivity.bg_color));
        imageView.setImage(ImageSource.asset(MyWebViewClient.linkFile));
        // Each new view starts unrotated, so a chosen rotation is not kept when the view is
        // recreated.
        imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);
        View btn = rootView.findViewById(R.id.rotate);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps a quarter turn clockwise and wraps at 360, so 270 becomes (270 + 90) % 360
                // = 0 and the sequence is 0, 90, 180, 270, 0.
                imageView.setOrientation((imageView.getOrientation() + 90) % 360);
            }
        });
        return rootView;
    }

}
