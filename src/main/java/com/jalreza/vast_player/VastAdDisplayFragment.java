/*
 * Builds the overlay drawn over a linear VAST video ad. It holds the icons, a remaining-time
 * label, a volume button, a skip button and optional title, description, call-to-action and
 * icon-image views driven by player ad parameters. The Linear and the total duration travel in the
 * fragment arguments, are read in onCreate and are used in onCreateView to lay out the views. The
 * player then calls updateCurrentPosition with the playback position in milliseconds, which
 * updates the icon visibility, reveals the skip button and refreshes the countdown. User taps are
 * forwarded to the listener set through the setter.
 */
package com.jalreza.vast_player;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalreza.common.view.ImageViewAsync;
import com.lorvibex.R;
import com.jalreza.vast_player.vast.Icon;
import com.jalreza.vast_player.vast.InLine;
import com.jalreza.vast_player.vast.Linear;
import com.jalreza.vast_player.vast.PlayerAdParameters;
import com.jalreza.vast_player.vast.VastElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VastAdDisplayFragment extends Fragment implements VastMediaPlayerListener {

    private static final String ADSTIR_VAST_AD_DISPLAY_FRAGMENT_LINEAR = "ADSTIR_VAST_AD_DISPLAY_FRAGMENT_LINEAR";
    private static final String ADSTIR_VAST_AD_DISPLAY_FRAGMENT_DURATION = "ADSTIR_VAST_AD_DISPLAY_FRAGMENT_DURATION";

    /**
     * Total ad length in milliseconds. updateCurrentPosition subtracts the position from it to get
     * the remaining time.
     */
    private int duration;

    private Linear mLinear;

    private TextView remain;
    private Button skipButton;

    private VastAdDisplayFragmentListener listener = null;

    /**
     * Kept so that position updates can be forwarded to every icon created in onCreateView.
     */
    private final List<VastIconView> iconViews = new ArrayList<>();

    public VastAdDisplayFragment() {
        // Required empty public constructor
    }

    /**
     * The Linear must be Serializable to go into the Bundle. The duration is boxed to Integer and
     * unboxed again in onCreate.
     */
    public static VastAdDisplayFragment newInstance(Linear linear, int duration) {
        VastAdDisplayFragment fragment = new VastAdDisplayFragment();
        Bundle args = new Bundle();
        args.putSerializable(ADSTIR_VAST_AD_DISPLAY_FRAGMENT_LINEAR, linear);
        args.putSerializable(ADSTIR_VAST_AD_DISPLAY_FRAGMENT_DURATION, duration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mLinear stays null, and updateCurrentPosition returns early on that.
        if (getArguments() != null) {
            mLinear = (Linear) getArguments().getSerializable(ADSTIR_VAST_AD_DISPLAY_FRAGMENT_LINEAR);
            duration = (Integer) getArguments().getSerializable(ADSTIR_VAST_AD_DISPLAY_FRAGMENT_DURATION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vast_ad_display, container, false);

        Context context = getContext();
        // Without a context the bare layout is returned, and remain, skipButton and iconViews stay
        // unset or empty.
        if (context == null) {
            return rootView;
        }
        RelativeLayout relative_frame_layout = rootView.findViewById(R.id.adstirVastAdDisplayRelativeFrameLayout);

        DisplayMetrics dm = getResources().getDisplayMetrics();

        // -1 marks "no icon in that bottom corner". When several icons share a corner, the last
        // one's ID wins.
        int rightViewId = -1, leftViewId = -1;


        if (mLinear.getIcons() != null) {
            for (Icon icon : mLinear.getIcons().getIcon()) {
                VastIconView vastIconView = new VastIconView(context, icon);
                RelativeLayout.LayoutParams layoutParams = vastIconView.getLayoutParams(context, dm);
                iconViews.add(vastIconView);

                // Only the bottom corners affect the other views, because the label and the volume
                // button both sit at the bottom. Other positions rely only on the icon's own
                // layout params.
                switch (vastIconView.getDisplayPosition()) {
                    case TOP_LEFT:
                        break;
                    case TOP_RIGHT:
                        break;
                    case BOTTOM_LEFT:
                        leftViewId = vastIconView.getId();
                        break;
                    case BOTTOM_RIGHT:
                        rightViewId = vastIconView.getId();
                        break;
                    case FREE:
                        break;
                }
                relative_frame_layout.addView(vastIconView, layoutParams);

            }
        }

        remain = new TextView(getContext());
        RelativeLayout.LayoutParams remainParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The label sits left of a bottom-right icon so the two do not overlap, and otherwise it
        // aligns to the right edge.
        if (rightViewId != -1) {
            remainParams.addRule(RelativeLayout.LEFT_OF, rightViewId);
        } else {
            remainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        remainParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Padding is given in dp and scaled by density. At density 2.0 this gives 20px on the
        // right and 10px at the bottom.
        remain.setPadding(0, 0, (int) (10 * dm.density), (int) (5 * dm.density));
        remain.setText("00:00");
        remain.setTextColor(Color.WHITE);
        remain.setVisibility(View.VISIBLE);
        relative_frame_layout.addView(remain, remainParams);

        VastVolumeButtonView vastVolumeButtonView = new VastVolumeButtonView(getContext(), true);
        // 50dp square, which is 150px on a density-3.0 screen. It is placed right of a bottom-left
        // icon when one exists.
        int iconSize = (int) (50 * dm.density);
        RelativeLayout.LayoutParams visibleStateButtonParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        if (leftViewId != -1) {
            visibleStateButtonParams.addRule(RelativeLayout.RIGHT_OF, leftViewId);
        } else {
            visibleStateButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        visibleStateButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relative_frame_layout.addView(vastVolumeButtonView, visibleStateButtonParams);
        vastVolumeButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The cast holds because this listener is attached only to the volume button.
                    listener.onClickVolumeButton((VastVolumeButtonView) v);
                }
            }
        });

        // A negative skip offset means the ad is not skippable, so the button is GONE for good.
        // Otherwise it starts INVISIBLE and updateCurrentPosition reveals it.
        if (mLinear.getSkipoffsetMM() >= 0) {
            skipButton = rootView.findViewById(R.id.adstir_vast_ad_display_skip_button);
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickSkipButton(v);
                    }
                }
            });
            skipButton.setVisibility(View.INVISIBLE);
        } else {
            skipButton = rootView.findViewById(R.id.adstir_vast_ad_display_skip_button);
            skipButton.setVisibility(View.GONE);
        }

        TextView titleTextView = rootView.findViewById(R.id.adstirVastAdDisplayTitleTextView);
        TextView descriptionTextView = rootView.findViewById(R.id.adstirVastAdDisplayDescriptionTextView);
        Button ctaButton = rootView.findViewById(R.id.adstirVastAdDisplayCallToActionButton);
        FrameLayout iconView = rootView.findViewById(R.id.adstirVastAdDisplayIconView);
        View backgroundView = rootView.findViewById(R.id.adstirVastAdDisplayBackgroundView);

        // Without player ad parameters, all the extra overlay views are hidden and no video-tap
        // listener is set.
        if (mLinear.getAdParameters() == null || mLinear.getAdParameters().getPlayerAdParameters() == null) {
            backgroundView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
            descriptionTextView.setVisibility(View.GONE);
            ctaButton.setVisibility(View.GONE);
            return rootView;
        }

        PlayerAdParameters playerAdParameters = mLinear.getAdParameters().getPlayerAdParameters();

        final InLine inLine;
        // The InLine is taken as the Linear's great-grandparent. Any missing link yields null, and
        // the title and description fallbacks are then skipped.
        if (mLinear.getParent() != null && mLinear.getParent().getParent() != null && mLinear.getParent().getParent().getParent() != null) {
            inLine = (InLine) mLinear.getParent().getParent().getParent();
        } else {
            inLine = null;
        }

        {
            // The whole overlay reports taps as video clicks only when the parameters enable it.
            if (playerAdParameters.isEnableViewClick()) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickVideo(v);
                        }
                    }
                });
            }
        }

        {
            if (!playerAdParameters.isShowAdTitle()) {
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                titleTextView.setVisibility(View.INVISIBLE);
            } else {
                // The title from the player parameters takes precedence, and the InLine's AdTitle
                // is the fallback. If neither applies, the layout's own text remains.
                if (playerAdParameters.getAdTitle() != null) {
                    VastElement adTitle = playerAdParameters.getAdTitle();
                    titleTextView.setText(adTitle.getContent());
                } else if (inLine != null) {
                    VastElement adTitle = inLine.getAdTitle();
                    titleTextView.setText(adTitle.getContent());
                }
            }
        }

        {
            if (!playerAdParameters.isShowDescription()) {
                descriptionTextView.setVisibility(View.INVISIBLE);
            } else {
                // Same order as the title: parameters first, then the InLine description, checked
                // for null here.
                if (playerAdParameters.getDescription() != null) {
                    VastElement description = playerAdParameters.getDescription();
                    descriptionTextView.setText(description.getContent());
                } else if (inLine != null && inLine.getDescription() != null) {
                    VastElement description = inLine.getDescription();
                    descriptionTextView.setText(description.getContent());
                }
            }
        }

        {
            if (!playerAdParameters.isShowCtaButton()) {
                ctaButton.setVisibility(View.INVISIBLE);
            } else {
                // The call-to-action reports through onClickVideo, the same callback as tapping
                // the overlay. Its label keeps the layout default unless the parameters supply
                // one.
                ctaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onClickVideo(view);
                        }
                    }
                });
                if (playerAdParameters.getCtaButton() != null) {
                    VastElement cta = playerAdParameters.getCtaButton();
                    ctaButton.setText(cta.getContent());
                }
            }
        }

        {
            if (!playerAdParameters.isShowIconImage()) {
                iconView.setVisibility(View.INVISIBLE);
            } else {
                // The image loads asynchronously into the frame. If it is enabled but no image is
                // given, the frame stays visible but empty.
                if (playerAdParameters.getIconImage() != null) {
                    VastElement iconStaticResource = playerAdParameters.getIconImage();
                    ImageViewAsync imageViewAsync = new ImageViewAsync(getContext(), iconStaticResource.getContent());
                    iconView.addView(imageViewAsync);
                }
            }
        }

        return rootView;
    }

    /**
     * May be called after the views exist, because every click handler reads the field at click
     * time. A null listener makes all taps no-ops.
     */
    public void setVastAdDisplayFragmentListener(VastAdDisplayFragmentListener listener) {
        this.listener = listener;
    }

    public interface VastAdDisplayFragmentListener {
        void onClickSkipButton(View view);

        void onClickVolumeButton(VastVolumeButtonView vastVolumeButtonView);

        void onClickVideo(View view);

    }

    @Override
    public void updateCurrentPosition(int position) {
        // A null mLinear means onCreate found no arguments, and the call is ignored.
        if (mLinear == null) return;


        for (VastIconView vastIconView : iconViews) {
            vastIconView.updateCurrentPosition(position);
        }

        // The comparison is strict and only acts on an INVISIBLE button. With an offset of 5000,
        // the button appears at the first position above 5000. A GONE, non-skippable button is
        // never shown, and repeated calls change nothing.
        if (position > mLinear.getSkipoffsetMM() && skipButton.getVisibility() == View.INVISIBLE) {
            skipButton.setVisibility(View.VISIBLE);
        }

        // Worked example: duration 30000 and position 12400 give 17.6 seconds. That rounds to 18
        // and displays "00:18".
        float leftSeconds = (float) (duration - position) / (float) 1000;

        int totalSecondsInt = Math.round(leftSeconds);
        int minuteInt = totalSecondsInt / 60;
        int secondInt = totalSecondsInt % 60;

        // A fixed locale keeps the digit formatting independent of the device's default locale.
        remain.setText(String.format(Locale.JAPAN, "%02d:%02d", minuteInt, secondInt));

    }
}
