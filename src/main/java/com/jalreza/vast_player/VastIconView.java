/*
 * Wraps one VAST icon as a view that shows its first static resource, or else its first HTML
 * resource, or else its first iFrame resource. It turns the icon's x/y position strings into
 * RelativeLayout params and a corner classification. It also shows or hides itself as the playback
 * position enters and leaves the icon's offset/duration window. Each instance gets a generated
 * view ID so that sibling views can be placed relative to it.
 */
package com.jalreza.vast_player;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jalreza.common.Log;
import com.jalreza.vast_player.vast.HTMLResource;
import com.jalreza.vast_player.vast.IFrameResource;
import com.jalreza.vast_player.vast.Icon;
import com.jalreza.vast_player.vast.StaticResource;

public class VastIconView extends FrameLayout implements VastMediaPlayerListener {

    @NonNull
    private final Icon icon;

    /**
     * FREE covers every combination other than a named corner, including numeric coordinates and
     * mixed cases such as "left" with a numeric y.
     */
    public enum DisplayPosition {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        FREE
    }


    public VastIconView(@NonNull final Context context, @NonNull Icon icon) {
        super(context);
        View mView = null;
        this.icon = icon;

        // The first non-empty resource list is used, in the order static, HTML, iFrame. An icon
        // with none of them leaves this frame empty.
        if (icon.getStaticResources().size() > 0) {
            mView = new StaticResourceView(getContext(), icon.getStaticResources().get(0), Color.TRANSPARENT);
            addView(mView);
        } else if (icon.getHtmlResources().size() > 0) {
            mView = new HtmlResourceView(getContext(), icon.getHtmlResources().get(0));
            addView(mView);
        } else if (icon.getiFrameResources().size() > 0) {
            mView = new IFrameResourceView(getContext(), icon.getiFrameResources().get(0));
            addView(mView);
        }


        clearAnimation();

        // A positive offset makes the icon start hidden until updateCurrentPosition passes the
        // offset. With an offset of 0 or -1 it starts visible.
        if (icon.getOffsetMS() > 0) {
            setVisibility(View.INVISIBLE);
        }

        // The generated ID is what VastAdDisplayFragment uses in its LEFT_OF and RIGHT_OF rules.
        setId(View.generateViewId());
    }

    /**
     * Truncates toward zero. For example, 15dp at density 1.5 gives 22.5, which becomes 22px.
     */
    private int convertDpToPx(@NonNull Context context, int dp) {
        float pxFloat = dp * context.getResources().getDisplayMetrics().density;
        return (int) pxFloat;
    }

    public DisplayPosition getDisplayPosition() {
        String horizontalPosition = icon.getXPosition();
        String verticalPosition = icon.getYPosition();

        if (horizontalPosition.equals("left")) {
            if (verticalPosition.equals("top")) {
                return DisplayPosition.TOP_LEFT;
            } else if (verticalPosition.equals("bottom")) {
                return DisplayPosition.BOTTOM_LEFT;
            }
        } else if (horizontalPosition.equals("right")) {
            if (verticalPosition.equals("top")) {
                return DisplayPosition.TOP_RIGHT;
            } else if (verticalPosition.equals("bottom")) {
                return DisplayPosition.BOTTOM_RIGHT;
            }
        }

        return DisplayPosition.FREE;
    }

    /**
     * Width and height are taken as dp. A keyword position aligns to that parent edge, and a
     * numeric position becomes a dp margin, so "20" at density 2.0 gives a 40px margin. An
     * unparsable value is logged and leaves that axis without a rule or margin, which puts the
     * view at RelativeLayout's default top-left.
     */
    public RelativeLayout.LayoutParams getLayoutParams(@NonNull Context context, DisplayMetrics dm) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(convertDpToPx(context, icon.getWidth()), convertDpToPx(context, icon.getHeight()));

        String leftPosition = icon.getXPosition();

        if (leftPosition.equals("left")) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (leftPosition.equals("right")) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            try {
                int leftPositionInt = Integer.parseInt(leftPosition);
                layoutParams.leftMargin = (int) (leftPositionInt * dm.density);
            } catch (NumberFormatException e) {
                Log.d(e);
            }
        }

        String topPosition = icon.getYPosition();

        if (topPosition.equals("top")) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if (topPosition.equals("bottom")) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            try {
                int topPositionInt = Integer.parseInt(topPosition);
                layoutParams.topMargin = (int) (topPositionInt * dm.density);
            } catch (NumberFormatException e) {
                Log.d(e);
            }
        }

        return layoutParams;
    }


    @Override
    public void updateCurrentPosition(int position) {
        // -1 means the attribute is absent, so the window starts at 0 and has no end. Example:
        // offset 3000 and duration 5000 show the icon after 3000 and hide it once the position
        // reaches 8000.
        int startTime = (icon.getOffsetMS() != -1) ? icon.getOffsetMS() : 0;

        int endTime = (icon.getDurationMS() != -1) ? startTime + icon.getDurationMS() : -1;

        // Only icons hidden by a positive offset are revealed here. If the position has already
        // reached the end of the window, the empty branch keeps the icon hidden.
        if ((getVisibility() == View.INVISIBLE) && startTime > 0 && position > startTime) {
            if(endTime > 0 && position >= endTime) {

            } else {
                setVisibility(View.VISIBLE);
            }
        }
        // Runs after the show step, so an icon revealed in this call is hidden at once if it has
        // already passed its end.
        if((getVisibility() == View.VISIBLE) && endTime > 0 && position >= endTime){
            setVisibility(View.INVISIBLE);
        }
    }
}
