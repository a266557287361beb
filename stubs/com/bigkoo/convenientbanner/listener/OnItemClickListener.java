// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.listener.OnItemClickListener (library not
// served by any registry): told the data index of the banner page the user tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
