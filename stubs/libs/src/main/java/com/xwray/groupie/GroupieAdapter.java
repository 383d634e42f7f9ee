// Stand-in for Groupie (com.xwray.groupie; not served by any registry here) with only the members the app calls.
package com.xwray.groupie;

/** A GroupAdapter for plain GroupieViewHolders. */
public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
