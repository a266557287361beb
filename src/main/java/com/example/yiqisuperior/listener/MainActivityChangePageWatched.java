/*
 * Subject side of a watcher pattern: holds MainActivityChangePageWatcher instances and passes a
 * page index to them.
 */
package com.example.yiqisuperior.listener;

public interface MainActivityChangePageWatched {

    void addWatcher(MainActivityChangePageWatcher mainActivityChangePageWatcher);

    void removeWatcher(MainActivityChangePageWatcher mainActivityChangePageWatcher);

    void notifyWatchers(int index);
}
