/*
 * Stand-in for com.luseen.spacenavigation.SpaceOnClickListener, which no registry here serves: the
 * taps of the SpaceNavigationView bottom bar.
 */
package com.luseen.spacenavigation;

public interface SpaceOnClickListener {

    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
