package com.example.yiqisuperior.listener;

/**
 * Receives, through onPageChanged, the index given to notifyWatchers.
 */
public interface MainActivityChangePageWatcher {

    void onPageChanged(int index);

}
