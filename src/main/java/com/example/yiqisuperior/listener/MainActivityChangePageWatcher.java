package com.example.yiqisuperior.listener;

/**
 * Receives, through isOpen, the index given to notifyWatchers.
 */
public interface MainActivityChangePageWatcher {

    void isOpen(int index);

}
