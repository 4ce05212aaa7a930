/*
 * Stand-in for com.luseen.spacenavigation.SpaceNavigationView, which no registry here serves: a
 * bottom bar with a centre button ("Home") and the side items added to it, half of them on each
 * side in the order added. A tap on the centre leaves no side item current and calls
 * onCentreButtonClick; a tap on item i calls onItemClick, or onItemReselected when i is already
 * the current item.
 */
package com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpaceNavigationView extends LinearLayout {

    private static final String CURRENT_ITEM = "SpaceNavigationView.currentItem";
    private static final int BAR_COLOR = Color.parseColor("#263238");
    private static final int SELECTED_COLOR = Color.parseColor("#546E7A");
    private static final int CENTRE_COLOR = Color.parseColor("#1565C0");
    private static final int ACTIVE_CENTRE_ICON_COLOR = Color.parseColor("#FFD54F");

    private final List<SpaceItem> items = new ArrayList<>();
    private final List<ImageView> itemViews = new ArrayList<>();
    private final TextView centreButton;
    private SpaceOnClickListener spaceOnClickListener;
    private int currentItem = -1;
    private boolean centreButtonSelectable;
    private int inActiveCentreButtonIconColor = Color.WHITE;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(BAR_COLOR);
        centreButton = new TextView(context);
        centreButton.setText("Home");
        centreButton.setGravity(Gravity.CENTER);
        centreButton.setBackgroundColor(CENTRE_COLOR);
        centreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = -1;
                refresh();
                if (spaceOnClickListener != null) {
                    spaceOnClickListener.onCentreButtonClick();
                }
            }
        });
        layOut();
    }

    /**
     * Takes back the current item that the bundle holds, if any.
     */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentItem = savedInstanceState.getInt(CURRENT_ITEM, currentItem);
        }
        refresh();
    }

    public void addSpaceItem(SpaceItem spaceItem) {
        final int index = items.size();
        items.add(spaceItem);
        ImageView itemView = new ImageView(getContext());
        itemView.setImageResource(spaceItem.getItemIcon());
        itemView.setContentDescription(spaceItem.getItemName());
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemTapped(index);
            }
        });
        itemViews.add(itemView);
        layOut();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener spaceOnClickListener) {
        this.spaceOnClickListener = spaceOnClickListener;
    }

    /**
     * Selects side item index; -1 selects none of them.
     */
    public void changeCurrentItem(int index) {
        currentItem = index;
        refresh();
    }

    /**
     * While selectable, the centre shows as the current item when no side item is selected.
     */
    public void setCentreButtonSelectable(boolean centreButtonSelectable) {
        this.centreButtonSelectable = centreButtonSelectable;
        refresh();
    }

    public void setInActiveCentreButtonIconColor(int color) {
        inActiveCentreButtonIconColor = color;
        refresh();
    }

    private void onItemTapped(int index) {
        String name = items.get(index).getItemName();
        if (index == currentItem) {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onItemReselected(index, name);
            }
            return;
        }
        currentItem = index;
        refresh();
        if (spaceOnClickListener != null) {
            spaceOnClickListener.onItemClick(index, name);
        }
    }

    private void layOut() {
        removeAllViews();
        int half = (itemViews.size() + 1) / 2;
        for (int i = 0; i <= itemViews.size(); i++) {
            if (i == half) {
                addView(centreButton, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            if (i < itemViews.size()) {
                addView(itemViews.get(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setBackgroundColor(i == currentItem ? SELECTED_COLOR : BAR_COLOR);
        }
        boolean centreActive = centreButtonSelectable && currentItem == -1;
        centreButton.setTextColor(centreActive ? ACTIVE_CENTRE_ICON_COLOR : inActiveCentreButtonIconColor);
    }
}
