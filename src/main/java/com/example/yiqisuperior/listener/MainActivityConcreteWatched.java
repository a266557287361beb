/*
 * Keeps watchers in an ArrayList and passes each notifyWatchers index to every one, in the order
 * they were added.
 */
package com.example.yiqisuperior.listener;

import java.util.ArrayList;
import java.util.List;

public class MainActivityConcreteWatched implements MainActivityChangePageWatched{

    private List<MainActivityChangePageWatcher> list = new ArrayList<>();

    @Override
    public void addWatcher(MainActivityChangePageWatcher mainActivityChangePageWatcher) {
        // No duplicate check is made, so a watcher added twice hears each change twice.
        list.add(mainActivityChangePageWatcher);
    }

    @Override
    public void removeWatcher(MainActivityChangePageWatcher mainActivityChangePageWatcher) {
        list.remove(mainActivityChangePageWatcher);
    }

    @Override
    public void notifyWatchers(int index) {
        for (MainActivityChangePageWatcher changePageWatched: list) {
            changePageWatched.onPageChanged(index);
        }
    }
}
